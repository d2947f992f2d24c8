/*
 * Collects a supply or demand posting (company, contact name, phone, industry, amount for supply
 * only, area, title, content and up to three pictures) and submits it as a flat string map. The
 * type code "7" or "8" comes from the fragment arguments and is switched by the radio group. It
 * decides whether the amount row shows and whether isCompleted requires an amount. Pictures go
 * from a permission request to the Matisse picker, back through onActivityResult into an upload,
 * and the returned NetImageEntity items collect in mPicList, which the horizontal list shows and
 * pushDemand joins into an id string. Industry and area come from one shared DatabaseTypeProvider
 * chooser, and a successful submit posts a DemandEvent and adds the success fragment.
 */
package com.torvelix.droid.module.expand.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.event.CustomEvent;
import com.torvelix.droid.event.DemandEvent;
import com.torvelix.droid.event.PushTypeEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.AllEntity;
import com.torvelix.droid.model.entity.DemandTypeContentEntity;
import com.torvelix.droid.model.entity.NetImageEntity;
import com.torvelix.droid.module.demand.fragment.PushSccussFragment;
import com.torvelix.droid.module.user.adapter.FeedBackAdapter;
import com.torvelix.droid.presenters.DatabaseTypeProvider;
import com.torvelix.droid.util.GlideEngine;
import com.torvelix.droid.util.MyRegexUtils;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 发布供需信息
 */
public class PushCooperationFragment extends BaseAppFragment {

    /**
     * ButterKnife assigns these bound views when it binds the layout from getLayoutId, so they are
     * null before that and are first used in initView.
     */
    @BindView(R.id.rg_cooperation_type)
    RadioGroup mRgTypeGroup;
    @BindView(R.id.rb_push_demand)
    RadioButton mRbPushDemand;
    @BindView(R.id.rb_push_provider)
    RadioButton mRbPushProvider;
    @BindView(R.id.et_push_company)
    EditText mEtPushCompany;
    @BindView(R.id.et_push_name)
    EditText mEtPushName;
    @BindView(R.id.et_push_phone)
    EditText mEtPushPhone;
    @BindView(R.id.tv_push_industry)
    TextView mTvPushIndustry;


    @BindView(R.id.et_push_title)
    EditText mEtPushTitle;
    @BindView(R.id.tv_push_title_num)
    TextView mTvPushTitleNum;
    @BindView(R.id.rv_push_pic)
    RecyclerView mRvPushPic;
    @BindView(R.id.ll_push_pic)
    LinearLayout mLlPushPic;
    @BindView(R.id.tv_push_img_num)
    TextView mTvPushImgNum;
    @BindView(R.id.et_push_content)
    EditText mEtPushContent;
    @BindView(R.id.tv_input_num)
    TextView mtvInputNum;
    @BindView(R.id.tv_push_area)
    TextView mTvPushArea;
    @BindView(R.id.tv_push_submit)
    TextView mTvPushSubmit;


