/*
 * Hosts one query screen whose single fragment is picked by a JumpType passed in the launching
 * Intent. Callers build that Intent with one of the newInstance overloads. Each overload stores
 * the jump type under "jump_type", plus one of these, depending on the overload: a Serializable
 * payload, a content string, or a content string with a num string. initBundle copies those extras
 * into fields, and getFirstFragment then switches on the stored jump type to build the matching
 * fragment from the field that case expects. getFirstFragment therefore depends on initBundle
 * having run first, because mJumpType is only assigned there.
 */
package com.torvelix.droid.module.query.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.module.query.fragment.firm.FirmAnnualReportsFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmAppFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmAptitudeFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmArchitectFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmBankruptcyFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmBidFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmBlacklistFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmBranchFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmBrandDetailFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmBrandFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmBrokenpromisesFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmChangeRecordFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmCourtFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmCreditFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmEndCaseFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmExecutedpersonFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmFaithFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmFeedBackFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmFinanceFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmICBCFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmInvestmentFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmJudicialInquiryFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmLawsuitFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmLimithighFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmPatentFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmPermitFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmPhotoViewFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmPhotoViewFragment1;
import com.torvelix.droid.module.query.fragment.firm.FirmProductionLicenseFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmPunishFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmRecruitFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmRegUserFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmShareholdersFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmSitesFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmSoftwareFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmStandardInformationFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmTaxFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmTaxViolationFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmTelecomFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmTermFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmWeiboFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmWorksFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmWxFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmcreditratingFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmAbnormalFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmResultsDetailFragment;
import com.torvelix.droid.module.query.fragment.govbid.GovbidUserFragment;

import java.io.Serializable;

public class QueryChildActivity extends BaseCommonActivity {
    /**
     * Set from the "jump_type" extra in initBundle; if it is null, the switch in getFirstFragment
     * throws NullPointerException, since Java cannot switch on a null enum reference.
     */
    private JumpType mJumpType;
    /**
     * Payload from the "Serializable" extra; only the FAITH, FULLTIME, FIRM_RESULTS and
     * FIRM_CORRECTION cases read it, and it stays null when the Intent came from a string
     * overload.
     */
    private Serializable mSerializable;
    /**
     * String from the "content" extra, handed to most of the firm fragments; null when the Intent
     * was built by the Serializable or the jump-type-only overload.
     */
    private String mContent;
    /**
     * Second string from the "num" extra, read only by the FIRM_ARCHITECT, FIRM_BID, FIRM_APTITUDE
     * and FIRM_FINANCE cases; only the four-argument overload sets it, so those cases receive null
     * if launched through the three-argument string overload.
     */
    private String mNum;


