/*
 * Shows one company's annual report for one year as collapsible sections: three groups of labelled
 * fields and three lists. getInstance stores the company name and year as arguments, and
 * initBundle reads them back into company and year. initView sets the title from year, looks up
 * each field's TextView inside its section container and gives each list an empty adapter.
 * loadData sends company and year to QueryApi and, on success, writes the response into those
 * views, so the lookups must have run before the callback arrives. onViewClicked then only shows
 * or hides sections that are already filled.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.AnnualListEntity;
import com.torvelix.droid.model.entity.FirmAnnualDetailEntity;
import com.torvelix.droid.model.entity.FirmAnnualSheBaoEntity;
import com.torvelix.droid.module.query.adapter.FirmAnnualDuiWaiAdapter;
import com.torvelix.droid.module.query.adapter.FirmAnnualGuDongAdapter;
import com.torvelix.droid.module.query.adapter.FirmAnnualGuQuanAdapter;
import com.torvelix.droid.util.JsonUtils;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * The state is the two arguments, the adapters and the view references; no other data is kept
 * between calls.
 */
public class FirmAnnualDetailFragment extends BaseTitleFragment {
    /**
     * Set from the "name" argument and sent as the "company" request parameter; stays null if no
     * arguments were given.
     */
    private String company;
    /**
     * Set from the "content" argument; used both as the "year" request parameter and as the prefix
     * of the page title.
     */
    private String year;
    /**
     * Both adapters are built in initView with no data and only receive rows through setNewData in
     * the success callback.
     */
    private FirmAnnualDuiWaiAdapter annualDuiWaiAdapter;
    private FirmAnnualGuDongAdapter annualGuDongAdapter;
    @BindView(R.id.gudong_recycle)
    RecyclerView gudong_recycle;
    @BindView(R.id.guquan_recycle)
    RecyclerView guquan_recycle;
    @BindView(R.id.duiwai_recycle)
    RecyclerView duiwai_recycle;
    /**
     * The three RelativeLayout rows are click targets in onViewClicked; each one toggles the
     * RecyclerView of the same name and flips the selected state of its arrow ImageView.
     */
    @BindView(R.id.ll_gudong)
    RelativeLayout ll_gudong;

    @BindView(R.id.ll_guquan)
    RelativeLayout ll_guquan;

    @BindView(R.id.ll_duiwai)
    RelativeLayout ll_duiwai;

    /**
     * The three TextView headers are also click targets; each toggles the matching reports_
     * container and flips its own selected state.
     */
    @BindView(R.id.annual_jiben)
    TextView annual_jiben;
    @BindView(R.id.annual_zichan)
    TextView annual_zichan;
    @BindView(R.id.annual_shebao)
    TextView annual_shebao;
    /**
     * Unlike the list sections, these containers are not filled directly; initView searches inside
     * each of them for the TextViews of its fields.
     */
    @BindView(R.id.reports_xinxi)
    View reports_xinxi;
    @BindView(R.id.reports_zichan)
    View reports_zichan;
    @BindView(R.id.reports_shebao)
    View reports_shebao;

    @BindView(R.id.annual_tv_gudong)
    TextView annual_tv_gudong;
    @BindView(R.id.annual_tv_guquan)
    TextView annual_tv_guquan;
    @BindView(R.id.annual_tv_duiwai)
    TextView annual_tv_duiwai;
    @BindView(R.id.gudong_xiala)
    ImageView gudong_xiala;
    @BindView(R.id.guquan_xiala)
    ImageView guquan_xiala;
    @BindView(R.id.duiwai_xiala)
    ImageView duiwai_xiala;

    /**
     * A nodata label is shown in place of the arrow when the response has no rows for that list.
     */
    @BindView(R.id.annual_tv_gudong_nodata)
    TextView annual_tv_gudong_nodata;
    @BindView(R.id.annual_tv_duiwai_nodata)
    TextView annual_tv_duiwai_nodata;
    @BindView(R.id.annual_tv_guquan_nodata)
    TextView annual_tv_guquan_nodata;


    /**
     * Built like the other two adapters in initView, with null data until a non-empty list
     * arrives.
     */
    private FirmAnnualGuQuanAdapter firmAnnualGuQuanAdapter;


