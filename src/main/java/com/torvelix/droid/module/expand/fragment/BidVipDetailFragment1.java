/*
 * Shows the detail page for one VIP bid project. The project id arrives through the fragment
 * arguments. loadData attaches empty adapters and then requests the detail from ZhaoBiaoApi. The
 * success callback stores the entity in data, fills the header views and a fixed label/value list,
 * and reveals each optional section (contacts, tender, contract registration, construction review,
 * permit, completion acceptance) only when its list has entries. Sharing is split in two: the
 * title button opens a share dialog tagged with SHARE_TYPE, and a later ShareEvent carrying that
 * same tag picks the platform for the ShareAction that was built once the data loaded.
 */
package com.torvelix.droid.module.expand.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.BidVipDetailEntity;
import com.torvelix.droid.model.entity.NoticeDetailEntity;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.model.entity.SupplierStatusEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.expand.adapter.CompletionAdapter;
import com.torvelix.droid.module.expand.adapter.ContractLevelAdapter;
import com.torvelix.droid.module.expand.adapter.ExaminationAdapter;
import com.torvelix.droid.module.expand.adapter.NoticeDetailAdapter;
import com.torvelix.droid.module.expand.adapter.PermitAdapter;
import com.torvelix.droid.module.expand.adapter.ProjectContactAdapter;
import com.torvelix.droid.module.expand.adapter.VipTenderAdapter;
import com.torvelix.droid.presenters.VipDialogManager;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BidVipDetailFragment1 extends BaseTitleFragment {
        @BindView(R.id.project_name)TextView project_name;
        @BindView(R.id.area)TextView area;
        @BindView(R.id.type)TextView type;
        @BindView(R.id.project_update_time)TextView project_update_time;
        @BindView(R.id.project_number)TextView project_number;
        @BindView(R.id.construction_nnit)TextView construction_nnit;
        @BindView(R.id.notice_list)RecyclerView notice_list;
        @BindView(R.id.contact_list)RecyclerView contact_list;
        @BindView(R.id.viphetong)RecyclerView viphetong;
        @BindView(R.id.vipshencha)RecyclerView vipshencha;
        @BindView(R.id.vipxuke)RecyclerView vipxuke;
        @BindView(R.id.vipyanshou)RecyclerView vipyanshou;
        @BindView(R.id.viptender)RecyclerView viptender;
        @BindView(R.id.shencha) LinearLayout shencha; //项目审查
        @BindView(R.id.im_jindu_select)ImageView im_jindu_select; //审查进度显示状态
        @BindView(R.id.ll_shencha_content)LinearLayout ll_shencha_content; //审查进度内容
        @BindView(R.id.xuke) LinearLayout xuke;
        @BindView(R.id.hetong) LinearLayout hetong;
        @BindView(R.id.tender) LinearLayout tender;
        @BindView(R.id.yanshou) LinearLayout yanshou;
        @BindView(R.id.im_lianxiren_select)ImageView im_lianxiren_select; //联系人显示状态
        @BindView(R.id.ll_constructionNnit)LinearLayout ll_constructionNnit; //建设单位
        private NoticeDetailAdapter noticeAdapter;
        private ProjectContactAdapter contactAdapter;
        private ContractLevelAdapter contractLevelAdapter;
        private CompletionAdapter completionAdapter;
        private PermitAdapter permitAdapter;
        private ExaminationAdapter examinationAdapter;
        private VipTenderAdapter vipTenderAdapter;
        private String id;
        private BidVipDetailEntity data;
        private VipDialogManager mVipDialogManager;
        private ShareAction mShareAction;
        /**
         * Holds the simple class name. It is passed as the tag when the share dialog opens, and
         * onMessageEvent compares incoming events against it, so this fragment only acts on share
         * events carrying its own tag.
         */
        private String SHARE_TYPE = BidVipDetailFragment1.class.getSimpleName();
        @Override
        protected int getContentLayoutId() {
            return R.layout.fragment_vipdetail;
        }

        /**
         * The id is stored under the key "ID", which initBundle reads back. Both places must use
         * the same key, or id stays null.
         */
        public static BidVipDetailFragment1 newInstance(String  id) {
            Bundle bundle = new Bundle();
            bundle.putString("ID", id);
            BidVipDetailFragment1 fragment = new BidVipDetailFragment1();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        protected void initBundle(Bundle bundle) {
            super.initBundle(bundle);
            // With an empty or null bundle, id keeps its default null. getData would then send a
            // null value for "id".
            if (ObjectUtils.isNotEmpty(bundle)) {
                id = bundle.getString("ID");
            }
        }

        @Override
        protected void initView(View view) {
            super.initView(view);
            // The share button can be pressed before the detail has loaded. At that point
            // mShareAction is still null, and onMessageEvent ignores the resulting event.
            setCommonTitle("VIP项目详情").setRightBtnV3(R.mipmap.ic_firm_share_b, v -> UIHelper.showShareDialog(mActivity, SHARE_TYPE));
        }

        @Override
        protected void loadData() {
            super.loadData();
            // The progress dialog is closed in both onSucc and onError of getData, so each outcome
            // of the request dismisses it.
            startProgressDialog(true);
            // This assumes the holding activity is a BaseCommonActivity; any other activity type
            // fails the cast. The manager is created here because getData's onError hands API
            // errors to it.
            mVipDialogManager = new VipDialogManager((BaseCommonActivity) getHoldingActivity(), getLifecycle());
            mVipDialogManager.setBidShare(id);
            // Every list gets its adapter and layout manager with no data before the request
            // starts. The callback then fills each one with setNewData rather than creating views.
            noticeAdapter = new NoticeDetailAdapter(null);
            notice_list.setLayoutManager(new LinearLayoutManager(mActivity));
            notice_list.setAdapter(noticeAdapter);
            contactAdapter = new ProjectContactAdapter(null);
            contact_list.setLayoutManager(new LinearLayoutManager(mActivity));
            contact_list.setAdapter(contactAdapter);
            vipTenderAdapter = new VipTenderAdapter(null); //中标信息
            viptender.setLayoutManager(new LinearLayoutManager(mActivity));
            viptender.setAdapter(vipTenderAdapter);
            contractLevelAdapter = new ContractLevelAdapter(null); //合同登记
            viphetong.setLayoutManager(new LinearLayoutManager(mActivity));
            viphetong.setAdapter(contractLevelAdapter);
            examinationAdapter = new ExaminationAdapter(null); //施工
            vipshencha.setLayoutManager(new LinearLayoutManager(mActivity));
            vipshencha.setAdapter(examinationAdapter);
            permitAdapter = new PermitAdapter(null); //施工许可证
            vipxuke.setLayoutManager(new LinearLayoutManager(mActivity));
            vipxuke.setAdapter(permitAdapter);
            completionAdapter = new CompletionAdapter(null); //竣工验收
            vipyanshou.setLayoutManager(new LinearLayoutManager(mActivity));
            vipyanshou.setAdapter(completionAdapter);
            // The request is sent last because its callback writes into the adapters created
            // above. Calling it earlier could reach a null adapter.
            getData();
        }



        private void getData() {
            Map<String, String> map = new HashMap<>();

            map.put("id", id);
            // The fragment's OkGo tag and the current login flag are passed along with the
            // request.
            ZhaoBiaoApi.getVipDetail(map, new BaseCallback<BaseResponse<BidVipDetailEntity>>() {

                @Override
                public void onSucc(BaseResponse<BidVipDetailEntity> response) {
                    stopProgressDialog();
                    // The response entity is kept in a field because getNoticeData and mShareInfo
                    // read it without parameters. Both must therefore run only after this
                    // assignment.
                    data = response.getData();
                    project_name.setText(data.getProject_name());
                    area.setText(data.getArea());
                    type.setText(data.getType());
                    project_update_time.setText(data.getProject_update_time());
                    project_number.setText("项目编号："+data.getProject_number());
                    // The unit name is placed inside a blue font tag and rendered with
                    // Html.fromHtml. The value is concatenated into the markup exactly as
                    // received.
                    construction_nnit.setText(Html.fromHtml("建设单位：<font color='#0085ff'>"+data.getConstruction_nnit()+"</font>"));

                    getNoticeData();
                    // Each section is switched to VISIBLE only when its list is non-empty. Nothing
                    // in this class hides a section again, so a second successful load cannot
                    // collapse a section that was shown before.
                    if (ObjectUtils.isNotEmpty(data.getConstructionNnitList()) && data.getConstructionNnitList().size() != 0){
                        ll_constructionNnit.setVisibility(View.VISIBLE);
                        contactAdapter.setNewData(data.getConstructionNnitList());
                    }
                    if (ObjectUtils.isNotEmpty(data.getTender_new()) && data.getTender_new().size() != 0 ) {
                        vipTenderAdapter.setNewData(data.getTender_new());
                       tender.setVisibility(View.VISIBLE);
                   }
                    if (ObjectUtils.isNotEmpty(data.getContract_registration_information_new()) && data.getContract_registration_information_new().size() != 0){
                        contractLevelAdapter.setNewData(data.getContract_registration_information_new());
                        hetong.setVisibility(View.VISIBLE);
                    }
                    if (ObjectUtils.isNotEmpty(data.getConstruction_new()) && data.getConstruction_new().size() !=0){
                        examinationAdapter.setNewData(data.getConstruction_new());
                        shencha.setVisibility(View.VISIBLE);
                    }
                    if (ObjectUtils.isNotEmpty(data.getConstruction_permit_new()) && data.getConstruction_permit_new().size() !=0){
                        permitAdapter.setNewData(data.getConstruction_permit_new());
                        xuke.setVisibility(View.VISIBLE);
                    }
                    if (ObjectUtils.isNotEmpty(data.getCompletion_acceptance_new()) && data.getCompletion_acceptance_new().size() !=0){
                        completionAdapter.setNewData(data.getCompletion_acceptance_new());
                        yanshou.setVisibility(View.VISIBLE);
                    }
                    // The review-progress content is hidden only when all five progress lists are
                    // empty; the contact list is not part of this check. For example, if every
                    // list is empty except one permit entry, the content stays visible.
                    if (ObjectUtils.isEmpty(data.getTender_new()) && ObjectUtils.isEmpty(data.getContract_registration_information_new()) && ObjectUtils.isEmpty(data.getConstruction_new())
                            && ObjectUtils.isEmpty(data.getConstruction_permit_new()) && ObjectUtils.isEmpty(data.getCompletion_acceptance_new()) ){
                        ll_shencha_content.setVisibility(View.GONE);
                    }
                    // The share payload is built only after a successful load, because it uses the
                    // project name from data.
                    mShareInfo();
                }


                @Override
                public void onError(Response response, Exception e) {
                    stopProgressDialog();
                    // Errors that are not ApiException only close the progress dialog. API errors
                    // pass their code and message to the VIP dialog manager with the flag true.
                    if (!(e instanceof ApiException)) return;
                    ApiException apiException = (ApiException) e;
                    mVipDialogManager.onMessageGet(apiException.getErrCode(), apiException.getErrMsg(), true);
                }
            }, getOKGoTag(), AccountModel.getInstance().isLogin());
        }
        /**
         * Builds the project facts as 31 label/value rows in a fixed display order. The list is
         * then given to the notice adapter in one setNewData call. Values are taken from the
         * getters exactly as returned.
         */
        private void getNoticeData() {
            List<NoticeDetailEntity> entityList = new ArrayList<>();
            entityList.add(new NoticeDetailEntity("项目代码", data.getProject_code()));
            entityList.add(new NoticeDetailEntity("项目编号", data.getProject_number()));
            entityList.add(new NoticeDetailEntity("项目分类", data.getType()));
            entityList.add(new NoticeDetailEntity("行政区划", data.getAdministrative_divisions()));
            entityList.add(new NoticeDetailEntity("具体地点", data.getArea_detail()));
            entityList.add(new NoticeDetailEntity("立项文号", data.getProject_symbol()));
            entityList.add(new NoticeDetailEntity("立项级别", data.getProject_level()));
            entityList.add(new NoticeDetailEntity("立项批复机关", data.getProject_approval_agency()));
            entityList.add(new NoticeDetailEntity("建设单位", data.getConstruction_nnit()));
            entityList.add(new NoticeDetailEntity("建设单位统一信用代码", data.getConstruction_nnitUnified_social_code()));
            entityList.add(new NoticeDetailEntity("建设单位负责人", data.getConstruction_nnitPrincipal()));
            entityList.add(new NoticeDetailEntity("监督联系人电话", data.getSupervision_contact_phone()));
            entityList.add(new NoticeDetailEntity("建设用地规划许可证编号", data.getConstructionland_planning_permitNumber()));
            entityList.add(new NoticeDetailEntity("建设工程规划许可证编号", data.getConstruction_project_planning_permitNumber()));
            entityList.add(new NoticeDetailEntity("工程投资性质", data.getProjectInvestment_nature()));
            entityList.add(new NoticeDetailEntity("资金来源", data.getSources_funds()));
            entityList.add(new NoticeDetailEntity("国有资产出资比例", data.getCapital_contribution_ratio()));
            entityList.add(new NoticeDetailEntity("总面积(平方米)", data.getTotal_area()));
            entityList.add(new NoticeDetailEntity("总投资(万元)", data.getTotal_investment()));
            entityList.add(new NoticeDetailEntity("总长度(米)", data.getTotal_length()));
            entityList.add(new NoticeDetailEntity("建设性质", data.getConstruction_nature()));
            entityList.add(new NoticeDetailEntity("建设规模", data.getConstruction_scale()));
            entityList.add(new NoticeDetailEntity("重点项目", data.getMajor_project()));
            entityList.add(new NoticeDetailEntity("工程用途", data.getEngineering_use()));
            entityList.add(new NoticeDetailEntity("计划开工", data.getPlanto_start()));
            entityList.add(new NoticeDetailEntity("计划竣工", data.getPlanned_completion()));
            entityList.add(new NoticeDetailEntity("建设节能信息", data.getBuilding_energy_efficiency_information()));
            entityList.add(new NoticeDetailEntity("超限项目信息", data.getOver_limit_item_information()));
            entityList.add(new NoticeDetailEntity("数据来源", data.getRelease_unit()));
            entityList.add(new NoticeDetailEntity("数据等级", data.getData_level()));
            entityList.add(new NoticeDetailEntity("项目情况", data.getProject_status()));
            noticeAdapter.setNewData(entityList);
        }

        @OnClick({R.id.v_xuqiu,R.id.ll_jindu,R.id.lianxiren, R.id.go_gongying})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.v_xuqiu://项目需求跳转
                    UIHelper.goPushDemandPage(getActivity(), "8");
                    break;
                case R.id.ll_jindu://展开审查进度内容
                    // The arrow's selected state and the content's visibility flip together, so
                    // they stay in step as long as they start consistent. Any visibility other
                    // than GONE, including INVISIBLE, switches to GONE; GONE switches to VISIBLE.
                    im_jindu_select.setSelected(!im_jindu_select.isSelected());
                    ll_shencha_content.setVisibility(ll_shencha_content.getVisibility() != View.GONE ? View.GONE : View.VISIBLE);
                    break;
                case R.id.lianxiren:
                    im_lianxiren_select.setSelected(!im_lianxiren_select.isSelected());
                    // Toggles the contact list the same way as the review content. This is
                    // independent of ll_constructionNnit, which only becomes visible when contacts
                    // were returned.
                    contact_list.setVisibility(contact_list.getVisibility() != View.GONE ? View.GONE : View.VISIBLE);
                    break;
                case R.id.go_gongying: //跳转到首页供应商数据
                    // Asks for the user's supplier state and routes on the returned text. Not
                    // added opens the home page in ADD mode. Under review only shows a toast.
                    // Review failed opens it in EDIT mode. Any other state opens the join-supplier
                    // expand page.
                    JavaApi.getSupplierState(new BaseCallback<BaseResponse<SupplierStatusEntity>>() {
                        @Override
                        public void onSucc(BaseResponse<SupplierStatusEntity> response) {
                            // A response without data ends the click silently, so no page opens
                            // and no toast appears.
                            if (response.getData() == null) return;
                            switch (response.getData().getState()) {
                                case "未添加":
                                    UIHelper.showHomePage(mActivity, JumpType.ADDSUPPLIER, "ADD");
                                    break;
                                case "审核中":
                                    ToastUtil.showToasts("正在审核中，请稍后重试");
                                    break;
                                case "审核失败":
                                    UIHelper.showHomePage(mActivity, JumpType.ADDSUPPLIER, "EDIT");
                                    break;
                                default:
                                    UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.JOIN_SUPPLIER);
                                    break;
                            }
                        }

                        @Override
                        public void onError(Response response, Exception e) {
                            // Errors are left to the base callback; this handler adds no handling
                            // of its own.
                            super.onError(response, e);
                        }
                    }, getOKGoTag(), AccountModel.getInstance().isLogin());
                    break;
            }
        }




    /**
     * Prepares the share once per successful load. It builds a web link from the URL in the
     * UMModel share entity, uses the project name as the description and the app share logo as the
     * thumbnail, and attaches the result listener. The target platform is not set here;
     * onMessageEvent sets it when a share is requested.
     */
    private void mShareInfo() {
        ShareEntity shareEntity = UMModel.getInstance().getShare();
        UMImage image = new UMImage(getActivity(), R.mipmap.app_share_logo);
        mShareAction = new ShareAction(getActivity());
        UMWeb web = new UMWeb(shareEntity.getUrl());
        web.setDescription(data.getProject_name());
        web.setThumb(image);
        mShareAction.withMedia(web);
        mShareAction.setCallback(mShareListener);
    }
    /**
     * Reports the outcome of a share with a toast for success or error. Start and cancel are
     * ignored.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            ToastUtil.showToasts(getResources().getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            ToastUtil.showToasts(getResources().getString(R.string.share_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
        }
    };
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent shareEvent) {
        // Both conditions are needed. The tag check drops share events meant for other screens,
        // and the null check drops events that arrive before mShareInfo has run. The number
        // selects the platform: "1" WeChat, "2" WeChat Moments, "3" QQ, "4" QZone. Any other value
        // shares nothing.
        if (shareEvent.getType().equals(SHARE_TYPE) && mShareAction != null) {
            switch (shareEvent.getNum()) {
                case "1":
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                    mShareAction.share();
                    break;
                case "2":
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    mShareAction.share();
                    break;
                case "3":
                    mShareAction.setPlatform(SHARE_MEDIA.QQ);
                    mShareAction.share();
                    break;
                case "4":
                    mShareAction.setPlatform(SHARE_MEDIA.QZONE);
                    mShareAction.share();
                    break;
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to UMShareAPI so the share SDK can finish flows that
        // return through the activity result.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

}
