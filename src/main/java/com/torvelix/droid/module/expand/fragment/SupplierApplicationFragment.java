/*
 * A supplier application form that starts blank (type "ADD") or is filled from the server (type
 * "EDIT"). The user types company details, picks an industry and an area through
 * DatabaseTypeProvider, and picks images with Matisse after a file permission request. Each picked
 * image is uploaded at once through ZhaoBiaoApi, and only the server paths that come back are
 * kept, in companyLicenseImg, qualifiCertifiImg and mPicList. On submit, isCompleted copies every
 * view's text into the string fields and checks them, then upload sends one flat parameter map to
 * either updateSupplier or addSupplier. All requests share getOKGoTag, so onDestroy cancels any
 * that are still running.
 */
package com.torvelix.droid.module.expand.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.SupplierEvent;
import com.torvelix.droid.event.SupplyLocationEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.NetImageEntity;
import com.torvelix.droid.model.entity.SupplierEntity;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.demand.adapter.PushPicAdapter1;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.presenters.DatabaseTypeProvider;
import com.torvelix.droid.presenters.ExpandTypeProvider3;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.GlideEngine;
import com.torvelix.droid.util.MyRegexUtils;
import com.torvelix.droid.util.core.ImageLoader;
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
 * Data lives in two places: the bound views hold what the user sees, and the plain string fields
 * hold a snapshot of it. The snapshot is only current right after isCompleted has run, which is
 * why upload calls it first.
 */
public class SupplierApplicationFragment extends BaseAppFragment {