    //基本信息
    private TextView jiBenCompany;
    /**
     * Each jiBen view is found inside reports_xinxi and filled from the getCompanyJiBen object of
     * the response.
     */
    private TextView jiBenRegistrId;
    private TextView jiBenCompanyPhone;
    private TextView jiBenPostalCode;
    private TextView jiBenBusinessStatus;
    private TextView jiBenJobNumber;
    private TextView jiBenEmail;
    private TextView jiBenCompanyAddress;
    private TextView jiBenPurchaseStock;
    private TextView jiBenWangDian;


    //资产信息
    private TextView totalAssets;
    /**
     * Found inside reports_zichan and filled from the getCompanyZiChan object.
     */
    private TextView totalLiabilities;
    private TextView totalOwnersEquity;
    private TextView grossRevenue;
    private TextView totalProfit;
    private TextView mainBusinessIncomeTotalRevenue;
    private TextView margin;
    private TextView totalTax;

    //社保信息
    private TextView endowmentInsurance;
    /**
     * These five are found inside reports_shebao and filled directly from getCompanySheBao.
     */
    private TextView medicalInsurance;
    private TextView maternityInsurance;
    private TextView unemploymentInsurance;
    private TextView employmentInjuryInsurance;

    /**
     * The payment base, paid amount and arrears views below are found from the whole fragment
     * view, not from a section container. They are filled from JSON strings nested in the response
     * and keep their layout text when that JSON does not parse.
     */
    private TextView endowment_insurance_payment_base;
    private TextView unemployment_insurance_payment_base;
    private TextView medical_insurance_payment_base;
    private TextView employment_injury_insurance_payment_base;
    private TextView maternity_insurance_payment_base;

    private TextView endowment_insurance_actual_amount_paid;
    private TextView unemployment_insurance_actual_amount_paid;
    private TextView medical_insurance_actual_amount_paid;
    private TextView employment_injury_insurance_actual_amount_paid;
    private TextView maternity_insurance_actual_amount_paid;


    private TextView endowment_insurance_arrears_money;
    private TextView unemployment_insurance_arrears_money;
    private TextView medical_insurance_arrears_money;
    private TextView employment_injury_insurance_arrears_money;
    private TextView maternity_insurance_arrears_money;