    /**
     * Builds an Intent for the cases that take an object payload; the key "Serializable" must
     * match the one initBundle reads, and content and num are left unset.
     */
    public static Intent newInstance(Context context, JumpType jumpType, Serializable serializable) {
        Intent intent = new Intent(context, QueryChildActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("Serializable", serializable);
        return intent;
    }

    /**
     * Builds an Intent for cases that take one string, stored under "content" and later passed to
     * the chosen fragment's factory.
     */
    public static Intent newInstance(Context context, JumpType jumpType, String str) {
        Intent intent = new Intent(context, QueryChildActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("content", str);
        return intent;
    }

    /**
     * Adds a "num" string beside content for the cases that take two strings; for example
     * newInstance(ctx, JumpType.FIRM_BID, "abc", "3") leads to FirmBidFragment.newInstance("abc",
     * "3").
     */
    public static Intent newInstance(Context context, JumpType jumpType, String str, String num) {
        Intent intent = new Intent(context, QueryChildActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("content", str);
        intent.putExtra("num", num);
        return intent;
    }

    /**
     * Stores only the jump type, so mSerializable, mContent and mNum each read back as null in
     * initBundle and the chosen fragment receives null.
     */
    public static Intent newInstance(Context context, JumpType jumpType) {
        Intent intent = new Intent(context, QueryChildActivity.class);
        intent.putExtra("jump_type", jumpType);
        return intent;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        mJumpType = (JumpType) getIntent().getSerializableExtra("jump_type");
        mSerializable = getIntent().getSerializableExtra("Serializable");
        mContent = getIntent().getStringExtra("content");
        mNum = getIntent().getStringExtra("num");
        return true;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        // Each case picks one of the three payload fields. The case must match the overload the
        // caller used, because the wrong overload leaves the needed field null instead of raising
        // an error.
        switch (mJumpType) {
            case FAITH:
                return FirmFaithFragment.newInstance(mSerializable);
            case FULLTIME:
                return GovbidUserFragment.newInstance(mSerializable);
            case FIRM_ICBC:
                return FirmICBCFragment.newInstance(mContent);
            case FIRM_USER:
                return FirmRegUserFragment.newInstance(mContent);
            case FIRM_SHAREHOLDERS:
                return FirmShareholdersFragment.newInstance(mContent);
            case FIRM_INVESTMENT:
                return FirmInvestmentFragment.newInstance(mContent);
            case FIRM_BRANCH:
                return FirmBranchFragment.newInstance(mContent);
            case FIRM_ARCHITECT:
                return FirmArchitectFragment.newInstance(mContent, mNum);
            case FIRM_BID:
                return FirmBidFragment.newInstance(mContent, mNum);
            case FIRM_RESULTS:
                return FirmResultsDetailFragment.newInstance(mSerializable);
            case FIRM_RECRUIT:
                return FirmRecruitFragment.newInstance(mContent);
            case FIRM_TAX:
                return FirmTaxFragment.newInstance(mContent);
            case FIRM_CREDIT:
                return FirmCreditFragment.newInstance(mContent);
            case FIRM_APTITUDE:
                return FirmAptitudeFragment.newInstance(mContent, mNum);
            case FIRM_WX:
                return FirmWxFragment.newInstance(mContent);
            case FIRM_TERM:
                return FirmTermFragment.newInstance(mContent);
            case FIRM_LAWSUIT:
                return FirmLawsuitFragment.newInstance(mContent);
            case FIRM_COURT:
                return FirmCourtFragment.newInstance(mContent);
            case FIRM_PUNISH:
                return FirmPunishFragment.newInstance(mContent);
            case FIRM_SITES:
                return FirmSitesFragment.newInstance(mContent);
            case FIRM_WORKS:
                return FirmWorksFragment.newInstance(mContent);
            case FIRM_SOFTWARE:
                return FirmSoftwareFragment.newInstance(mContent);
            case FIRM_PATENT:
                return FirmPatentFragment.newInstance(mContent);
            case FIRM_BRAND:
                return FirmBrandFragment.newInstance(mContent);
            case FIRM_FINANCE:
                return FirmFinanceFragment.newInstance(mContent, mNum);
            case FIRM_CORRECTION:
                return FirmFeedBackFragment.newInstance(mSerializable);
            case FIRM_PRODUCTION_LICENSE:
                return FirmProductionLicenseFragment.newInstance(mContent);
            case FIRM_TAX_VIOLATION:
                return FirmTaxViolationFragment.newInstance(mContent);
            case FIRM_BANKRUPTCY:
                return FirmBankruptcyFragment.newInstance(mContent);
            case FIRM_ABNORMAL:
                return FirmAbnormalFragment.newInstance(mContent);
            case FIRM_PHOTO_VIEW:
                // Reads the "content" extra straight from the Intent, which is the same value
                // initBundle stored in mContent.
                return FirmPhotoViewFragment.newInstance(getIntent().getStringExtra("content"));
            case FIRM_PHOTO_VIEW1:
                return FirmPhotoViewFragment1.newInstance(getIntent().getStringExtra("content"));
            case FIRM_STANDARD:
                // These three cases call the fragments' getInstance factories rather than
                // newInstance, still passing the content string.
                return FirmStandardInformationFragment.getInstance(mContent);
            case FIRM_BANKRUPTCY_DETAIL:
                // QueryDetailActivity also handles this jump type, but there it reads an "ID"
                // extra, so the activity the Intent targets decides which fragment appears.
                return FirmBrandDetailFragment.getInstance(mContent);
            case FIRM_ANNUAL:
                return FirmAnnualReportsFragment.getInstance(mContent);
            case ENDCASE:
                return FirmEndCaseFragment.newInstance(mContent);
            case LIMITHIGH:
                return FirmLimithighFragment.newInstance(mContent);
            case BROKENPROMISES:
                return FirmBrokenpromisesFragment.newInstance(mContent);
            case EXECUTEDPERSON:
                return FirmExecutedpersonFragment.newInstance(mContent);
            case JUDICIALIQUIRY:
                return FirmJudicialInquiryFragment.newInstance(mContent);
            case BLACKLIST:
                return FirmBlacklistFragment.newInstance(mContent);
            case TELECOM:
                return FirmTelecomFragment.newInstance(mContent);
            case WEIBO:
                return FirmWeiboFragment.newInstance(mContent);
            case APP:
                return FirmAppFragment.newInstance(mContent);
            case CREDITRATING:
                return FirmcreditratingFragment.newInstance(mContent);
            case CHANGERECORD:
                return FirmChangeRecordFragment.newInstance(mContent);
            case PERMIT:
                return FirmPermitFragment.newInstance(mContent);
            default:
                // Jump types with no case here, such as STAFFDETAIL or GOVBIDDETAIL, which only
                // QueryDetailActivity maps, get null instead of a fragment.
                return null;
        }
    }
}
