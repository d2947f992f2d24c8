/*
 * Binds each TextView field of FirmICBCFragment by looking up its id under the given root view. It
 * also releases those references when unbind is called. Every lookup is required, so a layout
 * missing any id, or holding a view of another type, makes construction throw and names the field
 * in the message. An instance can be unbound only once.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmICBCFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null marks the bindings as already cleared.
   */
  private FirmICBCFragment target;

  @UiThread
  public FirmICBCFragment_ViewBinding(FirmICBCFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks up the id and casts the view to the given class; the
    // quoted field name only appears in the exception message if the view is absent or has the
    // wrong type.
    target.mTvFirmName = Utils.findRequiredViewAsType(source, R.id.tv_govbid_agent, "field 'mTvFirmName'", TextView.class);
    target.mTvFirmRegMoney = Utils.findRequiredViewAsType(source, R.id.tv_firm_reg_money, "field 'mTvFirmRegMoney'", TextView.class);
    target.mTvFirmRegTime = Utils.findRequiredViewAsType(source, R.id.tv_firm_reg_time, "field 'mTvFirmRegTime'", TextView.class);
    target.mTvFirmState = Utils.findRequiredViewAsType(source, R.id.tv_firm_state, "field 'mTvFirmState'", TextView.class);
    target.mTvFirmRegNumber = Utils.findRequiredViewAsType(source, R.id.tv_firm_reg_number, "field 'mTvFirmRegNumber'", TextView.class);
    target.mTvFirmOrgCode = Utils.findRequiredViewAsType(source, R.id.tv_firm_org_code, "field 'mTvFirmOrgCode'", TextView.class);
    target.mTvFirmSwCode = Utils.findRequiredViewAsType(source, R.id.tv_firm_sw_code, "field 'mTvFirmSwCode'", TextView.class);
    target.mTvFirmComType = Utils.findRequiredViewAsType(source, R.id.tv_firm_com_type, "field 'mTvFirmComType'", TextView.class);
    // The credit-code view is bound separately from the tax-code view above, even though the
    // fragment fills both from the same getter.
    target.mTvFirmCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_firm_credit_code, "field 'mTvFirmCreditCode'", TextView.class);
    target.mTvFirmIndustry = Utils.findRequiredViewAsType(source, R.id.tv_firm_industry, "field 'mTvFirmIndustry'", TextView.class);
    target.mTvFirmEndTime = Utils.findRequiredViewAsType(source, R.id.tv_firm_end_time, "field 'mTvFirmEndTime'", TextView.class);
    target.mTvFirmZizhi = Utils.findRequiredViewAsType(source, R.id.tv_firm_zizhi, "field 'mTvFirmZizhi'", TextView.class);
    target.mTvFirmStaffNum = Utils.findRequiredViewAsType(source, R.id.tv_firm_staff_num, "field 'mTvFirmStaffNum'", TextView.class);
    target.mTvFirmShijiao = Utils.findRequiredViewAsType(source, R.id.tv_firm_shijiao, "field 'mTvFirmShijiao'", TextView.class);
    target.mTvFirmRegAuthority = Utils.findRequiredViewAsType(source, R.id.tv_firm_reg_authority, "field 'mTvFirmRegAuthority'", TextView.class);
    target.mTvFirmCanbaoNum = Utils.findRequiredViewAsType(source, R.id.tv_firm_canbao_num, "field 'mTvFirmCanbaoNum'", TextView.class);
    target.mTvFirmEnglish = Utils.findRequiredViewAsType(source, R.id.tv_firm_english, "field 'mTvFirmEnglish'", TextView.class);
    target.mTvFirmRegAddress = Utils.findRequiredViewAsType(source, R.id.tv_firm_reg_address, "field 'mTvFirmRegAddress'", TextView.class);
    target.mTvFirmBusiness = Utils.findRequiredViewAsType(source, R.id.tv_firm_business, "field 'mTvFirmBusiness'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmICBCFragment target = this.target;
    // A second call finds target already null and fails here, instead of clearing a fragment's
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so this object no longer
    // keeps the fragment alive.
    this.target = null;

    // Clearing every view field after the view is gone stops the fragment from holding the old
    // view tree; any code that touches these fields afterwards will see null.
    target.mTvFirmName = null;
    target.mTvFirmRegMoney = null;
    target.mTvFirmRegTime = null;
    target.mTvFirmState = null;
    target.mTvFirmRegNumber = null;
    target.mTvFirmOrgCode = null;
    target.mTvFirmSwCode = null;
    target.mTvFirmComType = null;
    target.mTvFirmCreditCode = null;
    target.mTvFirmIndustry = null;
    target.mTvFirmEndTime = null;
    target.mTvFirmZizhi = null;
    target.mTvFirmStaffNum = null;
    target.mTvFirmShijiao = null;
    target.mTvFirmRegAuthority = null;
    target.mTvFirmCanbaoNum = null;
    target.mTvFirmEnglish = null;
    target.mTvFirmRegAddress = null;
    target.mTvFirmBusiness = null;
  }
}
