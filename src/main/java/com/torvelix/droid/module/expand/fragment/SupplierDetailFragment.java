/*
 * Shows the detail screen of one supplier whose id comes in through the fragment arguments.
 * initView sets up the title offset, a horizontal picture strip and a requirement list, then
 * requests the supplier record. Its success callback hands the record to refreshSupplierData,
 * which fills the views and starts three follow-up requests: a company lookup by name and two
 * requirement lists keyed by the supplier's uid. The loaded record is kept in data and entity1 for
 * the click handler, which switches between the two lists and navigates elsewhere. Every request
 * carries getOKGoTag(), so onDestroy can cancel all pending ones with one call.
 */
package com.torvelix.droid.module.expand.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig1;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.R;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.CompanyInfoEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.FirmSummeryEntity;
import com.torvelix.droid.model.entity.MySupplyDemandEntity;
import com.torvelix.droid.model.entity.SupplierEntity1;
import com.torvelix.droid.model.entity.SupplierStatusEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.expand.adapter.SupplierPicAdapter;
import com.torvelix.droid.module.home.adapter.MySupplyDemandAdapter;
import com.torvelix.droid.module.home.fragment.business.FieldCertificationFragment;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.torvelix.droid.util.core.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 描述: 供应商详情
 */
public class SupplierDetailFragment extends BaseAppFragment {


    @BindView(com.mengdie.zhaobiao.R.id.rl_supplier_title)
    RelativeLayout mRlSupplierTitle;

    @BindView(com.mengdie.zhaobiao.R.id.tv_company_name)
    TextView mTvCompanyName;

    @BindView(com.mengdie.zhaobiao.R.id.tv_supplier_local)
    TextView mTvSupplierLocal;

    @BindView(com.mengdie.zhaobiao.R.id.tv_supplier_type)
    TextView mTvSupplierType;

    @BindView(com.mengdie.zhaobiao.R.id.tv_supplier_main)
    TextView mTvSupplierMain;

    @BindView(com.mengdie.zhaobiao.R.id.gongying)
    TextView gongying;
    @BindView(com.mengdie.zhaobiao.R.id.xuqiu)
    TextView xuqiu;
    @BindView(com.mengdie.zhaobiao.R.id.tv_detail_address)
    TextView mTvDetailAddress;

    @BindView(com.mengdie.zhaobiao.R.id.rl_supplier_more)
    RelativeLayout mRlSupplierMore;

    @BindView(com.mengdie.zhaobiao.R.id.rv_pics)
    RecyclerView mRvPics;

    @BindView(com.mengdie.zhaobiao.R.id.ll_faren)
    RelativeLayout ll_faren;

    @BindView(com.mengdie.zhaobiao.R.id.tv_contact_person)
    TextView mTvContactPerson;

    @BindView(com.mengdie.zhaobiao.R.id.tv_contact_phone)
    TextView mTvContactPhone;

    @BindView(com.mengdie.zhaobiao.R.id.tv_legal_person)
    TextView mTvLegalPerson;

    @BindView(com.mengdie.zhaobiao.R.id.iv_company_more)
    ImageView mIvCompanyMore;

    @BindView(com.mengdie.zhaobiao.R.id.companyWebsite)
    TextView companyWebsite;
    @BindView(com.mengdie.zhaobiao.R.id.upstreamIndustry)
    TextView upstreamIndustry;
    @BindView(com.mengdie.zhaobiao.R.id.downstreamIndustry)
    TextView downstreamIndustry;
    /**
     * Bound through the imported R class rather than the fully qualified one the other views use;
     * the click handler refers to the same id the same way.
     */
    @BindView(R.id.circle)
    ImageView circle;
    @BindView(com.mengdie.zhaobiao.R.id.ditu)
    TextView ditu;
    @BindView(com.mengdie.zhaobiao.R.id.shidi)
    TextView shidi;
    @BindView(com.mengdie.zhaobiao.R.id.go_shidirenzheng)
    RelativeLayout go_shidirenzheng;
    @BindView(com.mengdie.zhaobiao.R.id.rvList)
    RecyclerView rvList;
    /**
     * Backs rvList and holds whichever requirement list was loaded last: the type "8" list on
     * first load and after a xuqiu tap, the type "7" list after a gongying tap.
     */
    private MySupplyDemandAdapter cooperationAdapter1;

