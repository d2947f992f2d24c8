/*
 * A form for publishing a demand, with a title, text, demand type, area, industry, contact fields
 * and up to three images. When the view is built it starts three lookups: demand types, industries
 * and a city tree. The type, industry and area rows open dialogs, and the chosen values come back
 * through EventBus events that fill the matching text views. Images are picked with Matisse once
 * storage permission is granted, and each batch is uploaded at once. The uploaded entries in
 * mPicList drive the thumbnail list, the free-slot counter (mMaxNum) and the comma-joined ids that
 * are submitted. Submit checks the required fields in a fixed order, maps the chosen type and
 * industry names to ids, and opens a success fragment when the server accepts the demand.
 */
package com.torvelix.droid.module.demand.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig1;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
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
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.demand.adapter.PushPicAdapter;
import com.torvelix.droid.util.GlideEngine;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushDemandFragment extends BaseAppFragment {

    @BindView(R.id.rl_push_close)
    RelativeLayout mRlPushClose;
    @BindView(R.id.tv_push_submit)
    TextView mTvPushSubmit;
    @BindView(R.id.et_push_content)
    EditText mEtPushContent;
    @BindView(R.id.et_push_phone)
    EditText mEtPushPhone;
    @BindView(R.id.et_push_user)
    EditText mEtPushUser;

    @BindView(R.id.rv_push_pic)
    RecyclerView mRvPushPic;
    @BindView(R.id.tv_push_img_num)
    TextView mTvPushImgNum;

    @BindView(R.id.tv_push_type)
    TextView mTvPushType;
    @BindView(R.id.tv_push_industry)
    TextView mTvPushIndustry;
    @BindView(R.id.ll_push_pic)
    LinearLayout mLlPushPic;

    @BindView(R.id.rl_demand_title)
    RelativeLayout mRlDemandTitle;
    @BindView(R.id.tv_push_area)
    TextView mTvPushArea;
    @BindView(R.id.et_push_type_title)
    TextView mEtPushTypeContent;


    @BindArray(R.array.demand_text)
    String[] mDemands;

    /**
     * Files from the latest picker result, held only until their upload finishes. They are cleared
     * in onAfter so a later pick does not upload them again.
     */
    private List<File> mImgList = new ArrayList<>();
    /**
     * Images the server has accepted, in the order shown. This same list instance is given to the
     * adapter, so code here changes it in place and then calls notifyDataSetChanged.
     */
    private List<PicEntity> mPicList = new ArrayList<>();
    /**
     * Number of free image slots out of 3. It is lowered after each pick and recomputed from
     * mPicList after each upload and after a removal.
     */
    private int mMaxNum = 3;

    private PushPicAdapter mFeedBasckAdapter;

    /**
     * Filled by the getDemandCate and getIndustry callbacks, which replace the whole list. Until a
     * list arrives it is empty, and clicks on its selector row do nothing.
     */
    private List<DemandTypeContentEntity> mTypeContentList = new ArrayList<>();
    private List<DemandTypeContentEntity> mIndustryList = new ArrayList<>();

    /**
     * Stays null until the city lookup succeeds, and the area row checks for that before opening
     * its dialog.
     */
    private AllEntity mAll;

    public static PushDemandFragment newInstance() {
        Bundle args = new Bundle();
        PushDemandFragment fragment = new PushDemandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_push_demand;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // keyboardEnable lets the bar library adjust the layout when the soft keyboard opens, so
        // the input fields stay reachable.
        ImmersionBar.with(mActivity)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        // Registered in onCreate and unregistered in onDestroy, so the dialog results in the two
        // onMessageEvent handlers arrive for the fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Runs after the views are bound, because it changes mRlDemandTitle's layout params.
        getBarHeight();

        ImagePicker.getInstance().setSelectLimit(mMaxNum);
        // The adapter shares mPicList, so removals and uploads below show after
        // notifyDataSetChanged.
        mFeedBasckAdapter = new PushPicAdapter(mPicList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPushPic.setLayoutManager(layoutManager);
        mRvPushPic.setAdapter(mFeedBasckAdapter);

        mRvPushPic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Opens the full-screen viewer over every uploaded URL, starting at the tapped
                // position. getImage keeps list order, so positions match.
                PictureConfig1 config = new PictureConfig1.Builder().setListData(getImage())
                        .setPosition(position)
                        .setIsShowNumber(true)
                        .needDownload(false)
                        .build();
                ImagePagerActivity.startActivity(getActivity(), config);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // A child click removes that image and recomputes the free slots from what is
                // left. For example, removing one of two images leaves 1, so mMaxNum becomes 2 and
                // the label reads "2/3". At most two images remain after a removal, so the add
                // tile is always shown again. With none left, the placeholder label returns.
                mPicList.remove(position);
                mMaxNum = 3 - mPicList.size();
                mLlPushPic.setVisibility(View.VISIBLE);
                if (mMaxNum == 3) {
                    mTvPushImgNum.setText("上传图片");
                } else {
                    mTvPushImgNum.setText(mMaxNum + "/" + 3);
                }
                mFeedBasckAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // The three lookups run at once and may finish in any order. Each one only fills its own
        // field.
        getIndustry();
        getDemandCate();
        getCond();

    }

    private ArrayList<String> getImage() {
        ArrayList<String> pictures = new ArrayList<>();
        for (PicEntity url : mPicList) {
            pictures.add(url.getImg());
        }
        return pictures;
    }

    //获取需求类型
    private void getDemandCate() {
        DemandApi.getDemandCate(new BaseCallback<BaseResponse<List<DemandTypeContentEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<DemandTypeContentEntity>> response) {
                mTypeContentList = response.getData();
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    //获取行业分类
    private void getIndustry() {
        DemandApi.getIndustry(new BaseCallback<BaseResponse<List<DemandTypeContentEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<DemandTypeContentEntity>> response) {
                mIndustryList = response.getData();
            }
        }, this, AccountModel.getInstance().isLogin());
    }


    @OnClick({R.id.rl_push_close, R.id.ll_push_pic, R.id.rl_push_type, R.id.rl_push_area, R.id.rl_push_industry, R.id.tv_push_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_push_close:
                getActivity().finish();
                break;
            case R.id.ll_push_pic:
                requestPermission();
                break;
            case R.id.rl_push_type:
                if (ObjectUtils.isNotEmpty(mTypeContentList)) {
                    // Passes the current selection so the dialog can show it. The tag "1" comes
                    // back in PushTypeEvent and sends the result to the type field, while "2"
                    // sends it to the industry field.
                    UIHelper.showPushTypeDialog(getActivity(), mTvPushType.getText().toString().trim(), (Serializable) mTypeContentList, "1");
                }
                break;
            case R.id.rl_push_area:
                if (ObjectUtils.isNotEmpty(mAll)) {
                    // The tag "1" is the only CustomEvent type the area handler accepts.
                    UIHelper.showCustomDialog(getActivity(), "1", mAll, 1);
                }
                break;
            case R.id.rl_push_industry:
                if (ObjectUtils.isNotEmpty(mIndustryList)) {
                    UIHelper.showPushTypeDialog(getActivity(), mTvPushIndustry.getText().toString().trim(), (Serializable) mIndustryList, "2");
                }
                break;
            case R.id.tv_push_submit:
                // Content is read without trimming, unlike the other fields.
                String content = mEtPushContent.getText().toString();
                String type = mTvPushType.getText().toString().trim();
                String industry = mTvPushIndustry.getText().toString().trim();
                String phone = mEtPushPhone.getText().toString().trim();
                String user = mEtPushUser.getText().toString().trim();
                String title = mEtPushTypeContent.getText().toString().trim();
                String area = mTvPushArea.getText().toString().trim();

                // Joins the uploaded image ids with commas. For ids 12 and 7 the string is "12,7",
                // and with no images it is an empty string.
                List<String> strings = new ArrayList<>();
                for (PicEntity ids : mPicList) {
                    strings.add(ids.getId() + "");
                }

                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < strings.size(); i++) {
                    stringBuffer.append(strings.get(i));
                    if (i != strings.size() - 1) {
                        stringBuffer.append(",");
                    }
                }

                // Fields are checked in this order: title, content, type, area, industry. The
                // first empty one shows a toast and ends the submit. Phone and user are not
                // checked.
                if (ObjectUtils.isEmpty(title)) {
                    ToastUtil.showToast("请输入标题");
                    return;
                }

                if (ObjectUtils.isEmpty(content)) {
                    ToastUtil.showToast("请输入您的需求");
                    return;
                }
                if (ObjectUtils.isEmpty(type)) {
                    ToastUtil.showToast("请选择需求类型");
                    return;
                }
                if (ObjectUtils.isEmpty(area)) {
                    ToastUtil.showToast("请选择所在地区");
                    return;
                }
                if (ObjectUtils.isEmpty(industry)) {
                    ToastUtil.showToast("请选择行业分类");
                    return;
                }

                //传ID
                for (int i = 0; i < mTypeContentList.size(); i++) {
                    if (type.trim().equals(mTypeContentList.get(i).getName())) {
                        type = mTypeContentList.get(i).getTypes() + "";
                    }
                }
                for (int i = 0; i < mIndustryList.size(); i++) {
                    if (industry.trim().equals(mIndustryList.get(i).getName())) {
                        industry = mIndustryList.get(i).getType() + "";
                    }
                }

                pushDemand(content, stringBuffer.toString(), type, title, area, phone, industry, user);

                break;
        }
    }

    private void requestPermission() {
        // Matisse is launched only after permission is granted. Its request code, 1, is the one
        // onActivityResult checks.
        PermissionUtils.permission(ConfigContant.getPERMISSIONFILE())
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        Matisse.from(PushDemandFragment.this.getActivity())
                                .choose(MimeType.ofImage(), false)
                                .countable(true)
                                .maxSelectable(mMaxNum)
                                .gridExpectedSize(dip2px(getActivity(), 120))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .imageEngine(new GlideEngine())
                                .forResult(1);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        ToastUtil.showToasts("请同意权限申请");

                    }
                }).request();

    }

    /**
     * Converts dp to pixels with round-half-up. 120 dp at density 1.5 gives 180 + 0.5, which
     * truncates to 180.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1 is handled. A cancelled picker changes nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            for (int j = 0; j < Matisse.obtainPathResult(data).size(); j++) {
                mImgList.add(new File(Matisse.obtainPathResult(data).get(j)));
            }
            // Lowers the slot count for the pending batch before the upload ends. onAfter later
            // sets it again from mPicList.
            mMaxNum = mMaxNum - mImgList.size();
            upImgs(mImgList);
        }

    }

    private void upImgs(List<File> list) {
        // The progress dialog is stopped in onSucc and again in onAfter.
        startProgressDialog(true);
        UserApi.upImgs(list, new BaseCallback<BaseResponse<List<PicEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<PicEntity>> response) {
                stopProgressDialog();
                for (PicEntity url : response.getData()) {
                    mPicList.add(url);
                }
                // More than 2 images means all three slots are used, so the add tile is hidden. In
                // both branches the label shows the free slots, for example 3 images give "0/3"
                // and 1 image gives "2/3".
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
                mImgList.clear();
                mMaxNum = 3 - mPicList.size();
            }
        }, this, AccountModel.getInstance().isLogin());
    }


    //发布需求
    private void pushDemand(String demand, String img, String type, String title, String area, String phone, String category, String name) {
        ZhaoBiaoApi.pushDemand(demand, img, type, title, area, phone, category, name, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                // Posts DemandEvent "1" so subscribers elsewhere can react to the new demand. The
                // keyboard is hidden before the success fragment is added over this one.
                EventBus.getDefault().post(new DemandEvent("1"));
                KeyboardUtils.hideSoftInput(mEtPushContent);
                addFragment(PushSccussFragment.newInstance());
            }
        }, this, AccountModel.getInstance().isLogin());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PushTypeEvent event) {
        // A tag of "1" fills the type field. Any other tag fills the industry field.
        if (event.getmType().equals("1")) {
            mTvPushType.setText(event.getContent());
        } else {
            mTvPushIndustry.setText(event.getContent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CustomEvent event) {
        // Area results arrive with type "1". CustomEvents of other types are ignored here.
        if (event.getType().equals("1")) {
            mTvPushArea.setText(event.getContent());
        }
    }


    //获取地址
    private void getCond() {
        ZhaoBiaoApi.getAllCity(new BaseCallback<BaseResponse<AllEntity>>() {
            @Override
            public void onSucc(BaseResponse<AllEntity> response) {

                mAll = response.getData();

            }

            // Errors are silenced, so mAll stays null and the area row keeps doing nothing.
            @Override
            public void onError(Response response, Exception e) {
            }
        }, this, AccountModel.getInstance().isLogin());
    }


    //获取状态栏高度
    private void getBarHeight() {
        // If the system status_bar_height dimen is not found, result stays -1 and that value is
        // used as the top margin.
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }

        // The cast requires mRlDemandTitle's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlDemandTitle.getLayoutParams();
        layoutParams.setMargins(0, result, 0, 0);
        mRlDemandTitle.setLayoutParams(layoutParams);
    }


}
