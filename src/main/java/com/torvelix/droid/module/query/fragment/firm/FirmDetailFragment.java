/*
 * Shows one company's detail page in a fragment: header fields, four tile grids (company,
 * business, judicial and intellectual property), and actions to follow, save the page as an image,
 * share, and send feedback. Creation arguments supply the id and title, and initView then gives
 * the sections shadowed backgrounds, fills the grids from paired label and drawable arrays, wires
 * the scroll listener and prepares a share action. Every tile starts hidden; setAdapterShow marks
 * tiles as available with a count taken from mDetail or mMain. Tapping an available tile opens a
 * child page with a fresh FirmDetailEntity that carries mMain and only that tile's list. EventBus
 * delivers share and payment events between onCreate and onDestroy, and follow, save-photo and
 * feedback return early while mMain is null.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.common.URLManager;
import com.torvelix.droid.event.PayFailEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmDetailItemEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.query.adapter.FirmDetailAdapter;
import com.torvelix.droid.module.query.fragment.FirmDetailType;
import com.torvelix.droid.module.query.listener.QueryFirmInterface;
import com.torvelix.droid.util.ShadowDrawable;
import com.torvelix.droid.util.ViewUtils;
import com.torvelix.droid.util.WXShareUtil;
import com.torvelix.droid.util.core.ToastUtil;
import com.torvelix.droid.widget.MyScrollView;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业信息列表
 */
public class FirmDetailFragment extends BaseAppFragment {