    /**
     * The keys "name" and "content" must match those read in initBundle, or company and year stay
     * null.
     */
    public static FirmAnnualDetailFragment getInstance(String companyName, String year) {
        Bundle data = new Bundle();
        data.putString("name", companyName);
        data.putString("content", year);
        FirmAnnualDetailFragment pageIntroductionFragment = new FirmAnnualDetailFragment();
        pageIntroductionFragment.setArguments(data);
        return pageIntroductionFragment;
    }


    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (ObjectUtils.isNotEmpty(bundle)) {
            company = bundle.getString("name");
            year = bundle.getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_annual;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The title is year followed by a fixed suffix, so year "2019" puts "2019" at the start of
        // the title.
        setCommonTitle(year + "年度报告");
        jiBenCompany = reports_xinxi.findViewById(R.id.jiben_company);
        jiBenRegistrId = reports_xinxi.findViewById(R.id.jiben_registrId);
        jiBenCompanyPhone = reports_xinxi.findViewById(R.id.jiben_companyPhone);
        jiBenPostalCode = reports_xinxi.findViewById(R.id.jiben_postalCode);
        jiBenBusinessStatus = reports_xinxi.findViewById(R.id.jiben_businessStatus);
        jiBenJobNumber = reports_xinxi.findViewById(R.id.jiben_jobNumber);
        jiBenEmail = reports_xinxi.findViewById(R.id.jiben_email);
        jiBenCompanyAddress = reports_xinxi.findViewById(R.id.jiben_companyAddress);
        jiBenPurchaseStock = reports_xinxi.findViewById(R.id.jiben_purchaseStock);
        jiBenWangDian = reports_xinxi.findViewById(R.id.jiben_wangdian);
        // Passing null leaves the list empty until setNewData is called; the layout manager must
        // be set for the RecyclerView to show any rows.
        annualGuDongAdapter = new FirmAnnualGuDongAdapter(null);
        gudong_recycle.setLayoutManager(new LinearLayoutManager(mActivity));
        gudong_recycle.setAdapter(annualGuDongAdapter);
        totalAssets = reports_zichan.findViewById(R.id.totalAssets);
        totalOwnersEquity = reports_zichan.findViewById(R.id.totalOwnersEquity);
        grossRevenue = reports_zichan.findViewById(R.id.grossRevenue);
        totalProfit = reports_zichan.findViewById(R.id.totalProfit);
        mainBusinessIncomeTotalRevenue = reports_zichan.findViewById(R.id.mainBusinessIncomeTotalRevenue);
        margin = reports_zichan.findViewById(com.zhy.autolayout.R.id.margin);
        totalTax = reports_zichan.findViewById(R.id.totalTax);
        totalLiabilities = reports_zichan.findViewById(R.id.totalLiabilities);
        annualDuiWaiAdapter = new FirmAnnualDuiWaiAdapter(null);
        duiwai_recycle.setLayoutManager(new LinearLayoutManager(mActivity));
        duiwai_recycle.setAdapter(annualDuiWaiAdapter);
        firmAnnualGuQuanAdapter = new FirmAnnualGuQuanAdapter(null);
        guquan_recycle.setLayoutManager(new LinearLayoutManager(mActivity));
        guquan_recycle.setAdapter(firmAnnualGuQuanAdapter);
        // Section views are found here once per created view; the success callback writes to these
        // references, so a lookup that finds nothing would make its setText call fail.
        endowmentInsurance = reports_shebao.findViewById(R.id.endowmentInsurance);
        medicalInsurance = reports_shebao.findViewById(R.id.medicalInsurance);
        maternityInsurance = reports_shebao.findViewById(R.id.maternityInsurance);
        unemploymentInsurance = reports_shebao.findViewById(R.id.unemploymentInsurance);
        employmentInjuryInsurance = reports_shebao.findViewById(R.id.employmentInjuryInsurance);
        // These lookups search the root view, so each id must be unique across the whole layout
        // for the right TextView to be found.
        endowment_insurance_payment_base = view.findViewById(R.id.endowment_insurance_payment_base);
        unemployment_insurance_payment_base = view.findViewById(R.id.unemployment_insurance_payment_base);
        medical_insurance_payment_base = view.findViewById(R.id.medical_insurance_payment_base);
        employment_injury_insurance_payment_base = view.findViewById(R.id.employment_injury_insurance_payment_base);
        maternity_insurance_payment_base = view.findViewById(R.id.maternity_insurance_payment_base);
        endowment_insurance_actual_amount_paid = view.findViewById(R.id.endowment_insurance_Actual_amount_paid);
        unemployment_insurance_actual_amount_paid = view.findViewById(R.id.unemployment_insurance_Actual_amount_paid);
        medical_insurance_actual_amount_paid = view.findViewById(R.id.medical_insurance_Actual_amount_paid);
        employment_injury_insurance_actual_amount_paid = view.findViewById(R.id.employment_injury_insurance_Actual_amount_paid);
        maternity_insurance_actual_amount_paid = view.findViewById(R.id.maternity_insurance_Actual_amount_paid);
        endowment_insurance_arrears_money = view.findViewById(R.id.endowment_insurance_arrears_money);
        unemployment_insurance_arrears_money = view.findViewById(R.id.unemployment_insurance_arrears_money);
        medical_insurance_arrears_money = view.findViewById(R.id.medical_insurance_arrears_money);
        employment_injury_insurance_arrears_money = view.findViewById(R.id.employment_injury_insurance_arrears_money);
        maternity_insurance_arrears_money = view.findViewById(R.id.maternity_insurance_arrears_money);
    }