    @BindView(R.id.tv_supplier_submit)
    TextView mTvSupplierSubmit;
    @BindView(R.id.rl_message_back)
    RelativeLayout mRlMessageBack;
    @BindView(R.id.et_company_name)
    EditText mEtCompanyName;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_company_phone)
    EditText mEtCompanyPhone;
    @BindView(R.id.tv_company_industry)
    TextView mTvCompanyIndustry;
    @BindView(R.id.tv_company_area)
    TextView mTvCompanyArea;
    @BindView(R.id.iv_business_license)
    ImageView mIvBusinessLicense;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.iv_certification)
    ImageView mIvCertification;
    @BindView(R.id.et_certification)
    EditText mEtCertification;
    @BindView(R.id.rv_push_pic)
    RecyclerView mRvPushPic;
    @BindView(R.id.tv_push_img_num)
    TextView mTvPushImgNum;
    @BindView(R.id.et_detail)
    EditText mEtDetail;
    @BindView(R.id.ll_push_pic)
    LinearLayout mLlPushPic;
    @BindView(R.id.rl_expand_conditions)
    LinearLayout mLlExpandConditions;
    @BindView(R.id.rl_supplier_title)
    RelativeLayout mRlSupplierTitle;

    @BindView(R.id.iv_supplier_del1)
    ImageView mIvSupplierDel1;
    @BindView(R.id.iv_supplier_del2)
    ImageView mIvSupplierDel2;
    @BindView(R.id.rl_ditu)
    RelativeLayout rl_ditu;
    private String mCompanyName = "";//公司名称
    private String mEtNames = "";//联系人姓名
    private String mEtCompanyPhones = "";//联系人电话
    /**
     * isCompleted replaces the preset industry and area with the text views' content before upload
     * reads them, so these initial values never reach a request on their own.
     */
    private String companyIndustry = "建筑业";//公司所属行业
    private String companyArea = "江苏省 徐州市";//选择您的所在地区
    private String mEtDetailAddress = "";//详细地址
    //资质认证填写信息
    private String mEtCertifications = "";
    //主营项目填写信息
    private String mEtDetails = "";

    @BindView(R.id.companyWebsite)
    EditText companyWebsite;
    private String companyWebsites = "";
    @BindView(R.id.upstreamIndustry)
    EditText upstreamIndustry;
    private String upstreamIndustrys = "";
    @BindView(R.id.downstreamIndustry)
    EditText downstreamIndustry;
    private String downstreamIndustrys = "";

    /**
     * Defaults to "ADD" and is replaced in onCreate by the "type" argument; initView and upload
     * compare it with "EDIT" to choose between prefill and update and between add and insert.
     */
    private String type = "ADD";
    /**
     * Only the two-argument newInstance sets this; while it is null or empty, a successful submit
     * also opens the join-supplier expand page.
     */
    private String content;

    //编辑id
    private int editID;
    //营业执照
    private String companyLicenseImg;
    /**
     * no and yes form a two-way toggle kept in their selected state; initView selects no, and a
     * submit while yes is selected also opens the map authentication profile page.
     */
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.yes)
    TextView yes;
    //资质证书
    private String qualifiCertifiImg;
    /**
     * Built in initView around the conditions layout; the industry and area pickers in
     * onViewClicked both open through it.
     */
    private DatabaseTypeProvider mProvider;
    private ExpandTypeProvider3 expandTypeProvider3;
    //横向图片展示
    private PushPicAdapter1 mFeedBasckAdapter;
    /**
     * Scratch list for promotional picks; onActivityResult clears it before each fill, so it holds
     * only the latest selection while upImgs runs.
     */
    private List<File> imgList = new ArrayList<>();
    /**
     * Server-side promotional images, from uploads and from the edit prefill; the adapter shows
     * this list directly, and each Matisse pick is capped at 3 minus its current size.
     */
    private List<NetImageEntity> mPicList = new ArrayList<>();
    /**
     * Request codes for the two single-image picks; the promotional pick uses the literal code 1,
     * which stays distinct from both.
     */
    public static final int SUPPLIER_ADD_IMG1 = 101;
    public static final int SUPPLIER_ADD_IMG2 = 102;
    //上传图片数量限制
    private int maxNum = 3;


    /**
     * Without content the fragment treats itself as opened on its own, so a successful submit goes
     * on to the expand page.
     */
    public static SupplierApplicationFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        SupplierApplicationFragment fragment = new SupplierApplicationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static SupplierApplicationFragment newInstance(String type, String content) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("con", content);
        SupplierApplicationFragment fragment = new SupplierApplicationFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments come only from the newInstance factories; without arguments, type stays
        // "ADD" and content stays null.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            type = getArguments().getString("type");
            content = getArguments().getString("con");
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times while the fragment lives, and it is unregistered only in
        // onDestroy, so the guard stops a second registration after a stop and restart.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SupplyLocationEvent supplyLocationEvent) {
    }


    @Override
    public void onDestroy() {
        // Cancelling by the shared tag stops pending upload and info callbacks from touching views
        // and mActivity after the fragment is gone.
        OkGo.getInstance().cancelTag(getOKGoTag());
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supplier_application;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Pushes the title bar down by the status bar height before anything else lays out the
        // form.
        getBarHeight();
        mProvider = new DatabaseTypeProvider(mLlExpandConditions, mActivity);
        // The fetch is asynchronous, so the form fills later in getSupplierInfo's callback; only
        // the button label changes here.
        if (type.equals("EDIT")) {
            //编辑状态
            getSupplierInfo();
            mTvSupplierSubmit.setText("提交修改");
        }

        ImagePicker.getInstance().setSelectLimit(maxNum);
        mFeedBasckAdapter = new PushPicAdapter1(mPicList);
        //设置列表显示
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRvPushPic.setLayoutManager(manager);
        mRvPushPic.setAdapter(mFeedBasckAdapter);
        // One listener covers three gestures: a tap opens a full-screen viewer, a child click (the
        // remove icon) deletes the entry, and a simple click does nothing.
        mRvPushPic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // getImage builds the viewer's list, so its indices match the adapter's positions
                // and the tapped picture opens first.
                PictureConfig1 config = new PictureConfig1.Builder()
                        .setListData(getImage()) //传入图片url路径
                        .setPosition(position)// 点击的图片下标
                        .setIsShowNumber(true)// 是否显示当前图片的位置
                        .needDownload(false)// 是否需要长按下载
                        .build();
                ImagePagerActivity.startActivity(mActivity, config);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                //移除Item
                mPicList.remove(position);
                //更新可上传图片maxNum
                maxNum = 3 - mPicList.size();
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
        no.setSelected(true);


        // Fills the phone from the cached user. In EDIT mode getSupplierInfo also sets this field,
        // and whichever callback runs later wins.
        UserDataFactory.subscribeNew(new EventObserver<UserEntity>() {
            @Override
            public void onSuccess(UserEntity entity) {
                if (ObjectUtils.isEmpty(entity)) {
                    return;
                }
                mEtCompanyPhone.setText(entity.getPhone());
                // Puts the cursor after the prefilled number so typing appends to it.
                mEtCompanyPhone.setSelection(entity.getPhone().length());

            }

            @Override
            public void onFailed(String msg) {

            }
        });


    }

    private ArrayList<String> getImage() {

        ArrayList<String> list = new ArrayList<>();
        for (NetImageEntity item : mPicList) {
            list.add("http://" + item.getPath());
        }
        return list;
    }


    /**
     * Reads the platform's status_bar_height dimen by name; if the lookup finds no id, the value
     * stays -1. The cast needs mRlSupplierTitle to sit inside a RelativeLayout.
     */
    private void getBarHeight() {
        int statusBarHeight1 = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        android.widget.RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlSupplierTitle.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight1, 0, 0);
        mRlSupplierTitle.setLayoutParams(layoutParams);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable has ImmersionBar adjust the layout while the soft keyboard is open, so
        // the lower inputs are not hidden under it.
        ImmersionBar.with(mActivity)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }


    /**
     * Snapshots every field first, even ones checked later, because upload reads the fields and
     * not the views. Checks then run top to bottom, and the first failure shows one toast and
     * returns false. Website and certification name are never required; upstream and downstream
     * industry share the same message.
     */
    private boolean isCompleted() {
        mCompanyName = mEtCompanyName.getText().toString();//公司名称
        mEtNames = mEtName.getText().toString();//联系人姓名
        mEtCompanyPhones = mEtCompanyPhone.getText().toString();//联系人电话
        companyIndustry = mTvCompanyIndustry.getText().toString();//公司所属行业
        companyArea = mTvCompanyArea.getText().toString();//选择您的所在地区
        mEtDetailAddress = mEtAddress.getText().toString();//详细地址
        mEtCertifications = mEtCertification.getText().toString();//资质认证
        mEtDetails = mEtDetail.getText().toString();//主营项目
        companyWebsites = companyWebsite.getText().toString();//公司主页
        upstreamIndustrys = upstreamIndustry.getText().toString();//上游行业
        downstreamIndustrys = downstreamIndustry.getText().toString();//下游行业

        if (ObjectUtils.isEmpty(mCompanyName)) {
            ToastUtil.showToasts("请输入您的企业名称");
            return false;
        }
        if (ObjectUtils.isEmpty(mEtNames)) {
            ToastUtil.showToasts("请输入您的联系人姓名");
            return false;
        }
        if (ObjectUtils.isEmpty(mEtCompanyPhones)) {
            ToastUtil.showToasts("请输入您的联系人手机号码");
            return false;
        }
        // The number passes if either check accepts it, so a landline is accepted as well as a
        // mobile number.
        if (!MyRegexUtils.isMobileExact(mEtCompanyPhones) && !RegexUtils.isTel(mEtCompanyPhones)) {
            ToastUtil.showToasts("请输入正确的手机号码");
            return false;
        }
        if (ObjectUtils.isEmpty(companyIndustry)) {
            ToastUtil.showToasts("请选择您的企业所属行业");
            return false;
        }
        if (ObjectUtils.isEmpty(companyArea)) {
            ToastUtil.showToasts("请选择您的企业所在地区");
            return false;
        }
        if (ObjectUtils.isEmpty(mEtDetailAddress)) {
            ToastUtil.showToasts("请输入您的详细地址");
            return false;
        }

        if (ObjectUtils.isEmpty(upstreamIndustrys)) {
            ToastUtil.showToasts("请输入您的行业");
            return false;
        }
        if (ObjectUtils.isEmpty(downstreamIndustrys)) {
            ToastUtil.showToasts("请输入您的行业");
            return false;
        }
        if (ObjectUtils.isEmpty(mEtDetails)) {
            ToastUtil.showToasts("请输入您的主营项目");
            return false;
        }

        return true;
    }

    /**
     * A single click handler for every tappable control, dispatched on view id.
     */
    @OnClick({R.id.iv_supplier_del1, R.id.iv_supplier_del2, R.id.no, R.id.tv_upload_business_license, R.id.yes, R.id.tv_upload_certification, R.id.rl_message_back, R.id.ll_push_pic, R.id.rl_company_industry, R.id.rl_company_area, R.id.tv_supplier_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_supplier_del1:
                // Clearing sends an empty string for this image on the next submit instead of the
                // old path.
                companyLicenseImg = "";
                mIvBusinessLicense.setImageDrawable(null);
                mIvSupplierDel1.setVisibility(View.GONE);
                break;
            case R.id.iv_supplier_del2:
                qualifiCertifiImg = "";
                mIvCertification.setImageDrawable(null);
                mIvSupplierDel2.setVisibility(View.GONE);
                break;
            case R.id.rl_message_back:
                //返回
                removeFragment();
                break;
            case R.id.tv_supplier_submit:
                //申请提交
                upload();
                break;
            case R.id.rl_company_industry:
                //公司所属行业选择
                KeyboardUtils.hideSoftInput(mActivity);
                // The chooser reports through the listener; an empty selection is ignored, so the
                // previous industry stays.
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.INDUSTRY, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String item) {
                        super.onItemSelect(item);
                        if (ObjectUtils.isEmpty(item)) {
                            return;
                        }
                        mTvCompanyIndustry.setText(item);
                    }
                });
                break;
            case R.id.rl_company_area:
                //公司所在地区选择
                KeyboardUtils.hideSoftInput(mActivity);
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.PROVINCE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String item) {
                        if (ObjectUtils.isEmpty(item)) {
                            return;
                        }
                        mTvCompanyArea.setText(item);
                    }
                });
                break;
            case R.id.tv_upload_business_license:
                //营业执照上传
                requestPermission(SUPPLIER_ADD_IMG1);
                break;
            case R.id.tv_upload_certification:
                //资质认证上传
                requestPermission(SUPPLIER_ADD_IMG2);
                break;
            case R.id.ll_push_pic:
                //上传宣传图
                requestPermission();

                break;
            case R.id.yes:
                // Selecting one side always clears the other, so at most one of yes and no is
                // selected.
                yes.setSelected(true);
                no.setSelected(false);
                break;
            case R.id.no:
                no.setSelected(true);
                yes.setSelected(false);
                break;
        }
    }

    private void upload() {
        // Stops when validation fails; isCompleted has already shown the reason.
        if (!isCompleted()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("companyName", mCompanyName);
        params.put("contactName", mEtNames);
        params.put("contactPhone", mEtCompanyPhones);
        params.put("industry", companyIndustry);
        params.put("area", companyArea);
        params.put("areaDetail", mEtDetailAddress);
        params.put("qualifiName", mEtCertifications);
        params.put("mainProjects", mEtDetails);
        params.put("companyLicenseImg", companyLicenseImg);
        params.put("qualifiCertifiImg", qualifiCertifiImg);
        params.put("companyWebsite", companyWebsites);
        params.put("upstreamIndustry", upstreamIndustrys);
        params.put("downstreamIndustry", downstreamIndustrys);
        // Coordinates are always sent as empty strings, whatever is on screen.
        params.put("latitude", "");
        params.put("longitude", "");
        // Joins the paths with commas and no trailing comma: paths a, b and c give "a,b,c", one
        // path gives just that path, and an empty list gives "".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mPicList.size(); i++) {
            builder.append(mPicList.get(i).getPath());
            if (i != mPicList.size() - 1) {
                builder.append(",");
            }
        }
        params.put("projectsImg", builder.toString());

        // editID is still 0 until getSupplierInfo has returned data, so an EDIT-mode submit made
        // before then goes through addSupplier.
        if (type.equals("EDIT") && editID != 0) {
            params.put("id", "" + editID);
            //编辑上传
            JavaApi.updateSupplier(params, new BaseCallback<BaseResponse<String>>() {
                @Override
                public void onSucc(BaseResponse<String> data) {
                    ToastUtil.showToasts(data.getMsg());
                    // The event carries type, so listeners can tell an add from an edit.
                    EventBus.getDefault().post(new SupplierEvent(type));
                    // The two navigations do not exclude each other: with empty content and yes
                    // selected, both pages are opened, and the fragment then removes itself.
                    if (ObjectUtils.isEmpty(content)) {
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.JOIN_SUPPLIER);
                    }
                    if (getIsMapSelect()) {
                        UIHelper.goProfilePage(mActivity, JumpType.MAPAUTHENTICATION);
                    }
                    removeFragment();
                }
            }, getOKGoTag(), AccountModel.getInstance().isLogin());
        } else {
            //新增上传
            JavaApi.addSupplier(params, new BaseCallback<BaseResponse<String>>() {
                @Override
                public void onSucc(BaseResponse<String> data) {
                    ToastUtil.showToasts(data.getMsg());
                    EventBus.getDefault().post(new SupplierEvent(type));
                    if (ObjectUtils.isEmpty(content)) {
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.JOIN_SUPPLIER);
                    }
                    if (getIsMapSelect()) {
                        UIHelper.goProfilePage(mActivity, JumpType.MAPAUTHENTICATION);
                    }
                    removeFragment();
                }

                @Override
                public void onError(Response response, Exception e) {
                    super.onError(response, e);

                }
            }, getOKGoTag(), AccountModel.getInstance().isLogin());
        }
    }

    /**
     * Reads the toggle straight from yes's selected state.
     */
    private boolean getIsMapSelect() {

        return yes.isSelected();
    }

    /**
     * Opens Matisse for exactly one image only after the file permissions are granted; the result
     * comes back with index as its request code. A denial only shows a toast.
     */
    private void requestPermission(final int index) {
        PermissionUtils.permission(ConfigContant.getPERMISSIONFILE())
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        Matisse.from(SupplierApplicationFragment.this.getActivity())
                                .choose(MimeType.ofImage(), false)
                                .countable(true)
                                .maxSelectable(1)
                                .gridExpectedSize(dip2px(120f))  //照片显示大小
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .imageEngine(new GlideEngine())
                                .forResult(index);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever,
                                         List<String> permissionsDenied) {
                        ToastUtil.showToasts("请同意权限申请");
                    }
                }).request();
    }

    /**
     * Converts dp to pixels and adds 0.5 before the int cast so the result rounds: 1 dp at density
     * 2.625 gives 3.125, which becomes 3.
     */
    public int dip2px(float dpValue) {
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        return (int) (dpValue * dm.density + 0.5f);
    }

    /**
     * Three independent checks, one per request code. Cancelled results fail the RESULT_OK test
     * and are ignored, and single picks use only the first returned path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //营业执照
        if (requestCode == SUPPLIER_ADD_IMG1 && resultCode == Activity.RESULT_OK) {
            List<File> list = new ArrayList<>();
            list.add(new File(Matisse.obtainPathResult(data).get(0)));
            upImgs1(list);

        }

        //资质认证证书
        if (requestCode == SUPPLIER_ADD_IMG2 && resultCode == Activity.RESULT_OK) {
            List<File> list = new ArrayList<>();
            list.add(new File(Matisse.obtainPathResult(data).get(0)));
            upImgs2(list);
        }

        //宣传图
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            imgList.clear();
            // Every returned path becomes a File, so all picks from this batch go up in one upload
            // call.
            for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                imgList.add(new File(Matisse.obtainPathResult(data).get(i)));
            }
            upImgs(imgList);
        }

    }


    /**
     * Caps the pick at the free slots: with one picture already kept, at most two more can be
     * chosen.
     */
    private void requestPermission() {
        PermissionUtils.permission(ConfigContant.getPERMISSIONFILE())
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        Matisse.from(SupplierApplicationFragment.this.getActivity())
                                .choose(MimeType.ofImage(), false)
                                .countable(true)
                                .maxSelectable(3 - mPicList.size())
                                .gridExpectedSize(dip2px(120f))  //照片显示大小
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .imageEngine(new GlideEngine())
                                .forResult(1);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever,
                                         List<String> permissionsDenied) {
                        ToastUtil.showToasts("请同意权限申请");
                    }
                }).request();
    }

    //上传图片
    private void upImgs(List<File> list) {
        // The progress dialog is closed inside onSucc when the upload finishes.
        startProgressDialog(true);
        ZhaoBiaoApi.upLoadImages(list, new BaseCallback<BaseResponse<List<NetImageEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<NetImageEntity>> ojb) {
                stopProgressDialog();
                // The returned entries are appended to the existing ones. From three upwards the
                // add button hides, and the label shows the remaining slots, for example "0/3" at
                // three.
                mPicList.addAll(ojb.getData());
                maxNum = maxNum - mPicList.size();
                if (mPicList.size() > 2) {
                    mLlPushPic.setVisibility(View.GONE);
                    mTvPushImgNum.setText(String.format(Locale.CHINA, "%d/3", 3 - mPicList.size()));
                } else {
                    mLlPushPic.setVisibility(View.VISIBLE);
                    mTvPushImgNum.setText(String.format(Locale.CHINA, "%d/3", 3 - mPicList.size()));
                }
                mFeedBasckAdapter.notifyDataSetChanged();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    //营业执照
    private void upImgs1(List<File> list) {
        startProgressDialog(true);
        ZhaoBiaoApi.upLoadImages(list, new BaseCallback<BaseResponse<List<NetImageEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<NetImageEntity>> ojb) {
                stopProgressDialog();
                // An empty reply leaves the earlier license image and path as they were.
                if (ObjectUtils.isEmpty(ojb.getData())) {
                    return;
                }
                mIvSupplierDel1.setVisibility(View.VISIBLE);
                companyLicenseImg = ojb.getData().get(0).getPath();
                ImageLoader.displayByUrl(mActivity, "http://" + ojb.getData().get(0).getPath(), mIvBusinessLicense);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    //资质证书
    private void upImgs2(List<File> list) {
        startProgressDialog(true);
        ZhaoBiaoApi.upLoadImages(list, new BaseCallback<BaseResponse<List<NetImageEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<NetImageEntity>> ojb) {
                stopProgressDialog();
                if (ObjectUtils.isEmpty(ojb.getData())) {
                    return;
                }
                mIvSupplierDel2.setVisibility(View.VISIBLE);
                // Same as the license path: the bare path is stored for upload, and the prefixed
                // one is used for display.
                qualifiCertifiImg = ojb.getData().get(0).getPath();
                ImageLoader.displayByUrl(mActivity, "http://" + ojb.getData().get(0).getPath(), mIvCertification);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Loads the current supplier record for EDIT mode; the form stays blank if the reply has no
     * data.
     */
    private void getSupplierInfo() {
        JavaApi.getSupplierInfo(new BaseCallback<BaseResponse<SupplierEntity>>() {
            @Override
            public void onSucc(BaseResponse<SupplierEntity> response) {
                if (response.getData() == null) {
                    return;
                }
                // A non-zero id here is what lets upload choose updateSupplier.
                editID = response.getData().getId();

                mEtCompanyName.setText(response.getData().getCompanyName());
                mEtName.setText(response.getData().getContactName());
                mEtCompanyPhone.setText(response.getData().getContactPhone());
                mTvCompanyIndustry.setText(response.getData().getIndustry());
                mTvCompanyArea.setText(response.getData().getArea());
                mEtAddress.setText(response.getData().getAreaDetail());
                mEtCertification.setText(response.getData().getQualifiName());
                mEtDetail.setText(response.getData().getMainProjects());
                companyWebsite.setText(response.getData().getCompanyWebsite());
                downstreamIndustry.setText(response.getData().getDownstreamIndustry());
                upstreamIndustry.setText(response.getData().getUpstreamIndustry());

                //营业执照
                mIvSupplierDel1.setVisibility(View.VISIBLE);
                companyLicenseImg = "http://" + response.getData().getCompanyLicenseImg();
                ImageLoader.displayByUrl(mActivity, companyLicenseImg, mIvBusinessLicense);
                //资质认证正本
                mIvSupplierDel2.setVisibility(View.VISIBLE);
                qualifiCertifiImg = "http://" + response.getData().getQualifiCertifiImg();
                ImageLoader.displayByUrl(mActivity, qualifiCertifiImg, mIvCertification);
                // Server image entries are appended to mPicList; at three or more the add button
                // is hidden, otherwise it stays visible.
                if (ObjectUtils.isNotEmpty(response.getData().getPimgs())) {
                    for (String url : response.getData().getPimgs()) {
                        mPicList.add(new NetImageEntity(url));
                    }
                    if (mPicList.size() >= 3) {
                        mLlPushPic.setVisibility(View.GONE);
                    } else {
                        mLlPushPic.setVisibility(View.VISIBLE);
                    }
                    mFeedBasckAdapter.notifyDataSetChanged();
                }

                int mapCertification = response.getData().getMapCertification();
                // Current time in Unix seconds, cast to int to match mapCertification's type.
                int currentTime = (int) (System.currentTimeMillis() / 1000);

                //地图认证已过期时隐藏
                if (mapCertification < currentTime) {
                    rl_ditu.setVisibility(View.GONE);
                } else {
                    rl_ditu.setVisibility(View.VISIBLE);
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }
}