    /**
     * Built over mPicList in initView; each change this class makes to mPicList is followed by
     * notifyDataSetChanged on this adapter.
     */
    private FeedBackAdapter mFeedBasckAdapter;
    /**
     * Holds only the local files from the latest picker batch; it is cleared before each batch is
     * read and again when the upload fails.
     */
    private List<File> mImgList = new ArrayList<>();
    /**
     * Uploaded pictures as returned by the server, in upload order; it is the source for both the
     * preview URLs and the submitted image ids.
     */
    private List<NetImageEntity> mPicList = new ArrayList<>();
    /**
     * Picture slots still free, starting at 3; the delete handler recomputes it as 3 minus
     * mPicList's size.
     */
    private int maxNum = 3;
    /**
     * Replaced as a whole by the response list in getDemandCate.
     */
    private List<DemandTypeContentEntity> mTypeContentList = new ArrayList<>();
    private List<DemandTypeContentEntity> mIndustryList = new ArrayList<>();
    /**
     * Stays "8" when no arguments are set; initView then turns any value other than "8" into "7".
     */
    private String mType = "8";//供应:7 需求：8
    /**
     * Stores the type under the key "type", which onCreate reads back.
     */
    public static PushCooperationFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        PushCooperationFragment fragment = new PushCooperationFragment();
        fragment.setArguments(args);
        return fragment;
    }


    //弹窗赋值全局变量
    private DatabaseTypeProvider mTypeProvider3;
    @BindView(R.id.tv_conditions_title)
    TextView tvConditionsTitle;
    @BindView(R.id.rl_expand_conditions)
    LinearLayout mLlExpandConditions;
    @BindView(R.id.rl_demand_title)
    RelativeLayout mRlDemandTitle;
    @BindView(R.id.tv_cooperation_push)
    TextView mTvCooperationPush;
    @BindView(R.id.rl_push_money)
    RelativeLayout rlPushMoney;
    @BindView(R.id.et_push_money)
    EditText mEtPushMoney;
    private AllEntity mAll;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments replace the default type only when a non-empty bundle was set.
        if (ObjectUtils.isNotEmpty(getArguments())){
            mType = getArguments().getString("type");
        }

        // Registration here is paired with unregistering in onDestroy; EventBus rejects
        // registering a class without @Subscribe methods, which the two handlers below supply.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_push_cooperation2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CustomEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PushTypeEvent event) {

    }


    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Needs mRlDemandTitle bound, so it runs after super.initView.
        getBarHeight();
        // Giving the radio group focus keeps every EditText unfocused when the screen opens.
        mRgTypeGroup.setFocusable(true);
        mRgTypeGroup.setFocusableInTouchMode(true);
        mRgTypeGroup.requestFocus();

        // Same branches as the checked-change listener below. Any value but "8" selects supply, so
        // "3" becomes "7". Only supply shows the amount row. setSelected changes the buttons'
        // selected state without checking them, so the listener is not fired here.
        if (mType.equals("8")){
            mType = "8";
            mRbPushDemand.setSelected(true);
            mRbPushProvider.setSelected(false);
            mTvCooperationPush.setText("发布需求");
            rlPushMoney.setVisibility(View.GONE);
        }else {
            mType = "7";

            mRbPushDemand.setSelected(false);
            mRbPushProvider.setSelected(true);
            mTvCooperationPush.setText("发布供应");
            rlPushMoney.setVisibility(View.VISIBLE);
        }

        // One chooser inside mLlExpandConditions serves both industry and area; onViewClicked sets
        // the chooser title before each open.
        mTypeProvider3 = new DatabaseTypeProvider(mLlExpandConditions, mActivity);

        // The limit is 3 here because maxNum has not yet been reduced; the Matisse picker below
        // sets its own limit.
        ImagePicker.getInstance().setSelectLimit(maxNum);
        mFeedBasckAdapter = new FeedBackAdapter(mPicList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPushPic.setLayoutManager(layoutManager);
        mRvPushPic.setAdapter(mFeedBasckAdapter);
        // A tap on an item opens a full-screen preview of the remote images; a tap on an item's
        // child view removes that picture.
        mRvPushPic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // getImage keeps mPicList's order, so the tapped position points at the same
                // picture in the preview.
                PictureConfig1 pictureConfig = new PictureConfig1.Builder()
                        .setListData(getImage())
                        .setPosition(position)
                        .setIsShowNumber(true)
                        .needDownload(false)
                        .build();
                ImagePagerActivity.startActivity(getActivity(), pictureConfig);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // After a removal the free slots are counted again from the list. Going from 2
                // pictures to 1 gives maxNum 2 and the label "2/3". An empty list gives 3 and the
                // upload prompt.
                mPicList.remove(position);
                maxNum = 3 - mPicList.size();
                // At least one slot is free after a removal, so the add button is shown again.
                mLlPushPic.setVisibility(View.VISIBLE);
                if (maxNum == 3) {
                    mTvPushImgNum.setText("上传图片");
                } else {
                    mTvPushImgNum.setText(maxNum + "/3");
                }
                mFeedBasckAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Mirrors the branch in initView; any checked id other than the demand button is treated
        // as supply.
        mRgTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId== R.id.rb_push_demand){
                mType = "8";
                mRbPushDemand.setSelected(true);
                mRbPushProvider.setSelected(false);
                mTvCooperationPush.setText("发布需求");
                rlPushMoney.setVisibility(View.GONE);
            }else {
                mType = "7";

                mRbPushDemand.setSelected(false);
                mRbPushProvider.setSelected(true);
                mTvCooperationPush.setText("发布供应");
                rlPushMoney.setVisibility(View.VISIBLE);
            }
        });
        mEtPushContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole text in UTF-16 units, so 12 characters show "12/1000".
                int length = s.toString().length();
                mtvInputNum.setText(String.format(Locale.CHINA, "%d/1000", length));
            }
        });
        mEtPushTitle.addTextChangedListener(new ITextChangedListener() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                int length = s.toString().length();
                // Same count for the title, so 12 characters show "(12/35字)".
                mTvPushTitleNum.setText(String.format(Locale.CHINA, "(%d/35字)", length));
            }
        });

    }

    private ArrayList<String> getImage() {
        ArrayList<String> listImages = new ArrayList<>();
        for (NetImageEntity entity : mPicList) {
            listImages.add("http://"+entity.getPath());
        }
        return listImages;
    }

    /**
     * Passes the login flag along with the request and keeps the returned list only on success.
     */
    private void getDemandCate(){
        DemandApi.getDemandCate(new BaseCallback<BaseResponse<List<DemandTypeContentEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<DemandTypeContentEntity>> response) {
                mTypeContentList = response.getData();
            }
        },this, AccountModel.getInstance().isLogin());
    }


    /**
     * One handler serves six views; the bottom submit text and the header push text both validate
     * first and then post.
     */
    @OnClick({R.id.rl_push_industry, R.id.ll_push_pic, R.id.tv_push_submit, R.id.tv_cooperation_push, R.id.rl_push_area, R.id.rl_push_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_push_back:
                removeFragment();
                break;
            case R.id.ll_push_pic:
                requestPermission();
                break;
            case R.id.rl_push_industry:
                KeyboardUtils.hideSoftInput(mActivity);
                tvConditionsTitle.setText("行业选择");
                mTypeProvider3.openChooseView(DatabaseTypeProvider.DatabaseType.INDUSTRY , new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String value) {
                        // An empty selection is ignored, so the industry chosen before stays
                        // shown.
                        if (ObjectUtils.isEmpty(value)) return;
                        mTvPushIndustry.setText(value);
                    }
                });
                break;
            case R.id.rl_push_area:
                KeyboardUtils.hideSoftInput(mActivity);
                tvConditionsTitle.setText("地区选择");
                mTypeProvider3.openChooseView(DatabaseTypeProvider.DatabaseType.PROVINCE , new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String value) {
                        super.onItemSelect(value);
                        // An empty selection is ignored, so the area chosen before stays shown.
                        if (ObjectUtils.isEmpty(value)) return;
                        mTvPushArea.setText(value);
                    }
                });
                break;
            case R.id.tv_push_submit:
            case R.id.tv_cooperation_push:
                // isCompleted toasts the first failing field and returns false, so only a fully
                // filled form is posted.
                if (isCompleted()) {
                    pushDemand();
                }
                break;
        }
    }

    private void requestPermission() {
        // On grant it opens Matisse with request code 1, which onActivityResult matches. The
        // selectable count comes from mPicList, so 1 uploaded picture allows 2 more. On denial
        // only a toast is shown.
        PermissionUtils.permission(ConfigContant.getPERMISSIONFILE()).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                Matisse.from(getActivity())
                        .choose(MimeType.ofImage(), false)
                        .countable(true)
                        .maxSelectable(3 - mPicList.size())
                        .gridExpectedSize(dip2px(getActivity(),120))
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
     * Multiplies dp by the screen density and adds 0.5 before truncating, which rounds positive
     * values to the nearest pixel. For example, 120 dp at density 1.33 is 159.6, then 160.1, then
     * 160.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 is handled; a cancelled pick leaves the pictures
        // and counters as they were.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mImgList.clear();
            // Reads the picker's path list and wraps each path in a File, in the order the picker
            // returned them.
            for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                mImgList.add(new File(Matisse.obtainPathResult(data).get(i)));
            }
            // Subtracts this batch from the slots left before it, e.g. 3 - 2 = 1. It does not
            // recount mPicList, and the picker above allows only the slots still free.
            maxNum = maxNum - mImgList.size();
            upImgs(mImgList);

        }
    }

    private void upImgs(final List<File> mImgList) {
        // The progress dialog opened here is closed in both the success and error callbacks.
        startProgressDialog(true);
        ZhaoBiaoApi.upLoadImages(mImgList, new BaseCallback<BaseResponse<List<NetImageEntity>>>() {

            @Override
            public void onSucc(BaseResponse<List<NetImageEntity>> response) {
                stopProgressDialog();
                // Server entities are appended after any pictures already uploaded, keeping list
                // position and preview order aligned.
                for (NetImageEntity entity : response.getData()) {
                    mPicList.add(entity);
                }
                // More than 2 means all three slots are used, so the add button is hidden. Both
                // branches label the free slots, so 2 pictures show "1/3".
                if (mPicList.size() > 2) {
                    mLlPushPic.setVisibility(View.GONE);
                    mTvPushImgNum.setText((3 - mPicList.size()) + "/3");
                } else {
                    mLlPushPic.setVisibility(View.VISIBLE);
                    mTvPushImgNum.setText((3 - mPicList.size()) + "/3");
                }
                mFeedBasckAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                // mPicList is left unchanged on failure, so no picture from this batch appears.
                stopProgressDialog();
                mImgList.clear();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    //发布需求
    private void pushDemand() {
        // Reads the same fields isCompleted checked. Title and content are sent untrimmed, the
        // rest trimmed.
        String companyStr = mEtPushCompany.getText().toString().trim();
        String nameStr = mEtPushName.getText().toString().trim();
        String phoneStr = mEtPushPhone.getText().toString().trim();
        String typeStr = mTvPushIndustry.getText().toString().trim();
        String money = mEtPushMoney.getText().toString().trim();
        String areaStr = mTvPushArea.getText().toString().trim();
        String titleStr = mEtPushTitle.getText().toString();
        String contentStr = mEtPushContent.getText().toString();
        List<String> imgList = new ArrayList<>();
        // Ids are joined with commas and no trailing comma, so ids 12, 15 and 20 give "12,15,20"
        // and no pictures give an empty string.
        for (NetImageEntity entity : mPicList) {

            imgList.add("" + entity.getId());
        }
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < imgList.size(); i++) {
            ids.append(imgList.get(i));
            if (i != imgList.size() - 1) {
                ids.append(",");
            }
        }
        // Every key is sent for both types; for demand the hidden amount field's text is sent as
        // it stands.
        Map<String, String> map = new HashMap<>();
        map.put("area", areaStr);
        map.put("company", companyStr);
        map.put("content", contentStr);
        map.put("img", ids.toString());
        map.put("industry", typeStr);
        map.put("money", money);
        map.put("name", nameStr);
        map.put("phone", phoneStr);
        map.put("title", titleStr);
        map.put("type", mType);
        ZhaoBiaoApi.pushDemand(map, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                // The DemandEvent is posted before the keyboard is hidden and the success fragment
                // is added.
                EventBus.getDefault().post(new DemandEvent("1"));
                KeyboardUtils.hideSoftInput(mEtPushContent);
                addFragment(PushSccussFragment.newInstance());
            }
        },this,AccountModel.getInstance().isLogin());

    }



    /**
     * The order of checks decides which message shows first. The amount is required only when the
     * type is "7", and the title and content are checked without trimming.
     */
    private boolean isCompleted() {
        String companyStr = mEtPushCompany.getText().toString().trim();
        String nameStr = mEtPushName.getText().toString().trim();
        String phoneStr = mEtPushPhone.getText().toString().trim();
        String typeStr = mTvPushIndustry.getText().toString().trim();
        String money=mEtPushMoney.getText().toString().trim();
        String areaStr = mTvPushArea.getText().toString().trim();
        String titleStr = mEtPushTitle.getText().toString();
        String contentStr = mEtPushContent.getText().toString();


        if (ObjectUtils.isEmpty(companyStr)) {
            ToastUtil.showToast("请输入公司名称");
            return false;
        } else if (ObjectUtils.isEmpty(nameStr)) {
            ToastUtil.showToast("请输入您的姓名");
            return false;
        } else if (ObjectUtils.isEmpty(phoneStr)) {
            ToastUtil.showToast("请输入您的电话");
            return false;
        } else if (!MyRegexUtils.isMobileExact(phoneStr) && !RegexUtils.isTel(phoneStr)) {
            ToastUtil.showToast("请输入正确的电话");
            return false;
        }  else if (ObjectUtils.isEmpty(typeStr)) {
            ToastUtil.showToast("请选择您的行业");
            return false;
        }else if (mType.equals("7") && ObjectUtils.isEmpty(money)) {
            ToastUtil.showToast("请输入金额");
            return false;
        }   else if (ObjectUtils.isEmpty(areaStr)) {
            ToastUtil.showToast("请选择所在地区");
            return false;
        } else if (ObjectUtils.isEmpty(titleStr)) {
            ToastUtil.showToast("请输入标题");
            return false;
        } else if (ObjectUtils.isEmpty(contentStr)) {
            ToastUtil.showToast("请输入您的供需内容");
            return false;
        } else {
            return true;
        }
    }




    /**
     * Offsets the title row by the system status bar height. If the platform dimension is not
     * found, the -1 default is applied as the top margin.
     */
    private void getBarHeight() {
        int statusBarHeight = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast requires mRlDemandTitle's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mRlDemandTitle.getLayoutParams();
        layoutParams1.setMargins(0, statusBarHeight, 0, 0);
        mRlDemandTitle.setLayoutParams(layoutParams1);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable(true) makes ImmersionBar adjust the layout when the soft keyboard opens,
        // so the lower fields stay reachable while typing.
        ImmersionBar.with(mActivity)
                .keyboardEnable(true)
                .init();
    }

}
