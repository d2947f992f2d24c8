/*
 * Connects FirmCreditDetailFragment to its layout. The constructor looks up thirteen text views
 * and two RecyclerViews by id inside the source view and writes them into the fragment's fields,
 * and unbind sets the same fifteen fields back to null. The constructor is marked for the UI
 * thread, and each binding can be unbound only once.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmCreditDetailFragment_ViewBinding implements Unbinder {

    /**
     * Holds the fragment until unbind and is null afterwards; that null is how a repeated unbind
     * is detected.
     */
    private FirmCreditDetailFragment target;

    @UiThread
    public FirmCreditDetailFragment_ViewBinding(FirmCreditDetailFragment target, View source) {
        this.target = target;
        // Each lookup throws if its id is not found under source or the view has the wrong class,
        // and the quoted text names the field in that error message.
        target.mTvCustomsCode = Utils.findRequiredViewAsType(source, R.id.tv_customs_code, "field 'mTvCustomsCode'", TextView.class);
        target.mTvBusinessCategory = Utils.findRequiredViewAsType(source, R.id.tv_business_category, "field 'mTvBusinessCategory'", TextView.class);
        target.mTvRegistrationDate = Utils.findRequiredViewAsType(source, R.id.tv_registration_date, "field 'mTvRegistrationDate'", TextView.class);
        target.mTvCustomsDeclarationPeriod = Utils.findRequiredViewAsType(source, R.id.tv_customs_declaration_period, "field 'mTvCustomsDeclarationPeriod'", TextView.class);
        target.mTvIndustryCategory = Utils.findRequiredViewAsType(source, R.id.tv_industry_category, "field 'mTvIndustryCategory'", TextView.class);
        target.mTvCustomsCancellationMark = Utils.findRequiredViewAsType(source, R.id.tv_customs_cancellation_mark, "field 'mTvCustomsCancellationMark'", TextView.class);
        target.mTvAdministrativeDivision = Utils.findRequiredViewAsType(source, R.id.tv_administrative_division, "field 'mTvAdministrativeDivision'", TextView.class);
        target.mTvEconomicDivision = Utils.findRequiredViewAsType(source, R.id.tv_economic_division, "field 'mTvEconomicDivision'", TextView.class);
        target.mTvSpecialTradeArea = Utils.findRequiredViewAsType(source, R.id.tv_special_trade_area, "field 'mTvSpecialTradeArea'", TextView.class);
        target.mTvAbnormalCreditAnnals = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_credit_annals, "field 'mTvAbnormalCreditAnnals'", TextView.class);
        target.mTvCrossBorderType = Utils.findRequiredViewAsType(source, R.id.tv_cross_border_type, "field 'mTvCrossBorderType'", TextView.class);
        target.mTvCreditLevelNum = Utils.findRequiredViewAsType(source, R.id.tv_credit_level_num, "field 'mTvCreditLevelNum'", TextView.class);
        // The two list views are bound as RecyclerView, so the layout must use that class for
        // rv_credit_level and rv_credit_punish.
        target.mRvCreditLevel = Utils.findRequiredViewAsType(source, R.id.rv_credit_level, "field 'mRvCreditLevel'", RecyclerView.class);
        target.mTvCreditPunishNum = Utils.findRequiredViewAsType(source, R.id.tv_credit_punish_num, "field 'mTvCreditPunishNum'", TextView.class);
        target.mRvCreditPunish = Utils.findRequiredViewAsType(source, R.id.rv_credit_punish, "field 'mRvCreditPunish'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirmCreditDetailFragment target = this.target;
        // target is copied into a local before the field is nulled, so the view fields below can
        // still be cleared after this binding lets go of the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is nulled before the view fields are cleared, so any later unbind call throws
        // at the check above.
        this.target = null;

        target.mTvCustomsCode = null;
        target.mTvBusinessCategory = null;
        target.mTvRegistrationDate = null;
        target.mTvCustomsDeclarationPeriod = null;
        target.mTvIndustryCategory = null;
        target.mTvCustomsCancellationMark = null;
        target.mTvAdministrativeDivision = null;
        target.mTvEconomicDivision = null;
        target.mTvSpecialTradeArea = null;
        target.mTvAbnormalCreditAnnals = null;
        target.mTvCrossBorderType = null;
        target.mTvCreditLevelNum = null;
        target.mRvCreditLevel = null;
        target.mTvCreditPunishNum = null;
        target.mRvCreditPunish = null;
    }
}