    @Override
    protected void loadData() {
        super.loadData();
        Map<String, String> map = new HashMap<>();
        map.put("company", company);
        map.put("year", year);
        QueryApi.getCompanyAnnualReport(map, new BaseCallback<BaseResponse<FirmAnnualDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmAnnualDetailEntity> baseResponse) {
                // An empty data object leaves every view as initView left it: layout text, empty
                // lists and headings without counts.
                if (ObjectUtils.isEmpty(baseResponse.getData())) {
                    return;
                }
                FirmAnnualDetailEntity data = baseResponse.getData();
                // The basic, asset and social insurance objects are used without a null check,
                // unlike the three lists, which go through ObjectUtils.
                AnnualListEntity firmAnnualEntity = data.getCompanyJiBen();
                // Every scalar value goes through StringSpecificationUtil.isIllegalData before it
                // reaches a TextView, and all of the callback's setText calls pass their value
                // through it the same way.
                jiBenCompany.setText(StringSpecificationUtil.isIllegalData(firmAnnualEntity.getCompanyName()));
                jiBenRegistrId.setText(StringSpecificationUtil.isIllegalData(firmAnnualEntity.getRegistrId()));
                jiBenCompanyPhone.setText(StringSpecificationUtil.isIllegalData(firmAnnualEntity.getCompanyPhone()));
                jiBenPostalCode.setText(StringSpecificationUtil.isIllegalData(firmAnnualEntity.getPostalCode()));
                jiBenBusinessStatus.setText(StringSpecificationUtil.isIllegalData(firmAnnualEntity.getBusinessStatus()));
                jiBenJobNumber.setText(StringSpecificationUtil.isIllegalData(firmAnnualEntity.getJobNumber()));
                jiBenEmail.setText(StringSpecificationUtil.isIllegalData(firmAnnualEntity.getEmail()));
                jiBenCompanyAddress.setText(StringSpecificationUtil.isIllegalData(firmAnnualEntity.getCompanyAddress()));
                jiBenPurchaseStock.setText(StringSpecificationUtil.isIllegalData(firmAnnualEntity.getPurchaseStock()));
                jiBenWangDian.setText(StringSpecificationUtil.isIllegalData(firmAnnualEntity.getStockRightTransfer()));
                // The heading count comes from getTotalCount, not from the list size, so the
                // number shown can differ from the rows loaded. For example, a total of 12 with 5
                // rows gives the heading plus " 12" over five rows.
                if (ObjectUtils.isNotEmpty(data.getCompanyGuDong().getList()) && !(data.getCompanyGuDong().getList().size() == 0)) {
                    annual_tv_gudong.setText("股东及出资信息 " + data.getCompanyGuDong().getTotalCount());
                    annual_tv_gudong_nodata.setVisibility(View.GONE);
                    gudong_xiala.setVisibility(View.VISIBLE);
                    // setNewData replaces the adapter's rows, so a later load does not add to rows
                    // from an earlier one.
                    annualGuDongAdapter.setNewData(data.getCompanyGuDong().getList());
                }else {
                    annual_tv_gudong.setText("股东及出资信息");
                    annual_tv_gudong_nodata.setVisibility(View.VISIBLE);
                    gudong_xiala.setVisibility(View.GONE);
                }
                FirmAnnualDetailEntity.CompanyZiChanBean firmZiChanEntity = data.getCompanyZiChan();
                totalAssets.setText(StringSpecificationUtil.isIllegalData(firmZiChanEntity.getTotalAssets()));
                totalOwnersEquity.setText(StringSpecificationUtil.isIllegalData(firmZiChanEntity.getTotalOwnersEquity()));
                grossRevenue.setText(StringSpecificationUtil.isIllegalData(firmZiChanEntity.getGrossRevenue()));
                totalProfit.setText(StringSpecificationUtil.isIllegalData(firmZiChanEntity.getTotalProfit()));
                mainBusinessIncomeTotalRevenue.setText(StringSpecificationUtil.isIllegalData(firmZiChanEntity.getMainBusinessIncomeTotalRevenue()));
                margin.setText(StringSpecificationUtil.isIllegalData(firmZiChanEntity.getMargin()));
                totalTax.setText(StringSpecificationUtil.isIllegalData(firmZiChanEntity.getTotalTax()));
                totalLiabilities.setText(StringSpecificationUtil.isIllegalData(firmZiChanEntity.getTotalLiabilities()));
                //对外投资信息
                if (ObjectUtils.isNotEmpty(data.getCompanyDuiWai().getList()) && !(data.getCompanyDuiWai().getList().size() == 0)) {
                    annual_tv_duiwai.setText("对外投资信息 " + data.getCompanyDuiWai().getTotalCount());
                    annual_tv_duiwai_nodata.setVisibility(View.GONE);
                    duiwai_xiala.setVisibility(View.VISIBLE);
                    annualDuiWaiAdapter.setNewData(data.getCompanyDuiWai().getList());
                }else {
                    annual_tv_duiwai.setText("对外投资信息");
                    annual_tv_duiwai_nodata.setVisibility(View.VISIBLE);
                    duiwai_xiala.setVisibility(View.GONE);
                }
                //股权变更信息
                if (ObjectUtils.isNotEmpty(data.getCompanyGuQuan().getList()) && !(data.getCompanyGuQuan().getList().size() == 0)) {
                    annual_tv_guquan.setText("股权变更信息 " + data.getCompanyGuQuan().getTotalCount());
                    annual_tv_guquan_nodata.setVisibility(View.GONE);
                    guquan_xiala.setVisibility(View.VISIBLE);
                    firmAnnualGuQuanAdapter.setNewData(data.getCompanyGuQuan().getList());
                }else {
                    annual_tv_guquan.setText("股权变更信息");
                    annual_tv_guquan_nodata.setVisibility(View.VISIBLE);
                    guquan_xiala.setVisibility(View.GONE);
                }
                //社保信息
                FirmAnnualDetailEntity.CompanySheBaoBean firmShebaoEntity = data.getCompanySheBao();
                endowmentInsurance.setText(StringSpecificationUtil.isIllegalData(firmShebaoEntity.getEndowmentInsurance()));
                medicalInsurance.setText(StringSpecificationUtil.isIllegalData(firmShebaoEntity.getMedicalInsurance()));
                maternityInsurance.setText(StringSpecificationUtil.isIllegalData(firmShebaoEntity.getMaternityInsurance()));
                unemploymentInsurance.setText(StringSpecificationUtil.isIllegalData(firmShebaoEntity.getUnemploymentInsurance()));
                employmentInjuryInsurance.setText(StringSpecificationUtil.isIllegalData(firmShebaoEntity.getEmploymentInjuryInsurance()));
                //单位缴纳基数
                String unitPaymentBase = firmShebaoEntity.getUnitPaymentBase();
                FirmAnnualSheBaoEntity firmAnnualSheBaoEntity = getBean(unitPaymentBase);
                // If the string does not parse to an object, or the parsed object lacks
                // unit_payment_base, the five base views keep their current text.
                if (firmAnnualSheBaoEntity != null && firmAnnualSheBaoEntity.getUnit_payment_base() != null) {
                endowment_insurance_payment_base.setText(StringSpecificationUtil.isIllegalData(firmAnnualSheBaoEntity.getUnit_payment_base().getEndowment_insurance_payment_base()));
                unemployment_insurance_payment_base.setText(StringSpecificationUtil.isIllegalData(firmAnnualSheBaoEntity.getUnit_payment_base().getUnemployment_insurance_payment_base()));
                medical_insurance_payment_base.setText(StringSpecificationUtil.isIllegalData(firmAnnualSheBaoEntity.getUnit_payment_base().getMedical_insurance_payment_base()));
                employment_injury_insurance_payment_base.setText(StringSpecificationUtil.isIllegalData(firmAnnualSheBaoEntity.getUnit_payment_base().getEmployment_injury_insurance_payment_base()));
                maternity_insurance_payment_base.setText(StringSpecificationUtil.isIllegalData(firmAnnualSheBaoEntity.getUnit_payment_base().getMaternity_insurance_payment_base()));
                }
                //单位实际缴纳金额
                String actualAmountPaid = firmShebaoEntity.getActualAmountPaid();
                // The same variable is reused for each parse, and each null check tests the nested
                // object that the next block reads, here actual_amount_paid.
                firmAnnualSheBaoEntity = getBean(actualAmountPaid);
                if (firmAnnualSheBaoEntity != null && firmAnnualSheBaoEntity.getActual_amount_paid() != null) {
                endowment_insurance_actual_amount_paid.setText(StringSpecificationUtil.isIllegalData(firmAnnualSheBaoEntity.getActual_amount_paid().getEndowment_insurance_Actual_amount_paid()));
                unemployment_insurance_actual_amount_paid.setText(StringSpecificationUtil.isIllegalData(firmAnnualSheBaoEntity.getActual_amount_paid().getUnemployment_insurance_Actual_amount_paid()));
                medical_insurance_actual_amount_paid.setText(StringSpecificationUtil.isIllegalData(firmAnnualSheBaoEntity.getActual_amount_paid().getMedical_insurance_Actual_amount_paid()));
                employment_injury_insurance_actual_amount_paid.setText(StringSpecificationUtil.isIllegalData(firmAnnualSheBaoEntity.getActual_amount_paid().getEmployment_injury_insurance_Actual_amount_paid()));
                maternity_insurance_actual_amount_paid.setText(StringSpecificationUtil.isIllegalData(firmAnnualSheBaoEntity.getActual_amount_paid().getMaternity_insurance_Actual_amount_paid()));
                }
                //单位欠缴纳金额
                String unitArrearsMoney = firmShebaoEntity.getUnitArrearsMoney();
                firmAnnualSheBaoEntity = getBean(unitArrearsMoney);
                // The arrears block reads unit_arrears_money. Each of the three blocks is checked
                // on its own, so one missing group does not stop the others from being filled.
                if (firmAnnualSheBaoEntity != null && firmAnnualSheBaoEntity.getUnit_arrears_money() != null) {
                endowment_insurance_arrears_money.setText(StringSpecificationUtil.isIllegalData(firmAnnualSheBaoEntity.getUnit_arrears_money().getEndowment_insurance_arrears_money()));
                unemployment_insurance_arrears_money.setText(StringSpecificationUtil.isIllegalData(firmAnnualSheBaoEntity.getUnit_arrears_money().getUnemployment_insurance_arrears_money()));
                medical_insurance_arrears_money.setText(StringSpecificationUtil.isIllegalData(firmAnnualSheBaoEntity.getUnit_arrears_money().getMedical_insurance_arrears_money()));
                employment_injury_insurance_arrears_money.setText(StringSpecificationUtil.isIllegalData(firmAnnualSheBaoEntity.getUnit_arrears_money().getEmployment_injury_insurance_arrears_money()));
                maternity_insurance_arrears_money.setText(StringSpecificationUtil.isIllegalData(firmAnnualSheBaoEntity.getUnit_arrears_money().getMaternity_insurance_arrears_money()));
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }


    /**
     * Parses a JSON string with JsonUtils into FirmAnnualSheBaoEntity. Callers treat a null result
     * as "nothing to show", so this method adds no checks of its own.
     */
    private FirmAnnualSheBaoEntity getBean(String beanStr) {
        return JsonUtils.jsonToObject(beanStr, FirmAnnualSheBaoEntity.class);
    }

    @OnClick({R.id.annual_jiben, R.id.annual_zichan, R.id.annual_shebao, R.id.ll_guquan, R.id.ll_gudong, R.id.ll_duiwai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_guquan:
                guquan_xiala.setSelected(!guquan_xiala.isSelected());
                // Any state other than VISIBLE, including INVISIBLE, counts as hidden, so a click
                // always leads to either GONE or VISIBLE.
                guquan_recycle.setVisibility(guquan_recycle.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_gudong:
                gudong_xiala.setSelected(!gudong_xiala.isSelected());
                gudong_recycle.setVisibility(gudong_recycle.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_duiwai:
                duiwai_xiala.setSelected(!duiwai_xiala.isSelected());
                duiwai_recycle.setVisibility(duiwai_recycle.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            // The three section headers toggle the reports_ containers, which hold the jiBen,
            // asset and social insurance views found in initView. The insurance detail views were
            // found through the root view instead, so they are hidden with reports_shebao only if
            // they sit inside it in the layout.
            case R.id.annual_jiben:
                annual_jiben.setSelected(!annual_jiben.isSelected());
                reports_xinxi.setVisibility(reports_xinxi.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.annual_zichan:
                annual_zichan.setSelected(!annual_zichan.isSelected());
                reports_zichan.setVisibility(reports_zichan.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.annual_shebao:
                annual_shebao.setSelected(!annual_shebao.isSelected());
                reports_shebao.setVisibility(reports_shebao.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