    /**
     * Holds the picture URLs after the scheme fix in refreshSupplierData; a picture tap copies its
     * current data into the pager config.
     */
    private SupplierPicAdapter mSupplierPicAdapter;

    private FirmSummeryEntity mFirmDetail;

    /**
     * Supplier id read in onCreate; it stays null when the fragment has no arguments and is passed
     * to getSupplierInfo unchanged.
     */
    private String mId;
    /**
     * Company name from the company lookup, used when rl_supplier_more is tapped; that row is only
     * made visible once this field has been set.
     */
    private String company;
    /**
     * Set by getSupplierInfo's success callback; the chakan click reads its uid.
     */
    private SupplierEntity1 data;
    /**
     * Set near the end of refreshSupplierData, so it holds the same record as data; it is null
     * until the first successful load, which is what the tab-switch guards check.
     */
    private SupplierEntity1 entity1;

    @Override
    protected int getLayoutId() {
        return com.mengdie.zhaobiao.R.layout.fragment_supplier_details;
    }

    /**
     * Stores the id under the "id" key that onCreate reads back.
     */
    public static SupplierDetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        SupplierDetailFragment fragment = new SupplierDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mId stays null and the later detail request is made with a null id.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mId = getArguments().getString("id");
        }
    }

    @Override
    public void onDestroy() {
        // Cancels every request tagged for this fragment, so their callbacks don't update the
        // views of a destroyed fragment.
        OkGo.getInstance().cancelTag(getOKGoTag());
        super.onDestroy();
    }

    @Override
    protected void initView(View rootView) {
        // Dark status-bar icons; getBarHeight then gives the title bar a top margin equal to the
        // status-bar height.
        ImmersionBar.with(mActivity)
                .statusBarDarkFont(true)
                .init();

        getBarHeight();


        // Starts empty; refreshSupplierData supplies the URLs once the supplier record arrives.
        mSupplierPicAdapter = new SupplierPicAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);//设置为横向滑动
        mRvPics.setLayoutManager(linearLayoutManager);
        mRvPics.setAdapter(mSupplierPicAdapter);
        // A tap opens the full-screen pager at the tapped index, with a copy of the strip's
        // current URL list and page numbers shown.
        mRvPics.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PictureConfig1 config = new PictureConfig1.Builder()
                        .setListData(new ArrayList<>(mSupplierPicAdapter.getData()))
                        .setPosition(position)
                        .setIsShowNumber(true)
                        .needDownload(false)
                        .build();
                ImagePagerActivity.startActivity(mActivity, config);
            }

            // Only delegates to the base listener; the pager is opened from onSimpleItemClick.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
            }
        });

        // Loads the supplier record; the texts, pictures, badges and both requirement lists are
        // all filled from its response.
        getSupplierInfo(mId);


        cooperationAdapter1 = new MySupplyDemandAdapter(null);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(cooperationAdapter1);
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the demand detail page for the tapped item's id.
                String id = cooperationAdapter1.getData().get(position).getId();
                UIHelper.showHomePage(getActivity(), JumpType.DEMANDDETAIL, id);
            }
        });
        // The xuqiu label starts highlighted because the list first shown in rvList is the type
        // "8" one, whose count xuqiu displays.
        xuqiu.setTextColor(mActivity.getResources().getColor(com.mengdie.zhaobiao.R.color.color_0d86ff));
    }

    private void getSupplierInfo(String id) {
        JavaApi.getSupplierDetail(id, new BaseCallback<BaseResponse<SupplierEntity1>>() {

            @Override
            public void onSucc(BaseResponse<SupplierEntity1> response) {
                // With no data the screen stays unfilled and none of the follow-up requests run.
                if (response.getData() == null) {
                    return;
                }
                data = response.getData();
                refreshSupplierData(response.getData());
            }

        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 刷新UI数据
     */
    private void refreshSupplierData(SupplierEntity1 supplierEntity) {
        mTvCompanyName.setText(supplierEntity.getCompanyName());
        mTvSupplierLocal.setText(supplierEntity.getArea());
        mTvSupplierType.setText(supplierEntity.getIndustry());
        // Hidden only when the legal person is empty; nothing here shows the row again.
        if (ObjectUtils.isEmpty(supplierEntity.getLegalPerson())) {
            ll_faren.setVisibility(View.GONE);
        }
        // Each remaining text goes through StringSpecificationUtil.isIllegalData, and its return
        // value is what the view shows.
        mTvLegalPerson.setText(StringSpecificationUtil.isIllegalData(supplierEntity.getLegalPerson()));
        mTvContactPerson.setText(StringSpecificationUtil.isIllegalData(supplierEntity.getContactName()));
        mTvContactPhone.setText(StringSpecificationUtil.isIllegalData(supplierEntity.getContactPhone()));
        mTvDetailAddress.setText(StringSpecificationUtil.isIllegalData(supplierEntity.getAreaDetail()));
        mTvSupplierMain.setText(StringSpecificationUtil.isIllegalData(supplierEntity.getMainProjects()));
        companyWebsite.setText(StringSpecificationUtil.isIllegalData(supplierEntity.getCompanyWebsite()));
        upstreamIndustry.setText(StringSpecificationUtil.isIllegalData(supplierEntity.getUpstreamIndustry()));
        downstreamIndustry.setText(StringSpecificationUtil.isIllegalData(supplierEntity.getDownstreamIndustry()));

        if (ObjectUtils.isNotEmpty(supplierEntity.getPimgs())) {
            List<String> dataBeans = new ArrayList<>();
            for (String dataBean : supplierEntity.getPimgs()) {
                if (!dataBean.contains("http://") && !dataBean.contains("https://")) {
                    dataBeans.add("http://" + dataBean);
                } else {
                    dataBeans.add(dataBean);
                }
            }
            mSupplierPicAdapter.setNewData(dataBeans);
        }
        // The company lookup decides whether the rl_supplier_more row is visible and supplies the
        // name it opens.
        getCompanyInfoByName(supplierEntity.getCompanyName());
        // A value of 0 hides ditu and any other value shows it; the field certification flag below
        // follows the same rule for shidi and go_shidirenzheng together.
        if (supplierEntity.getMapCertification() == 0) {
            ditu.setVisibility(View.GONE);
        } else {
            ditu.setVisibility(View.VISIBLE);
        }
        if (supplierEntity.getFieldCertification() == 0) {
            shidi.setVisibility(View.GONE);
            go_shidirenzheng.setVisibility(View.GONE);
        } else {
            shidi.setVisibility(View.VISIBLE);
            go_shidirenzheng.setVisibility(View.VISIBLE);
        }
        // Both lists are queried with the uid turned into a string. The type "8" result fills
        // rvList and the xuqiu count, while the type "7" result only sets the gongying count.
        getRequireList8("8", "" + supplierEntity.getUid());
        getRequireList7("7", "" + supplierEntity.getUid());
        // From this point the xuqiu and gongying taps stop being ignored.
        entity1 = supplierEntity;
        // The circle icon shows only when getIfCrawlData is 0.
        if (supplierEntity.getIfCrawlData() == 0) {
            circle.setVisibility(View.VISIBLE);
        } else {
            circle.setVisibility(View.GONE);
        }
        // Inflated without a parent and attached to the adapter on each refresh; the adapter
        // displays it when its list is empty.
        View emptyView1 = getLayoutInflater().inflate(com.mengdie.zhaobiao.R.layout.item_no_data_view2, null);
        cooperationAdapter1.setEmptyView(emptyView1);
    }

    private void getRequireList8(String type, String uid) {
        // The label count is the size of the returned list, and the same list replaces the adapter
        // data.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("uid", uid);
        QueryApi.getRequireListNew(params, new BaseCallback<BaseResponse<DatabaseParentEntity<MySupplyDemandEntity>>>() {

                    @Override
                    public void onSucc(BaseResponse<DatabaseParentEntity<MySupplyDemandEntity>> response) {
                        xuqiu.setText("需求(" + response.getData().getList().size() + ")");
                        cooperationAdapter1.setNewData(response.getData().getList());
                    }

                    @Override
                    public void onError(Response response, Exception e) {
                        super.onError(response, e);
                    }
                },
                getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void getRequireList7(String type, String uid) {
        // Same query with type "7", but only the gongying label is updated; rvList keeps showing
        // the type "8" items.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("uid", uid);
        QueryApi.getRequireListNew(params, new BaseCallback<BaseResponse<DatabaseParentEntity<MySupplyDemandEntity>>>() {

                    @Override
                    public void onSucc(BaseResponse<DatabaseParentEntity<MySupplyDemandEntity>> response) {
                        gongying.setText("供应(" + response.getData().getList().size() + ")");
                    }

                    @Override
                    public void onError(Response response, Exception e) {
                        super.onError(response, e);
                    }
                },
                getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 按企业名称查询企业信息
     */
    private void getCompanyInfoByName(String company) {
        // Looks the company up by the supplier's company name; the result only decides the
        // visibility of rl_supplier_more and the value of company.
        Map<String, String> params = new HashMap<>();
        params.put("company", company);
        DatabaseApi.getCompanyinfo(params, new BaseCallback<BaseResponse<CompanyInfoEntity>>() {

                    @Override
                    public void onSucc(BaseResponse<CompanyInfoEntity> response) {
                        // An empty company model hides the row and leaves company as it was;
                        // otherwise the returned name is stored before the row is shown.
                        if (ObjectUtils.isEmpty(response.getData().getCompanyModel())) {
                            mRlSupplierMore.setVisibility(View.GONE);
                            return;
                        }
                        SupplierDetailFragment.this.company = response.getData().getCompanyModel().getCompany();
                        mRlSupplierMore.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Response response, Exception e) {
                        // A failed lookup also hides the row, so it can only be tapped after a
                        // successful lookup.
                        mRlSupplierMore.setVisibility(View.GONE);
                    }
                },
                getOKGoTag(), AccountModel.getInstance().isLogin());
    }


    private void getBarHeight() {
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Stays -1 if the platform dimension isn't found, and that value is what setMargins
        // receives.
        int statusBarHeight = -1;
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast requires the title bar's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mRlSupplierTitle.getLayoutParams();
        linearParams.setMargins(0, statusBarHeight, 0, 0);
        mRlSupplierTitle.setLayoutParams(linearParams);
    }

    @SuppressLint("ResourceAsColor")
    @OnClick({com.mengdie.zhaobiao.R.id.rl_back, com.mengdie.zhaobiao.R.id.rl_supplier_more,
            com.mengdie.zhaobiao.R.id.v_xuqiu, com.mengdie.zhaobiao.R.id.chakan, R.id.circle,
            com.mengdie.zhaobiao.R.id.go_gongying, com.mengdie.zhaobiao.R.id.gongying, com.mengdie.zhaobiao.R.id.xuqiu})
    public void onViewClicked(View view) {
        // xuqiu and gongying act as two tabs over the same rvList; the other ids navigate away.
        switch (view.getId()) {
            case com.mengdie.zhaobiao.R.id.chakan:
                // Opens FieldCertificationFragment for the supplier's uid taken from data.
                addFragment(FieldCertificationFragment.newInstance(data.getUid() + ""));
                break;
            case R.id.circle:
                // Opens the MYCIRCLE page for the supplier's uid.
                UIHelper.showHomePage(mActivity, JumpType.MYCIRCLE, entity1.getUid() + "");
                break;
            case com.mengdie.zhaobiao.R.id.xuqiu:
                // Ignored until refreshSupplierData has set entity1.
                if (entity1 == null) {
                    break;
                }
                // Swaps the highlight to xuqiu and reloads the type "8" list, which refills rvList
                // and the xuqiu count.
                xuqiu.setTextColor(mActivity.getResources().getColor(com.mengdie.zhaobiao.R.color.color_0d86ff));
                gongying.setTextColor(mActivity.getResources().getColor(com.mengdie.zhaobiao.R.color.color_303133));
                getRequireList8("8", "" + entity1.getUid());

                break;
            case com.mengdie.zhaobiao.R.id.gongying:
                if (entity1 == null) {
                    break;
                }
                gongying.setTextColor(mActivity.getResources().getColor(com.mengdie.zhaobiao.R.color.color_0d86ff));
                xuqiu.setTextColor(mActivity.getResources().getColor(com.mengdie.zhaobiao.R.color.color_303133));
                // Same query as getRequireList7, but this callback also replaces the adapter data,
                // so rvList switches to the type "7" items.
                Map<String, String> params = new HashMap<>();
                params.put("type", "7");
                params.put("uid", entity1.getUid() + "");
                QueryApi.getRequireListNew(params, new BaseCallback<BaseResponse<DatabaseParentEntity<MySupplyDemandEntity>>>() {

                            @Override
                            public void onSucc(BaseResponse<DatabaseParentEntity<MySupplyDemandEntity>> response) {
                                gongying.setText("供应(" + response.getData().getList().size() + ")");
                                cooperationAdapter1.setNewData(response.getData().getList());
                            }

                            @Override
                            public void onError(Response response, Exception e) {
                                super.onError(response, e);
                            }
                        },
                        getOKGoTag(), AccountModel.getInstance().isLogin());
                break;
            case com.mengdie.zhaobiao.R.id.rl_back:
                // Back removes this fragment.
                removeFragment();
                break;
            case com.mengdie.zhaobiao.R.id.go_gongying:
                // Asks for the current user's own supplier state, not the displayed supplier's,
                // and routes on the answer.
                JavaApi.getSupplierState(new BaseCallback<BaseResponse<SupplierStatusEntity>>() {

                    @Override
                    public void onSucc(BaseResponse<SupplierStatusEntity> response) {
                        if (response.getData() == null) {
                            return;
                        }

                        //获取供应商审核状态
                        String state = response.getData().getState();
                        // "未添加" (not added) opens the supplier form in "ADD" mode, "审核中" (under
                        // review) only shows a toast, "审核失败" (review failed) opens the form in
                        // "EDIT" mode, and any other state opens the JOIN_SUPPLIER expand page.
                        switch (state) {
                            case "未添加":
                               UIHelper.showHomePage(mActivity,JumpType.ADDSUPPLIER,"ADD");
                                break;
                            case "审核中":
                                ToastUtil.showToasts("正在审核中，请稍后重试");
                                break;
                            case "审核失败":
                                UIHelper.showHomePage(mActivity,JumpType.ADDSUPPLIER,"EDIT");
                                break;
                            default:
                                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.JOIN_SUPPLIER);
                                break;
                        }

                    }

                    @Override
                    public void onError(Response response, Exception e) {
                        super.onError(response, e);
                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());
                break;
            case com.mengdie.zhaobiao.R.id.rl_supplier_more://企业信息
                // Passes the company name stored by the lookup.
                UIHelper.goQueryFirmPage(getHoldingActivity(), "", company, 0);
                break;
            case com.mengdie.zhaobiao.R.id.v_xuqiu:
                // Opens the demand publishing page with type "8", the same type the xuqiu list
                // uses.
                UIHelper.goPushDemandPage(getActivity(), "8");
                break;
            default:
                break;
        }
    }
}
