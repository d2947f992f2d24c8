/*
 * Hosts one fragment screen, chosen by a JumpType extra. The static newInstance overloads build
 * the Intent, putting values under the keys "content", "title", "type", "ID" and "custom".
 * initBundle reads the type before getFirstFragment switches on it and reads the matching extras
 * back. The activity also listens on EventBus for ScoreEvent and, while AccountModel's score type
 * is still "home", shows the score dialog.
 */
package com.torvelix.droid.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.ScoreEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DemandEntity;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.custom.fragment.AddCustomFragment;
import com.torvelix.droid.module.custom.fragment.CustomGuideFragment;
import com.torvelix.droid.module.custom.fragment.DetailSubscribeFragment;
import com.torvelix.droid.module.demand.fragment.PushDemandFragment;
import com.torvelix.droid.module.demand.fragment.PushEntrustFragment;
import com.torvelix.droid.module.detail.fragment.CaiGouDetailFragment;
import com.torvelix.droid.module.detail.fragment.DetailFragment3;
import com.torvelix.droid.module.expand.fragment.CooperationDetailFragment1;
import com.torvelix.droid.module.expand.fragment.EntrustDetailFragment;
import com.torvelix.droid.module.expand.fragment.SupplierApplicationFragment;
import com.torvelix.droid.module.home.fragment.FollowFragment;
import com.torvelix.droid.module.home.fragment.MoreFragment;
import com.torvelix.droid.module.home.fragment.business.ChatFragment;
import com.torvelix.droid.module.home.fragment.circle.HbCircleDetailFragment;
import com.torvelix.droid.module.home.fragment.circle.HbCircleFragment;
import com.torvelix.droid.module.loca.fragment.LocaFragmentNew;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseCommonActivity {

    /**
     * Set in initBundle and read in getFirstFragment, so it must be filled before the first
     * fragment is chosen.
     */
    private JumpType mJumpType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistering in onDestroy, so the bus drops this
        // activity when it is destroyed.
        EventBus.getDefault().register(this);
        // Tags the account as being on this screen and saves it; onMessageEvent checks this tag
        // before it shows the dialog.
        AccountModel.getInstance().setScoreType("home");
        AccountModel.getInstance().writeToCache();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreEvent event) {
        // If another screen has changed the score type since onCreate, the event is ignored here.
        if (AccountModel.getInstance().getScoreType().equals("home"))
            UIHelper.showScoreDialog(this);
    }

    public static Intent newInstance(Context context, JumpType jumpType) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("jump_type", jumpType);
        return intent;
    }

    public static Intent newInstance(Context context, JumpType jumpType, String content) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("content", content);
        return intent;
    }

    public static Intent newInstance(Context context, JumpType jumpType, int ID, String title) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("ID", ID);
        intent.putExtra("content", title);
        return intent;
    }

    public static Intent newInstance(Context context, JumpType jumpType, int ID) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("ID", ID);
        return intent;
    }

    /**
     * The third argument is stored under "content" and the fourth under "title"; the MORE branch
     * reads them back under those keys, so MoreFragment gets the third argument first.
     */
    public static Intent newInstance(Context context, JumpType jumpType, String title, String content) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("content", title);
        intent.putExtra("title", content);
        return intent;
    }

    /**
     * Same key layout as the four-argument form, with tab added under "type", which the MORE and
     * ADDCUSTOM branches read.
     */
    public static Intent newInstance(Context context, JumpType jumpType, String title, String content, String tab) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("content", title);
        intent.putExtra("title", content);
        intent.putExtra("type", tab);
        return intent;
    }

    /**
     * CustomResult goes in as an int under "content", read back with getIntExtra. The ADDCUSTOM
     * branch reads "custom" back as the TenderEntity given here.
     */
    public static Intent newInstance(Context context, JumpType jumpType, int CustomResult, TenderEntity entity, String tab) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("content", CustomResult);
        intent.putExtra("custom", entity);
        intent.putExtra("type", tab);
        return intent;
    }

    /**
     * The entity goes under "custom" and nothing goes under "content".
     */
    public static Intent newInstance(Context context, JumpType jumpType, DemandEntity demandEntity) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("custom", demandEntity);
        return intent;
    }

    /**
     * Any Serializable goes under "content"; the CUSTOMRESULT, DEMANDDETAIL and CAIGOUDETAIL
     * branches read it back with getSerializableExtra.
     */
    public static Intent newInstance(Context context, JumpType jumpType, Serializable obj) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("content", obj);
        return intent;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // Always returns true; the type comes from the launching Intent, not from the passed
        // bundle.
        mJumpType = (JumpType) this.getIntent().getSerializableExtra("jump_type");
        return true;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        switch (mJumpType) {
            case LOCA:
                return LocaFragmentNew.newInstance();
            case MORE:
                return MoreFragment.newInstance(getIntent().getStringExtra("content"), getIntent().getStringExtra("title"), getIntent().getStringExtra("type"));
            case FOLLOW:
                return FollowFragment.newInstance();
            case CUSTOMRESULT:
                // The object under "content" is passed as is, with no cast, so its type depends on
                // which overload built the Intent.
                return DetailSubscribeFragment.newInstance(getIntent().getSerializableExtra("content"));
            case ADDCUSTOM:
                // When "content" is missing, getIntExtra falls back to 0.
                return AddCustomFragment.newInstance(getIntent().getIntExtra("content", 0), (TenderEntity) getIntent().getSerializableExtra("custom"), getIntent().getStringExtra("type"));
            case PUSH:
                return PushDemandFragment.newInstance();
            case DEMANDDETAIL:
                return EntrustDetailFragment.newInstance(getIntent().getSerializableExtra("content"));
            case DEMANDDETAIL1:
                // The int ID becomes a string by concatenation: an ID of 42 gives "42", and a
                // missing ID gives "0".
                return CooperationDetailFragment1.newInstance(getIntent().getIntExtra("ID", 0) + "");
            case CAIGOUDETAIL:
                return CaiGouDetailFragment.newInstance(getIntent().getSerializableExtra("content"));
            case ENTRUST:
                return PushEntrustFragment.newInstance();
            case CUSTOM_GUIDE:
                return CustomGuideFragment.newInstance();
            case DETAILTITLE:
                return DetailFragment3.newInstances(getIntent().getStringExtra("content"));
            case ADDSUPPLIER:
                return SupplierApplicationFragment.newInstance(getIntent().getStringExtra("content"));
            case ADDSUPPLIER1:
                // Unlike ADDSUPPLIER, this branch also passes the "title" extra.
                return SupplierApplicationFragment.newInstance(getIntent().getStringExtra("content"), getIntent().getStringExtra("title"));
            case HBCIRCLE:
                return HbCircleFragment.newInstance();
            case MYCIRCLE:
                return HbCircleDetailFragment.newInstance(getIntent().getStringExtra("content"));
            case CHAT:
                return ChatFragment.newInstance(getIntent().getStringExtra("content"));
            default:
        }
        // A type with no case here, such as one that matches the empty default, leaves the
        // activity with a null first fragment.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not only at creation, so losing the network while away from the
        // screen is handled on return.
        if (!NetworkUtils.isConnected()) {
            setNetWork();
        }
    }

}
