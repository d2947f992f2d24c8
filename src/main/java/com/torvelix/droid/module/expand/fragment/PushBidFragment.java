/*
 * Shows a form for publishing a bid or a demand, checks it, and sends it to the server. Up to
 * three pictures can be attached. Pictures are uploaded as soon as they are picked, and only the
 * ids the server returns go into the final request. Picking, uploading and removing pictures all
 * share three fields: mImgList holds picked files waiting for upload, mPicList holds uploaded
 * pictures, and maxNum counts the free slots. On submit, isCompleted must pass before pushDemand
 * builds the parameter map. A successful post is announced with a DemandEvent and then the success
 * page opens.
 */
package com.torvelix.droid.module.expand.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig1;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.ImagePicker;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.DemandApi;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.event.CustomEvent;
import com.torvelix.droid.event.DemandEvent;
import com.torvelix.droid.event.PushTypeEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.AllEntity;
import com.torvelix.droid.model.entity.DemandTypeContentEntity;
import com.torvelix.droid.model.entity.PicEntity;
import com.torvelix.droid.module.demand.adapter.PushPicAdapter;
import com.torvelix.droid.module.demand.fragment.PushSccussFragment;
import com.torvelix.droid.presenters.ExpandTypeProvider3;
import com.torvelix.droid.util.GlideEngine;
import com.torvelix.droid.util.MyRegexUtils;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：发布招标
 */
public class PushBidFragment extends BaseAppFragment {

    @BindView(R.id.rv_push_pic)
    RecyclerView mRvPushPic;
    @BindView(R.id.ll_push_pic)
    LinearLayout mLlPushPic;
    @BindView(R.id.rl_demand_title)
    RelativeLayout mRlDemandTitle;
    @BindView(R.id.rl_expand_conditions)
    RelativeLayout mLlExpandConditions;
    @BindView(R.id.et_push_company)
    EditText mEtPushCompany;
    @BindView(R.id.et_push_name)
    EditText mEtPushName;
    @BindView(R.id.et_push_money)
    EditText mEtPushMoney;
    @BindView(R.id.et_push_title)
    EditText mEtPushTitle;
    @BindView(R.id.et_push_content)
    EditText mEtPushContent;
    @BindView(R.id.tv_push_area)
    TextView mTvPushArea;
    @BindView(R.id.tv_push_industry)
    TextView mTvPushIndustry;
    @BindView(R.id.tv_push_submit)
    TextView mTvPushSubmit;
    @BindView(R.id.tv_push_img_num)
    TextView mTvPushImgNum;
    @BindView(R.id.rg_cooperation_type)
    RadioGroup mRgTypeGroup;
    @BindView(R.id.et_push_phone)
    EditText mEtPushPhone;

    @BindView(R.id.rl_push_money)
    RelativeLayout rlPushMoney;
    /**
     * Files returned by the picker that have not been uploaded yet. upImgs empties this list once
     * its request finishes.
     */
    private List<File> mImgList = new ArrayList<>();
    /**
     * Uploaded pictures in display order. This list is handed to the picture adapter, so each
     * change is followed by notifyDataSetChanged, and at submit each entry's id goes into
     * img_list.
     */
    private List<PicEntity> mPicList = new ArrayList<>();
    /**
     * Free picture slots out of three. Matisse uses it as the selection limit. It is lowered when
     * files are picked and recomputed as 3 minus mPicList.size() after an upload or a removal.
     */
    private int maxNum = 3;
    private PushPicAdapter mFeedBasckAdapter;
    private ExpandTypeProvider3 typeProvider3;
    private AllEntity mAll;
    /**
     * Filled by getDemandCate when its response arrives. Until then, and if the request fails, it
     * stays an empty list.
     */
    private List<DemandTypeContentEntity> mTypeContentList = new ArrayList<>();
    private List<DemandTypeContentEntity> mIndustryList = new ArrayList<>();

