/*
 * Hosts one of nineteen screens chosen by an ExpandType passed in the launching Intent, along with
 * an optional content string or Serializable entity. The static newInstance overloads store these
 * under the keys "type", "content" and "entity". initBundle reads them back into fields, and
 * getFirstFragment maps the type to a fragment built from those fields. onNewIntent reads the same
 * extras from the new intent and adds a fresh fragment. onResume calls setNetWork whenever the
 * device reports no connection.
 */
package com.torvelix.droid.module.expand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.module.expand.fragment.BidPPPDetailFragment;
import com.torvelix.droid.module.expand.fragment.BidVipsDetailFragment;
import com.torvelix.droid.module.expand.fragment.ExpandSearchFragment;
import com.torvelix.droid.module.expand.fragment.JoinSupplierFragment;
import com.torvelix.droid.module.expand.fragment.NewsDetailFragment;
import com.torvelix.droid.module.expand.fragment.PerformanceDetailFragment;
import com.torvelix.droid.module.expand.fragment.PushCooperationFragment1;
import com.torvelix.droid.module.expand.fragment.monitor.MonitorFragment;
import com.torvelix.droid.module.home.fragment.IssueTenderFragment;
import com.torvelix.droid.module.home.fragment.OptimizationFragment;
import com.torvelix.droid.module.home.fragment.business.BusinessFragment;
import com.torvelix.droid.module.home.fragment.business.TobeDialedFragment;
import com.torvelix.droid.module.user.fragment.MessageFragment;

import java.io.Serializable;

public class ExpandActivity extends BaseCommonActivity {
    /**
     * Set from the "type" extra before getFirstFragment runs. Every launch must carry that extra,
     * because switching on a null enum throws NullPointerException.
     */
    private ExpandType expandType;

    /* 搜索转跳 */
    private String content;

    /**
     * Seven constants (PERFORMANCE_QUERY, UNDER_PROPOSED, BID_PPP, BID_VIP,
     * GOVERNMENT_PROCUREMENT, COOPERATION, BID_WIN) share one search fragment, and every other
     * constant has its own case in getFirstFragment. A new constant therefore needs a case there
     * too.
     */
    public enum ExpandType{
        PUSH_COOPERATION,
        UNDER_PROPOSED,
        PERFORMANCE_QUERY,
        BID_WIN,
        BID_PPP,
        BID_VIP,
        BID_PPP_DETAIL,
        GOVERNMENT_PROCUREMENT,
        NEWS,
        NEWS_DETAIL,
        PERFORMANCE_DETAIL,
        MONITOR,
        JOIN_SUPPLIER,
        COOPERATION,
        BID_VIP_DETAIL,
        ISSUE,
        BUSINESS,
        STAYPHONE,
        OPTIMIZATION
    }

    /**
     * Enum constants are Serializable, so the type travels as a Serializable extra and is cast
     * back in initBundle and onNewIntent.
     */
    public static Intent newInstance(Context context, ExpandType type) {
        Intent intent = new Intent(context, ExpandActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * The content string is what the search and detail fragments receive; which fragment gets it
     * depends on the type.
     */
    public static Intent newInstance(Context context, ExpandType type, String content) {
        Intent intent = new Intent(context, ExpandActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        return intent;
    }
    /* BidVipDetail专用的带实体的启动方式 */
    private Serializable entity;
    /**
     * Used for BID_VIP_DETAIL, whose fragment takes the entity rather than a string; every other
     * type ignores the entity.
     */
    public static Intent newInstance(Context context, ExpandType type, Serializable entity) {
        Intent intent = new Intent(context, ExpandActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("entity", entity);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 二次启动时刷新 恢复数据
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the first launch intent here, so the extras are read from the
        // intent argument. An extra the new intent lacks resets its field to null rather than
        // keeping the old value.
        expandType = (ExpandType) intent.getSerializableExtra("type");
        content = intent.getStringExtra("content");
        entity = intent.getSerializableExtra("entity");
        // Builds the fragment from the refreshed fields; for example, a NEWS_DETAIL relaunch with
        // new content yields a NewsDetailFragment for that content.
        addFragment(getFirstFragment(), 1);
    }

    /**
     * Copies the three extras into fields and returns true. These fields must be filled before
     * getFirstFragment reads them, and a missing content or entity extra comes back as null.
     */
    @Override
    protected boolean initBundle(Bundle bundle) {
        expandType = (ExpandType) getIntent().getSerializableExtra("type");
        content = getIntent().getStringExtra("content");
        entity = getIntent().getSerializableExtra("entity");
        return true;
    }

    /**
     * Picks the first fragment by expandType. For example, a BID_WIN launch with content "road"
     * yields ExpandSearchFragment.newInstance(BID_WIN, "road"), which passes the type on so one
     * fragment serves all seven search types. PUSH_COOPERATION passes a fixed empty string and
     * NEWS a fixed 0, both ignoring content.
     */
    @Override
    protected BaseFragment getFirstFragment() {
        switch (expandType) {
            case PERFORMANCE_QUERY:
            case UNDER_PROPOSED:
            case BID_PPP:
            case BID_VIP:
            case GOVERNMENT_PROCUREMENT:
            case COOPERATION:
            case BID_WIN:
                return ExpandSearchFragment.newInstance(expandType, content);
            case PUSH_COOPERATION:
                return PushCooperationFragment1.newInstance("");
            case NEWS:
                return MessageFragment.newInstance(0);
            case NEWS_DETAIL:
                return NewsDetailFragment.newInstance(content);
            case MONITOR:
                return MonitorFragment.newInstance();
            case JOIN_SUPPLIER:
                return JoinSupplierFragment.newInstance();
            case PERFORMANCE_DETAIL:
                return PerformanceDetailFragment.newInstance(content);
            case BID_VIP_DETAIL:
                return BidVipsDetailFragment.newInstance(entity);
            case BID_PPP_DETAIL:
                return BidPPPDetailFragment.newInstance(content);
            case ISSUE:
                return IssueTenderFragment.getInstance(content);
            case BUSINESS:
                return BusinessFragment.newInstance(content);
            case STAYPHONE:
                return TobeDialedFragment.newInstance(content);
            case OPTIMIZATION:
                return OptimizationFragment.newInstance();
        }
        // Reached only by a constant without a case; every current constant returns above.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not just at creation, so returning to the screen after losing
        // the connection also calls setNetWork.
        if (!NetworkUtils.isConnected()) {
            setNetWork();
        }
    }

}
