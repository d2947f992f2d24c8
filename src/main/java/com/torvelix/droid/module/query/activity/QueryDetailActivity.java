/*
 * Hosts a single detail screen chosen by a JumpType from the launching Intent. The two newInstance
 * overloads store the jump type with either a Serializable under "content" or a string id under
 * "ID". initBundle keeps only the jump type, and getFirstFragment switches on it, reading the
 * payload straight from the Intent in the form that case expects. Because mJumpType is assigned
 * only in initBundle, getFirstFragment needs that call to have happened first.
 */
package com.torvelix.droid.module.query.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.module.home.fragment.business.CustomerDetailFragment;
import com.torvelix.droid.module.query.fragment.StaffDetailFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmBankruptcyDetailFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmBlacklistDetailFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmBrokenpromisesDetailFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmCourtDetailFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmCreditDetailFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmCreditratingDetailFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmJudicialInquiryDetailFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmLawsuitDetailFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmLimithighDetailFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmPermitDetailFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmProductionLicenseDetailFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmPunishDetailFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmTaxViolationDetailFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmTermDetailFragment;
import com.torvelix.droid.module.query.fragment.govbid.GovbidDetailFragment;

import java.io.Serializable;

public class QueryDetailActivity extends BaseCommonActivity {
    /**
     * Null if the Intent lacks "jump_type", in which case the switch in getFirstFragment throws
     * NullPointerException.
     */
    private JumpType mJumpType;

    /**
     * Used by the cases that read getSerializableExtra("content"), such as FIRM_CREDIT_DETAIL and
     * LIMITHIGHDETAIL; unlike in QueryChildActivity, the "content" key here holds a Serializable,
     * not a string.
     */
    public static Intent newInstance(Context context, JumpType jumpType, Serializable content) {
        Intent intent = new Intent(context, QueryDetailActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("content", content);
        return intent;
    }

    /**
     * Used by the id-based cases such as STAFFDETAIL and FIRM_COURT_DETAIL; launching a
     * content-based case through this overload hands its fragment a null payload.
     */
    public static Intent newInstance(Context context, JumpType jumpType, String id) {
        Intent intent = new Intent(context, QueryDetailActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("ID", id);
        return intent;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // Only the jump type is cached; the payload extras are fetched per case in
        // getFirstFragment, since which key applies depends on the case.
        mJumpType = (JumpType) getIntent().getSerializableExtra("jump_type");
        return true;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        // Cases read either "ID" as a string or "content" as a Serializable; for example
        // newInstance(ctx, JumpType.PERMITDETAIL, "42") reaches
        // FirmPermitDetailFragment.getInstance("42").
        switch (mJumpType) {
            case STAFFDETAIL:
                return StaffDetailFragment.newInstance(getIntent().getStringExtra("ID"));
            case GOVBIDDETAIL:
                return GovbidDetailFragment.newInstance(getIntent().getStringExtra("ID"));
            case FIRM_COURT_DETAIL:
                return FirmCourtDetailFragment.newInstance(getIntent().getStringExtra("ID"));
            case FIRM_CREDIT_DETAIL:
                return FirmCreditDetailFragment.newInstance(getIntent().getSerializableExtra("content"));
            case FIRM_PRODUCTION_LICENSE_DETAIL:
                return FirmProductionLicenseDetailFragment.newInstance(getIntent().getSerializableExtra("content"));
            case FIRM_BANKRUPTCY_DETAIL:
                return FirmBankruptcyDetailFragment.newInstance(getIntent().getStringExtra("ID"));
            case FIRM_TAX_VIOLATION_DETAIL:
                return FirmTaxViolationDetailFragment.newInstance(getIntent().getStringExtra("ID"));
            case JUDGMENTDETAIL:
                return FirmLawsuitDetailFragment.newInstance(getIntent().getStringExtra("ID"));
            case NOTICEDETAIL:
                return FirmTermDetailFragment.newInstance(getIntent().getStringExtra("ID"));
            case FIRM_PUNISH_DETAIL:
                return FirmPunishDetailFragment.newInstance(getIntent().getStringExtra("ID"));
            case LIMITHIGHDETAIL:
                return FirmLimithighDetailFragment.getInstance(getIntent().getSerializableExtra("content"));
            case BROKENPROMISESDETAIL:
                return FirmBrokenpromisesDetailFragment.getInstance(getIntent().getSerializableExtra("content"));
            case JUDICIALIQUIRYDETAIL:
                return FirmJudicialInquiryDetailFragment.getInstance(getIntent().getSerializableExtra("content"));
            case BLACKLISTDETAIL:
                return FirmBlacklistDetailFragment.getInstance(getIntent().getSerializableExtra("content"));
            case CREDITRATINGDETAIL:
                return FirmCreditratingDetailFragment.getInstance(getIntent().getSerializableExtra("content"));
            case PERMITDETAIL:
                return FirmPermitDetailFragment.getInstance(getIntent().getStringExtra("ID"));
            case CUSTOMERDETAIL:
                return CustomerDetailFragment.newInstance(getIntent().getStringExtra("ID"));
            default:
                // Jump types with no case here, for instance FIRM_ICBC, return null rather than a
                // fragment.
                return null;
        }
    }
}