    public static PushBidFragment newInstance() {
        Bundle args = new Bundle();
        PushBidFragment fragment = new PushBidFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_push_bid;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status-bar icons and keyboard handling are set up on the host activity before the
        // view exists. keyboardEnable lets the layout adjust, so the lower fields stay reachable
        // while typing.
        ImmersionBar.with(mActivity)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        // Registration is paired with the unregister in onDestroy, so events stop reaching this
        // fragment once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CustomEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PushTypeEvent event) {

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Sets the title bar's top margin to the status bar height. It has to run before anything
        // else measures the title layout.
        getBarHeight();
        // The chooser must exist before any area or industry row is tapped, because onViewClicked
        // uses it without a null check.
        typeProvider3 = new ExpandTypeProvider3(mLlExpandConditions, mActivity);
        // The limit is set once, while maxNum still holds its starting value of 3. Later changes
        // to maxNum reach Matisse through maxSelectable instead.
        ImagePicker.getInstance().setSelectLimit(maxNum);
        mFeedBasckAdapter = new PushPicAdapter(mPicList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPushPic.setLayoutManager(layoutManager);
        mRvPushPic.setAdapter(mFeedBasckAdapter);
        mRvPushPic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // getImage lists the pictures in the same order as mPicList, so the tapped
                // position opens the matching picture in the pager.
                PictureConfig1 config = new PictureConfig1.Builder()
                        .setListData(getImage())
                        .setPosition(position)
                        .setIsShowNumber(true)
                        .needDownload(false)
                        .build();
                ImagePagerActivity.startActivity(getActivity(), config);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // The position comes from the adapter's own list, which is mPicList itself. After
                // removing the entry, the slot count is recomputed from the real size rather than
                // raised by one.
                mPicList.remove(position);
                maxNum = 3 - mPicList.size();
                mLlPushPic.setVisibility(View.VISIBLE);
                // The label shows free slots, not used ones. For example, removing one of three
                // pictures leaves maxNum at 2, so the label reads "2/3". Removing the last picture
                // brings back the plain upload text.
                if (maxNum == 3) {
                    mTvPushImgNum.setText("上传图片");
                } else {
                    mTvPushImgNum.setText(maxNum + "/" + 3);
                }
                mFeedBasckAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // These three requests only store their results in fields. They are independent, and none
        // of them blocks the form.
        getIndustry();
        getDemandCate();
        getCond();
        mRgTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // When the demand option is chosen, the amount row is hidden. isCompleted matches
                // this by requiring an amount only for type "7".
                if (checkedId == R.id.rb_push_demand) {
                    rlPushMoney.setVisibility(View.GONE);
                } else {
                    rlPushMoney.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds the list of picture addresses for the full-screen viewer, one entry per uploaded
     * picture, in display order.
     */
    private ArrayList<String> getImage() {
        ArrayList<String> list = new ArrayList<>();
        for (PicEntity entity :
                mPicList) {
            list.add(entity.getImg());
        }
        return list;
    }

    //商机类型
    private void getDemandCate() {
        DemandApi.getDemandCate(new BaseCallback<BaseResponse<List<DemandTypeContentEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<DemandTypeContentEntity>> response) {
                mTypeContentList = response.getData();
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    //行业信息
    private void getIndustry() {
        DemandApi.getIndustry(new BaseCallback<BaseResponse<List<DemandTypeContentEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<DemandTypeContentEntity>> response) {
                mIndustryList = response.getData();
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * 获取全国筛选条件
     */
    private void getCond() {
        // Only success is handled here. The empty onError leaves mAll unchanged when the request
        // fails.
        ZhaoBiaoApi.getAllCity(new BaseCallback<BaseResponse<AllEntity>>() {
            @Override
            public void onSucc(BaseResponse<AllEntity> response) {
                mAll = response.getData();
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @OnClick({R.id.ll_push_pic, R.id.rl_push_area, R.id.tv_push_submit, R.id.rl_push_industry, R.id.rl_push_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_push_pic:
                // Storage permission must be granted before the picker opens. Picked files come
                // back through onActivityResult.
                requestPermission();
                break;
            case R.id.rl_push_area:
                KeyboardUtils.hideSoftInput(mActivity);
                typeProvider3.openChooseView(ExpandTypeProvider3.DatabaseType.PROVINCE, new ExpandTypeProvider3.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String province, String city) {
                        // An empty province means nothing was chosen, so the current text stays.
                        if (ObjectUtils.isEmpty(province)) {
                            return;
                        }
                        // For example, "全部" with a given province shows only the province, and
                        // "全国" shows "全国" alone. Any other city is shown after its province,
                        // separated by one space.
                        if (city.equals("全部")) {
                            mTvPushArea.setText(String.format("%s", province));
                        } else if (city.equals("全国")) {
                            mTvPushArea.setText(String.format("%s", city));
                        } else {
                            mTvPushArea.setText(String.format("%s %s", province, city));
                        }
                    }
                }, "位置选择");
                break;
            case R.id.tv_push_submit:
                // Nothing is sent unless every required field passes. isCompleted shows a toast
                // for the first field that fails.
                if (isCompleted()) {
                    pushDemand();
                }
                break;
            case R.id.rl_push_industry:
                KeyboardUtils.hideSoftInput(mActivity);
                typeProvider3.openChooseView(ExpandTypeProvider3.DatabaseType.INDUSTRY, new ExpandTypeProvider3.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String typeContent) {
                        if (ObjectUtils.isEmpty(typeContent)) {
                            return;
                        }
                        mTvPushIndustry.setText(typeContent);
                    }
                }, "行业选择");
                break;
            case R.id.rl_push_back:
                removeFragment();
                break;
        }
    }

    /**
     * 申请文件权限后选择图片
     */
    private void requestPermission() {
        PermissionUtils.permission(ConfigContant.getPERMISSIONFILE()).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // The request code 1 here must match the check in onActivityResult, or picked
                // images are ignored. maxSelectable uses the current free slots, so the user
                // cannot pick more than three pictures in total.
                Matisse.from(getActivity())
                        .choose(MimeType.ofImage(), false)
                        .countable(true)
                        .maxSelectable(maxNum)
                        .gridExpectedSize(dip2px(getActivity(), 120))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .imageEngine(new GlideEngine())
                        .forResult(1);
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // Denial only shows a toast. The picker stays closed until the user taps the
                // picture row again and grants the permission.
                ToastUtil.showToasts("请同意权限申请");
            }
        }).request();
    }

    /**
     * Converts density-independent pixels to physical pixels using the screen's density factor.
     */
    public static int dip2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of cutting off. For
        // example, 120 dp at density 1.33 is 159.6, and 160.1 truncates to 160.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 处理图片选择结果并上传
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Every returned path is wrapped as a File and added to the pending list that upImgs
            // sends.
            for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                mImgList.add(new File(Matisse.obtainPathResult(data).get(i)));
            }
            // For example, with one picture already uploaded, maxNum is 2, and picking two more
            // lowers it to 0 for now. onAfter then sets it again from the real picture count.
            maxNum = maxNum - mImgList.size();
            upImgs(mImgList);
        }
    }

    /**
     * The progress dialog covers the whole upload. onSucc appends the server's entries to
     * mPicList, and onAfter empties mImgList whether the upload worked or not.
     */
    private void upImgs(List<File> list) {
        startProgressDialog(true);
        UserApi.upImgs(list, new BaseCallback<BaseResponse<List<PicEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<PicEntity>> response) {
                stopProgressDialog();
                for (PicEntity entity :
                        response.getData()) {
                    mPicList.add(entity);
                }
                // With three pictures there are no free slots, so the add row is hidden. For
                // example, a size of 3 gives "0/3". Smaller sizes keep the row visible, and the
                // label shows the free slots.
                if (mPicList.size() > 2) {
                    mLlPushPic.setVisibility(View.GONE);
                    mTvPushImgNum.setText((3 - mPicList.size()) + "/" + 3);
                } else {
                    mLlPushPic.setVisibility(View.VISIBLE);
                    mTvPushImgNum.setText((3 - mPicList.size()) + "/" + 3);
                }
                mFeedBasckAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAfter(BaseResponse<List<PicEntity>> response, Exception e) {
                super.onAfter(response, e);
                stopProgressDialog();
                // The picked files are cleared after every upload attempt, success or failure, so
                // the next pick uploads only its own new files. The slot count is then recomputed
                // from the pictures actually added.
                mImgList.clear();
                maxNum = 3 - mPicList.size();
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    private void pushDemand() {
        // Type "7" is the default, so it also applies when no radio button is checked. Type "8" is
        // used only when the demand option is selected.
        int radioButtonId = mRgTypeGroup.getCheckedRadioButtonId();
        String type = "7";
        if (radioButtonId == R.id.rb_push_demand) {
            type = "8";
        }
        String company = mEtPushCompany.getText().toString().trim();
        String name = mEtPushName.getText().toString().trim();
        String contact = mEtPushPhone.getText().toString().trim();
        String industry = mTvPushIndustry.getText().toString().trim();
        String money = mEtPushMoney.getText().toString().trim();
        String area = mTvPushArea.getText().toString().trim();
        // Unlike the other fields, title and content are read without trimming, so surrounding
        // spaces are sent exactly as typed.
        String title = mEtPushTitle.getText().toString();
        String content = mEtPushContent.getText().toString();
        List<String> mIdList = new ArrayList<>();
        for (PicEntity picEntity : mPicList) {
            mIdList.add(picEntity.getId() + "");
        }
        // Joins the picture ids with commas and no trailing separator. For example, ids 12 and 15
        // give "12,15", and no pictures gives an empty string.
        StringBuilder idListSb = new StringBuilder();
        for (int i = 0; i < mIdList.size(); i++) {
            idListSb.append(mIdList.get(i));
            if (i != mIdList.size() - 1) {
                idListSb.append(",");
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("company", company);
        params.put("name", name);
        params.put("contact", contact);
        params.put("industry", industry);
        // The amount is sent whatever the type, so for type "8" it holds any text left in the
        // hidden field.
        params.put("money", money);
        params.put("area", area);
        params.put("title", title);
        params.put("content", content);
        params.put("img_list", idListSb.toString());
        // The request runs only after isCompleted has accepted the same field values read here.
        ZhaoBiaoApi.pushDemand(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                // The event carrying "1" tells subscribers elsewhere that a post succeeded. The
                // keyboard is then hidden before the success page is added on top.
                EventBus.getDefault().post(new DemandEvent("1"));
                KeyboardUtils.hideSoftInput(mEtPushContent);
                addFragment(PushSccussFragment.newInstance());
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * Checks fields in the form's visual order and stops at the first failure, so the user sees
     * one toast at a time. It returns true only when every check passes.
     */
    private boolean isCompleted() {
        int radioButtonId = mRgTypeGroup.getCheckedRadioButtonId();
        String type = "7";
        if (radioButtonId == R.id.rb_push_demand) {
            type = "8";
        }
        String company = mEtPushCompany.getText().toString().trim();
        String name = mEtPushName.getText().toString().trim();
        String contact = mEtPushPhone.getText().toString().trim();
        String industry = mTvPushIndustry.getText().toString().trim();
        String money = mEtPushMoney.getText().toString().trim();
        String area = mTvPushArea.getText().toString().trim();
        String title = mEtPushTitle.getText().toString();
        String content = mEtPushContent.getText().toString();
        if (ObjectUtils.isEmpty(company)) {
            ToastUtil.showToast("请输入公司名称");
            return false;
        }
        if (ObjectUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入您的姓名");
            return false;
        }
        if (ObjectUtils.isEmpty(contact)) {
            ToastUtil.showToast("请输入您的电话");
            return false;
        }
        // A number is accepted if it matches either the mobile pattern or the landline pattern. It
        // is rejected only when both fail.
        if (!MyRegexUtils.isMobileExact(contact) && !RegexUtils.isTel(contact)) {
            ToastUtil.showToast("请输入正确的电话");
            return false;
        }
        if (ObjectUtils.isEmpty(industry)) {
            ToastUtil.showToast("请选择您的行业");
            return false;
        }
        // The amount is required only for type "7". Its row is hidden when the demand option is
        // chosen.
        if (type.equals("7")) {
            if (ObjectUtils.isEmpty(money)) {
                ToastUtil.showToast("请输入金额");
                return false;
            }
        }

        if (ObjectUtils.isEmpty(area)) {
            ToastUtil.showToast("请选择所在地区");
            return false;
        }
        if (ObjectUtils.isEmpty(title)) {
            ToastUtil.showToast("请输入您的标题...");
            return false;
        }
        if (ObjectUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入您的内容...");
            return false;
        }
        return true;
    }

    /**
     * 获取手机状态栏的高度，并设为标题栏的上边距
     */
    private void getBarHeight() {
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Stays -1 when the status_bar_height resource is missing. That value then becomes the top
        // margin.
        int result = -1;
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = getResources().getDimensionPixelSize(resourceId);
        }
        //获取相应布局的LayoutParams
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlDemandTitle.getLayoutParams();
        //设置layout的上边距
        layoutParams.setMargins(0, result, 0, 0);
        // The cast above only works because the title's parent is a RelativeLayout. Setting the
        // params again applies the new margin and triggers a new layout pass.
        mRlDemandTitle.setLayoutParams(layoutParams);
    }
}