    @BindView(R.id.tv_firm_registered_capital)
    TextView tvFirmRegisteredCapital;
    @BindView(R.id.tv_firm_legal)
    TextView tvFirmLegal;
    @BindView(R.id.tv_detail_numbers)
    TextView tvDetailNumbers;
    @BindView(R.id.tv_detail_type)
    TextView mTvFirmType;
    @BindView(R.id.tv_detail_state)
    TextView mTvFirmState;
    @BindView(R.id.tv_detail_more_number)
    TextView tvDetailMoreNumber;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.tv_detail_email)
    TextView tvDetailEmail;
    @BindView(R.id.tv_firm_registered_date)
    TextView tvFirmRegisteredDate;

    @BindView(R.id.tv_firm_company)
    TextView mTvFirmCompany;

    @BindView(R.id.tv_firm_follow)
    TextView tvFirmFollow;
    @BindView(R.id.iv_firm_follow)
    ImageView ivFirmFollow;

    @BindView(R.id.ll_firm_contact)
    LinearLayout llFirmContact;

    /**
     * The scroll view drives two things: its scroll value switches the host's top bar style in
     * setListener, and its first child is rendered to a bitmap in savePhoto and handed to
     * WXShareUtil for share option "1".
     */
    @BindView(R.id.msv_detail_all)
    MyScrollView mMsvDetailAll;

    /**
     * Each section pairs a container, shaded in setLlBg, with a RecyclerView grid filled by the
     * matching setAdapter method: one is company info, two is business, three is judicial and five
     * is intellectual property.
     */
    @BindView(R.id.ll_firm_one)
    LinearLayout mLlFirmOne;
    @BindView(R.id.rv_firm_company)
    RecyclerView mRvFirmCompany;

    @BindView(R.id.ll_firm_two)
    LinearLayout mLlFirmTwo;
    @BindView(R.id.rv_firm_business)
    RecyclerView mRvFirmBusiness;

    @BindView(R.id.ll_firm_three)
    LinearLayout mLlFirmThree;
    @BindView(R.id.rv_firm_judicial)
    RecyclerView mRvFirmJudicial;

    @BindView(R.id.ll_firm_five)
    LinearLayout mLlFirmFive;
    @BindView(R.id.rv_firm_knowledge)
    RecyclerView mRvFirmKnowledge;


    @BindView(R.id.ll_detail_credit)
    LinearLayout mLlDetailCredit;
    @BindView(R.id.iv_detail_credit)
    ImageView mIvDetailCredit;
    @BindView(R.id.tv_detail_credit)
    TextView mTvDetailCredit;


    /**
     * Tile labels per section. Each setAdapter loop runs over a label array's length and reads the
     * drawable array at the same index, so a label array longer than its drawable array throws
     * ArrayIndexOutOfBoundsException while the view is being built.
     */
    @BindArray(R.array.detail_one_text)
    String[] mDetailOnes;
    @BindArray(R.array.detail_two_text)
    String[] mDetailTwos;
    @BindArray(R.array.detail_three_text)
    String[] mDetailThrees;
    @BindArray(R.array.detail_four_text)
    String[] mDetailFours;
    @BindArray(R.array.detail_five_text)
    String[] mDetailFives;

    /**
     * One adapter per grid. setAdapterShow edits the backing list entries in place and then calls
     * notifyDataSetChanged on the matching adapter so the grid redraws.
     */
    private FirmDetailAdapter mDetailOneAdapter;
    private FirmDetailAdapter mDetailTwoAdapter;
    private FirmDetailAdapter mDetailThreeAdapter;
    private FirmDetailAdapter mDetailFiveAdapter;

    /**
     * Starts as an empty entity, so the click handlers and setAdapterShow can call its getters
     * without first checking mDetail itself for null. mMain, by contrast, starts null and is
     * checked before most uses.
     */
    private FirmDetailEntity mDetail = new FirmDetailEntity();
    private FirmMainV4Entity mMain;
    /**
     * Read from the "title" argument and used as the title of the shared web page in mShareInfo.
     */
    private String company;
    /**
     * Drawables for the company tiles, index-aligned with mDetailOnes. Because items are added in
     * array order, a tapped grid position equals this index, which is what the click switch in
     * setAdapterOne relies on (0 opens the registration page, 4 the branch page).
     */
    private Integer[] mOneId = {
            R.drawable.firm_detail_gs_bg,
            R.drawable.firm_detail_user_bg,
            R.drawable.firm_detail_gd_bg,
            R.drawable.firm_detail_dw_bg,
            R.drawable.firm_detail_fz_bg};

    /**
     * Nine business tile drawables; positions 0 to 8 match the nine cases in setAdapterTwo's click
     * handler and the nine checks in the BUSINESS branch of setAdapterShow.
     */
    private Integer[] mTwoId = {
            R.drawable.firm_detail_ztb_bg,
            R.drawable.firm_detail_architect_bg,
            R.drawable.firm_detail_zz_bg,
            R.drawable.firm_detail_zp_bg,
            R.drawable.firm_detail_sw_bg,
            R.drawable.firm_detail_jck_bg,
            R.drawable.firm_detail_wx_bg,
            R.drawable.firm_detail_rz_bg,
            R.drawable.firm_detail_production_license_bg
    };


    /**
     * Judicial tile drawables, index-aligned with mDetailThrees and with the click cases in
     * setAdapterThree.
     */
    private Integer[] mThreeId = {
            R.drawable.firm_detail_kt_bg,
            R.drawable.firm_detail_fl_bg,
            R.drawable.firm_detail_fy_bg,
            R.drawable.firm_detail_xz_bg,
            R.drawable.firm_detail_tax_violation_bg,
            R.drawable.firm_detail_bankruptcy_bg,
            R.drawable.firm_detail_abnormal_bg
    };


    private Integer[] mFourId = {
            R.drawable.firm_detail_xz_bg
    };


    /**
     * Intellectual property tile drawables; the five positions match the cases in setAdapterFive
     * and the PROPERTY branch of setAdapterShow.
     */
    private Integer[] mFiveId = {
            R.drawable.firm_detail_sb_bg,
            R.drawable.firm_detail_wz_bg,
            R.drawable.firm_detail_works_bg,
            R.drawable.firm_detail_rj_bg,
            R.drawable.firm_detail_zl_bg
    };

    /**
     * These lists are created once per fragment instance and each setAdapter method only appends
     * to them. They hold exactly one entry per label only while each setAdapter method runs once
     * for this instance.
     */
    private List<FirmDetailItemEntity> mDetailOneList = new ArrayList<>();
    private List<FirmDetailItemEntity> mDetailTwoList = new ArrayList<>();
    private List<FirmDetailItemEntity> mDetailThreeList = new ArrayList<>();
    private List<FirmDetailItemEntity> mDetailFiveList = new ArrayList<>();
    /**
     * Set from the "ID" argument or by setCompanyId, and read only when share option "1" passes it
     * to WXShareUtil.
     */
    private String mId;
    /**
     * The tag given to the share dialog in onViewClicked; the ShareEvent handler ignores events
     * whose type differs from it.
     */
    private final String SHARE_TYPE = "firm";
    /**
     * Stays null when mShareInfo finds no share config, and the ShareEvent handler then drops
     * options "2" to "4".
     */
    private ShareAction mShareAction;

    public FirmDetailFragment() {
    }

    /**
     * The id and title go under the keys "ID" and "title", which onCreate reads back. Keeping them
     * in the arguments Bundle lets Android restore them when it re-creates the fragment.
     */
    public static FirmDetailFragment newInstance(String id, String title) {
        Bundle args = new Bundle();
        args.putString("ID", id);
        args.putString("title", title);
        FirmDetailFragment fragment = new FirmDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When getArguments() returns null, mId and company stay null; mId can still be supplied
        // later through setCompanyId.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            this.mId = getArguments().getString("ID");
            this.company = getArguments().getString("title");
        }
        // Registering here and unregistering in onDestroy keeps the subscription for the
        // fragment's whole life, including any time its view is torn down and rebuilt.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        changeStatusBarTextImgColor(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View mRootView) {
        super.initView(mRootView);
        // The grids and listeners are built before the progress dialog opens, so the layout is
        // complete underneath it.
        initFirmModule();
        startProgressDialog(true);
    }


    /**
     * @param id 公司id
     */
    public void setCompanyId(String id) {
        // Replaces the id read from the arguments. The new value only affects share option "1",
        // which reads mId when the event arrives.
        this.mId = id;
    }


    private void initFirmModule() {
        //设置灰阴影背景
        setLlBg();
        //企业信息
        setAdapterOne();
        //业务信息
        setAdapterTwo();
        //司法信息
        setAdapterThree();
        //企业知识产权
        setAdapterFive();

        // The scroll listener and share setup come after the grids; neither depends on them, but
        // both need the views already bound.
        setListener();
        mShareInfo();

    }

    /**
     * Kept as a field and attached to mShareAction, so the share SDK reports results through it.
     */
    private UMShareListener mShareListener;

    private void mShareInfo() {
        ShareEntity share = UMModel.getInstance().getShare();
        // Without a share config this returns early, leaving mShareAction and mShareListener null.
        if (share == null) {
            return;
        }
        UMImage image = new UMImage(getActivity(), R.mipmap.app_share_logo);//资源文件
        mShareAction = new ShareAction(getActivity());
        // The link is a base URL from URLManager.getBaseUrlRandom followed by the config's
        // relative path. Option "1" in the ShareEvent handler passes only that path, not this full
        // link.
        UMWeb web = new UMWeb(URLManager.getBaseUrlRandom() + share.getUrl());
        web.setTitle(company);
        // The thumbnail is always the bundled app logo; the config's image value only decides
        // whether the logo is attached.
        if (ObjectUtils.isNotEmpty(share.getImage())) {
            web.setThumb(image);
        }
        web.setDescription("点击下载火标APP，查看更多企业详情");
        mShareAction.withMedia(web);

        // Gives the user one toast per outcome: success, error or cancel. The start of a share
        // shows nothing.
        mShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                ToastUtil.showToasts(getResources().getString(R.string.share_success));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtil.showToasts(getResources().getString(R.string.share_error));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtil.showToasts("取消分享");
            }
        };

        mShareAction.setCallback(mShareListener);


    }


    /**
     * 设置灰色阴影背景
     */
    private void setLlBg() {
        // Every container gets a white fill, dpToPx(8) and the same shadow color. The contact box
        // uses dpToPx(2) for its last three arguments, while the sections use dpToPx(8), 0 and 0.
        ShadowDrawable.setShadowDrawable(llFirmContact, getActivity().getResources().getColor(com.chinaums.pppay.R.color.white), dpToPx(8), Color.parseColor("#EEe5eeff"), dpToPx(2), dpToPx(2), dpToPx(2));

        ShadowDrawable.setShadowDrawable(mLlFirmOne, getActivity().getResources().getColor(com.chinaums.pppay.R.color.white), dpToPx(8), Color.parseColor("#EEe5eeff"), dpToPx(8), 0, 0);
        ShadowDrawable.setShadowDrawable(mLlFirmTwo, getActivity().getResources().getColor(com.chinaums.pppay.R.color.white), dpToPx(8), Color.parseColor("#EEe5eeff"), dpToPx(8), 0, 0);
        ShadowDrawable.setShadowDrawable(mLlFirmThree, getActivity().getResources().getColor(com.chinaums.pppay.R.color.white), dpToPx(8), Color.parseColor("#EEe5eeff"), dpToPx(8), 0, 0);
        ShadowDrawable.setShadowDrawable(mLlFirmFive, getActivity().getResources().getColor(com.chinaums.pppay.R.color.white), dpToPx(8), Color.parseColor("#EEe5eeff"), dpToPx(8), 0, 0);
    }

    /**
     * 企业信息
     */
    private void setAdapterOne() {
        //添加数据
        for (int i = 0; i < mDetailOnes.length; i++) {
            // Each tile starts with show false, so tapping it gives the no-data toast until
            // setAdapterShow marks it available.
            FirmDetailItemEntity entity = new FirmDetailItemEntity();
            entity.setName(mDetailOnes[i]);
            entity.setResId(mOneId[i]);
            entity.setShow(false);
            mDetailOneList.add(entity);
        }
        // The colour value is handed to FirmDetailAdapter together with the tile list.
        mDetailOneAdapter = new FirmDetailAdapter(mDetailOneList, Color.parseColor("#608ce1"));
        // Four columns: the five company tiles lay out as one full row of four plus one tile on a
        // second row.
        mRvFirmCompany.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvFirmCompany.setAdapter(mDetailOneAdapter);
        // Turning off nested scrolling lets the outer scroll view take the scroll, so the grid
        // moves with the page.
        mRvFirmCompany.setNestedScrollingEnabled(false);
        mRvFirmCompany.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A fresh entity is built for every tap, so a child page receives mMain plus only
                // the list for that tile, never the whole mDetail. Case 0 passes mMain alone.
                super.onItemClick(adapter, view, position);
                FirmDetailEntity entity = new FirmDetailEntity();
                entity.setMain(mMain);
                // The show flag set by setAdapterShow is the gate. For example, with two
                // shareholders loaded, tile 2 is shown, and tapping it passes getGudong to the
                // FIRM_SHAREHOLDERS page.
                if (mDetailOneList.get(position).isShow()) {
                    switch (position) {
                        case 0:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ICBC, entity);
                            break;
                        case 1:
                            entity.setPartner(mDetail.getPartner());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_USER, entity);
                            break;
                        case 2:
                            entity.setGudong(mDetail.getGudong());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_SHAREHOLDERS, entity);
                            break;
                        case 3:
                            entity.setInvest(mDetail.getInvest());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_INVESTMENT, entity);
                            break;
                        case 4:
                            entity.setBranch(mDetail.getBranch());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_BRANCH, entity);
                            break;
                    }
                } else {
                    ToastUtil.showToasts("暂无数据");
                }
            }
        });
    }

    /**
     * 业务信息
     */
    private void setAdapterTwo() {
        //添加数据
        for (int i = 0; i < mDetailTwos.length; i++) {
            FirmDetailItemEntity entity = new FirmDetailItemEntity();
            entity.setName(mDetailTwos[i]);
            entity.setResId(mTwoId[i]);
            entity.setShow(false);
            mDetailTwoList.add(entity);
        }
        // Same setup as the company grid: four columns, outer-scroll handling, and tiles hidden
        // until setAdapterShow runs with BUSINESS.
        mDetailTwoAdapter = new FirmDetailAdapter(mDetailTwoList, Color.parseColor("#5560e0"));
        mRvFirmBusiness.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvFirmBusiness.setAdapter(mDetailTwoAdapter);
        mRvFirmBusiness.setNestedScrollingEnabled(false);
        mRvFirmBusiness.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                FirmDetailEntity entity = new FirmDetailEntity();
                entity.setMain(mMain);
                // Positions 0 and 1 are enabled from mMain counts in setAdapterShow, yet a tap on
                // them forwards list data from mDetail.
                if (mDetailTwoList.get(position).isShow()) {
                    switch (position) {
                        case 0:
                            entity.setZhaobiao(mDetail.getZhaobiao());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_BID, entity);
                            break;
                        case 1:
                            entity.setArchitectList(mDetail.getArchitectList());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ARCHITECT, entity);
                            break;
                        case 2:
                            entity.setCertificate(mDetail.getCertificate());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_APTITUDE, entity);
                            break;
                        case 3:
                            entity.setZhaopin(mDetail.getZhaopin());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_RECRUIT, entity);
                            break;
                        case 4:
                            entity.setSwlevel(mDetail.getSwlevel());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_TAX, entity);
                            break;
                        case 5:
                            entity.setCredit(mDetail.getCredit());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_CREDIT, entity);
                            break;
                        case 6:
                            entity.setWeixin(mDetail.getWeixin());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_WX, entity);
                            break;
                        case 7:
                            entity.setRonghzi(mDetail.getRonghzi());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_FINANCE, entity);
                            break;
                        case 8:
                            entity.setLicense(mDetail.getLicense());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PRODUCTION_LICENSE, entity);
                            break;
                    }
                } else {
                    ToastUtil.showToasts("暂无数据");
                }
            }
        });
    }

    /**
     * 司法信息
     */
    private void setAdapterThree() {
        //添加数据
        for (int i = 0; i < mDetailThrees.length; i++) {
            FirmDetailItemEntity entity = new FirmDetailItemEntity();
            entity.setName(mDetailThrees[i]);
            entity.setResId(mThreeId[i]);
            entity.setShow(false);
            mDetailThreeList.add(entity);
        }
        // Judicial grid, built the same way as the others; it is updated by the DANGER branch of
        // setAdapterShow.
        mDetailThreeAdapter = new FirmDetailAdapter(mDetailThreeList, Color.parseColor("#d96648"));
        mRvFirmJudicial.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvFirmJudicial.setAdapter(mDetailThreeAdapter);
        mRvFirmJudicial.setNestedScrollingEnabled(false);
        mRvFirmJudicial.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                FirmDetailEntity entity = new FirmDetailEntity();
                entity.setMain(mMain);
                // Each case copies one mDetail list into the new entity and opens the matching
                // judicial child page. A hidden tile gives the no-data toast.
                if (mDetailThreeList.get(position).isShow()) {
                    switch (position) {
                        case 0:
                            entity.setCourtNotcie(mDetail.getCourtNotcie());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_TERM, entity);
                            break;
                        case 1:
                            entity.setLaws(mDetail.getLaws());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_LAWSUIT, entity);
                            break;
                        case 2:
                            entity.setCourtReport(mDetail.getCourtReport());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_COURT, entity);
                            break;
                        case 3:
                            entity.setPunish(mDetail.getPunish());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PUNISH, entity);
                            break;
                        case 4:
                            entity.setViolation(mDetail.getViolation());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_TAX_VIOLATION, entity);
                            break;
                        case 5:
                            entity.setBroke(mDetail.getBroke());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_BANKRUPTCY, entity);
                            break;
                    }
                } else {
                    ToastUtil.showToasts("暂无数据");
                }
            }
        });
    }

    /**
     * 企业知识产权
     */
    private void setAdapterFive() {
        //添加数据
        for (int i = 0; i < mDetailFives.length; i++) {
            FirmDetailItemEntity entity = new FirmDetailItemEntity();
            entity.setName(mDetailFives[i]);
            entity.setResId(mFiveId[i]);
            entity.setShow(false);
            mDetailFiveList.add(entity);
        }
        // Intellectual property grid; it is updated by the PROPERTY branch of setAdapterShow.
        mDetailFiveAdapter = new FirmDetailAdapter(mDetailFiveList, Color.parseColor("#78b485"));
        mRvFirmKnowledge.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvFirmKnowledge.setAdapter(mDetailFiveAdapter);
        mRvFirmKnowledge.setNestedScrollingEnabled(false);
        mRvFirmKnowledge.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                FirmDetailEntity entity = new FirmDetailEntity();
                entity.setMain(mMain);
                // Positions 0 to 4 forward trademarks, sites, works, software and patents
                // respectively, each only when its tile is shown.
                if (mDetailFiveList.get(position).isShow()) {
                    switch (position) {
                        case 0:
                            entity.setShangbiao(mDetail.getShangbiao());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_BRAND, entity);
                            break;
                        case 1:
                            entity.setSite(mDetail.getSite());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_SITES, entity);
                            break;
                        case 2:
                            entity.setPright2(mDetail.getPright2());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_WORKS, entity);
                            break;
                        case 3:
                            entity.setSoft(mDetail.getSoft());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_SOFTWARE, entity);
                            break;
                        case 4:
                            entity.setZhuanli(mDetail.getZhuanli());
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PATENT, entity);
                            break;
                    }
                } else {
                    ToastUtil.showToasts("暂无数据");
                }
            }
        });
    }

    //宿主页面的回调接口
    private QueryFirmInterface queryFirmInterface;

    //回调接口的属性值
    public void setQueryFirmInterface(QueryFirmInterface queryFirmInterface) {
        // The host registers itself here to receive top bar style changes and showNoVip calls;
        // onDestroyView clears it.
        this.queryFirmInterface = queryFirmInterface;
    }

    //View控件滚动监听
    private void setListener() {
        mMsvDetailAll.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int type) {
                // Checked on every scroll because the host may not have registered yet, or the
                // reference may already be cleared in onDestroyView.
                if (FirmDetailFragment.this.queryFirmInterface == null) {
                    return;
                }
                // The threshold is strict: a value of 501 switches the host to the scrolled style
                // (true), and 500 or less restores the other style (false).
                if (type > 500) {
                    FirmDetailFragment.this.queryFirmInterface.changeTopBarStyle(true);
                } else {
                    FirmDetailFragment.this.queryFirmInterface.changeTopBarStyle(false);
                }
            }

            @Override
            public void scrollOritention(int rawY) {

            }
        });
    }

    /**
     * 企业数据标签显示
     *
     * @param type FirmDetailType
     */
    private void setAdapterShow(FirmDetailType type) {
        // Only ever switches tiles on and stores a count; it never hides a tile, so a later call
        // with less data leaves earlier tiles visible. Each branch updates one list and notifies
        // only that list's adapter.
        switch (type) {
            case COMPANY:
                // The registration tile is shown unconditionally. The others need a non-empty
                // list, and the count is the list size: for example, three investments make tile 3
                // visible with amount 3.
                mDetailOneList.get(0).setShow(true);
                if (ObjectUtils.isNotEmpty(mDetail.getPartner())) {
                    mDetailOneList.get(1).setShow(true);
                    mDetailOneList.get(1).setAmount(mDetail.getPartner().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getGudong())) {
                    mDetailOneList.get(2).setShow(true);
                    mDetailOneList.get(2).setAmount(mDetail.getGudong().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getInvest())) {
                    mDetailOneList.get(3).setShow(true);
                    mDetailOneList.get(3).setAmount(mDetail.getInvest().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getBranch())) {
                    mDetailOneList.get(4).setShow(true);
                    mDetailOneList.get(4).setAmount(mDetail.getBranch().size());
                }

                mDetailOneAdapter.notifyDataSetChanged();
                break;
            case BUSINESS:
                // The first two business tiles take their counts from mMain rather than mDetail
                // lists, so mMain must be set before this branch runs. A count of zero leaves the
                // tile hidden.
                if (mMain.getTender() != 0) {
                    mDetailTwoList.get(0).setShow(true);
                    mDetailTwoList.get(0).setAmount(mMain.getTender());
                }
                if (mMain.getArchitect() != 0) {
                    mDetailTwoList.get(1).setShow(true);
                    mDetailTwoList.get(1).setAmount(mMain.getArchitect());
                }

                // From here on, each tile is enabled by a non-empty mDetail list and shows its
                // size.
                if (ObjectUtils.isNotEmpty(mDetail.getCertificate())) {
                    mDetailTwoList.get(2).setShow(true);
                    mDetailTwoList.get(2).setAmount(mDetail.getCertificate().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getZhaopin())) {
                    mDetailTwoList.get(3).setShow(true);
                    mDetailTwoList.get(3).setAmount(mDetail.getZhaopin().size());
                }

                if (ObjectUtils.isNotEmpty(mDetail.getSwlevel())) {
                    mDetailTwoList.get(4).setShow(true);
                    mDetailTwoList.get(4).setAmount(mDetail.getSwlevel().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getCredit())) {
                    mDetailTwoList.get(5).setShow(true);
                    mDetailTwoList.get(5).setAmount(mDetail.getCredit().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getWeixin())) {
                    mDetailTwoList.get(6).setShow(true);
                    mDetailTwoList.get(6).setAmount(mDetail.getWeixin().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getRonghzi())) {
                    mDetailTwoList.get(7).setShow(true);
                    mDetailTwoList.get(7).setAmount(mDetail.getRonghzi().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getLicense())) {
                    mDetailTwoList.get(8).setShow(true);
                    mDetailTwoList.get(8).setAmount(mDetail.getLicense().size());
                }
                mDetailTwoAdapter.notifyDataSetChanged();
                break;
            // PROPERTY fills the fifth list (intellectual property) in the same way, tile by tile.
            case PROPERTY:
                if (ObjectUtils.isNotEmpty(mDetail.getShangbiao())) {
                    mDetailFiveList.get(0).setShow(true);
                    mDetailFiveList.get(0).setAmount(mDetail.getShangbiao().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getSite())) {
                    mDetailFiveList.get(1).setShow(true);
                    mDetailFiveList.get(1).setAmount(mDetail.getSite().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getPright2())) {
                    mDetailFiveList.get(2).setShow(true);
                    mDetailFiveList.get(2).setAmount(mDetail.getPright2().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getSoft())) {
                    mDetailFiveList.get(3).setShow(true);
                    mDetailFiveList.get(3).setAmount(mDetail.getSoft().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getZhuanli())) {
                    mDetailFiveList.get(4).setShow(true);
                    mDetailFiveList.get(4).setAmount(mDetail.getZhuanli().size());
                }
                mDetailFiveAdapter.notifyDataSetChanged();
                break;
            // DANGER fills the third list (judicial) using the same non-empty-list rule.
            case DANGER:
                if (ObjectUtils.isNotEmpty(mDetail.getCourtNotcie())) {
                    mDetailThreeList.get(0).setShow(true);
                    mDetailThreeList.get(0).setAmount(mDetail.getCourtNotcie().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getLaws())) {
                    mDetailThreeList.get(1).setShow(true);
                    mDetailThreeList.get(1).setAmount(mDetail.getLaws().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getCourtReport())) {
                    mDetailThreeList.get(2).setShow(true);
                    mDetailThreeList.get(2).setAmount(mDetail.getCourtReport().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getPunish())) {
                    mDetailThreeList.get(3).setShow(true);
                    mDetailThreeList.get(3).setAmount(mDetail.getPunish().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getViolation())) {
                    mDetailThreeList.get(4).setShow(true);
                    mDetailThreeList.get(4).setAmount(mDetail.getViolation().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getBroke())) {
                    mDetailThreeList.get(5).setShow(true);
                    mDetailThreeList.get(5).setAmount(mDetail.getBroke().size());
                }
                mDetailThreeAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_detail;
    }


    /**
     * dp单位转像素
     *
     * @param dp dp
     * @return int
     */
    private int dpToPx(int dp) {
        // Uses the system display density and adds 0.5 before truncating to round to the nearest
        // pixel. At density 2.75, dpToPx(8) gives 22.0 + 0.5 = 22.5, so 22, and dpToPx(2) gives
        // 5.5 + 0.5 = 6.0, so 6.
        return (int) (Resources.getSystem().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * Flipped after each tap on the more-number view and passed to showOrHideNumber.
     */
    private boolean isShow = true;

    /**
     * 电话号码显隐
     */
    private void showOrHideNumber(boolean isShow) {
        // Does nothing until mMain is loaded. Shows the phone if there is one, otherwise the placeholder in grey.
        if (mMain == null) {
            return;
        }
        String phone = mMain.getPhone();
        if (ObjectUtils.isNotEmpty(phone)) {
            tvDetailNumbers.setText(phone);
        } else {
            tvDetailNumbers.setText("暂无数据");
            // Only this branch sets a colour. The phone branch keeps whatever colour the view
            // already has.
            tvDetailNumbers.setTextColor(ContextCompat.getColor(mActivity, com.chinaums.pppay.R.color.color_666666));
        }
    }


    /**
     * 保存图片
     */
    private void savePhoto() {
        if (mMain == null) {
            return;
        }
        // Fallback name built from the thread's CPU time in milliseconds: for example, 1234 gives
        // "企业详情1234". It is used only when the company name is empty.
        String currentThreadTimeMillis = "企业详情" + SystemClock.currentThreadTimeMillis();

        String shareName;
        if (ObjectUtils.isNotEmpty(mMain.getCompany())) {
            shareName = mMain.getCompany();
        } else {
            shareName = currentThreadTimeMillis;
        }
        startProgressDialog("图片生成中", true);
        // Renders the scroll view's first child, which holds the whole page content rather than
        // just the visible part, and names the image after the company.
        ViewUtils.TransViewToBitmap(getContext(), mMsvDetailAll.getChildAt(0), shareName, new ViewUtils.ViewUtilListener() {
            @Override
            public void onSuccess(String picPath) {
                stopProgressDialog();
                // The dialog is closed before these checks so it cannot stay open. A missing path,
                // or a fragment that is no longer attached, ends the flow without opening the
                // photo viewer.
                if (picPath == null) {
                    return;
                }
                if (getActivity() == null) {
                    return;
                }
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PHOTO_VIEW, picPath);
            }
        });
    }


    /**
     * 关注/取消关注公司
     */
    private void follow() {
        if (mMain == null) {
            return;
        }
        // The request type mirrors the current state: "-1" asks to unfollow a followed company and
        // "1" asks to follow. The login flag and this fragment's tag go with the call.
        String type = mMain.isFollow() ? "-1" : "1";
        // The request is tagged with getTag(), so onDestroyView can cancel a pending follow before
        // its response touches views that no longer exist.
        QueryApi.followCompany(mMain.getCompany(), type, new BaseCallback<BaseResponse<Void>>() {

            @Override
            public void onSucc(BaseResponse<Void> entity) {
                // Local state is flipped only after a successful response, and setFollow then
                // redraws the icon and label from it.
                if (mMain.isFollow()) {
                    mMain.setIsFollow(0);
                } else {
                    mMain.setIsFollow(1);
                }
                setFollow();
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    private void setFollow() {
        if (mMain == null) {
            return;
        }
        // Icon and label both come from mMain.isFollow, so the button always shows the state last
        // confirmed by the server or loaded into mMain.
        if (mMain.isFollow()) {
            ivFirmFollow.setImageResource(R.mipmap.ic_firm_collectioned);
            tvFirmFollow.setText("已关注");
        } else {
            ivFirmFollow.setImageResource(R.mipmap.ic_firm_collection);
            tvFirmFollow.setText("关注");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        // Events tagged for other share sources are ignored, because the share dialog is opened
        // with SHARE_TYPE.
        if (!event.getType().equals(SHARE_TYPE)) {
            return;
        }
        // "1" shares through WXShareUtil with mId and the scroll view, "2" goes to WeChat Moments,
        // "3" to QQ and "4" to Qzone. Any other value is ignored. mShareAction exists only if
        // mShareInfo found a share config.
        if (mShareAction == null && !"1".equals(event.getNum())) {
            return;
        }
        switch (event.getNum()) {
            case "1":
                ShareEntity share = UMModel.getInstance().getShare();
                if (mMain == null || share == null) {
                    return;
                }
                // Option "1" needs both mMain and a share config. When the company name is null,
                // "企业详情" is used as the title.
                String text;
                if (mMain.getCompany() != null) {
                    text = mMain.getCompany();
                } else {
                    text = "企业详情";
                }
                WXShareUtil.getShareUMMin(mActivity, share.getUrl(), text, mId, mMsvDetailAll);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        event.getType().equals("1");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent event) {
        // Only a type of "fail" is acted on, and only while a host is registered; the host is told
        // showNoVip(false).
        if (event.getType().equals("fail")) {
            if (queryFirmInterface != null) {
                queryFirmInterface.showNoVip(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so it can finish shares that went through
        // another app's screen and report them to mShareListener.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onDestroyView() {
        // Cleared before the view goes away, so later scroll or payment-failure events cannot
        // reach the host through this fragment.
        queryFirmInterface = null;
        // Cancels every OkGo request tagged with this fragment's tag, including a pending follow
        // call.
        OkGo.getInstance().cancelTag(getTag());
        super.onDestroyView();
    }


    @OnClick({
            R.id.tv_detail_more_number,
            R.id.ll_firm_collect,
            R.id.ll_firm_save_photo,
            R.id.ll_firm_feedback,
            R.id.ll_firm_share, R.id.tv_detail_numbers})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail_more_number:
                // The current isShow value is passed and then inverted, so successive taps
                // alternate it.
                showOrHideNumber(isShow);
                isShow = !isShow;
                break;
            case R.id.tv_detail_numbers:
                // Does nothing before the data is loaded. An empty phone
                // does nothing.
                if (mMain != null && ObjectUtils.isNotEmpty(mMain.getPhone()))
                    callPhone2(mMain.getPhone());
                break;
            case R.id.ll_firm_collect:
                follow();
                break;
            case R.id.ll_firm_save_photo:
                //保存图片
                savePhoto();
                break;
            case R.id.ll_firm_share:
                //分享文件
                UIHelper.showShareDialog(mActivity, SHARE_TYPE);
                break;
            // Feedback waits for mMain, then hands the whole mDetail to the correction page rather
            // than a per-tile copy.
            case R.id.ll_firm_feedback:
                if (mMain == null) {
                    return;
                }
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_CORRECTION, mDetail);
                break;
        }
    }


}
