/*
 * Routes many account, settings and business screens through one activity. The "jump_type" extra,
 * copied in initBundle, chooses the fragment in getFirstFragment, and extras such as "type", "num"
 * and "content" become that fragment's arguments. While the activity is alive it listens for
 * ScoreEvent on the EventBus and shows the score dialog only while the shared AccountModel score
 * type is "me", the value onCreate writes and caches. Activity results are also relayed to
 * UMShareAPI.
 */
package com.torvelix.droid.module.user.activity;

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
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.fragment.MoreExpandFragment;
import com.torvelix.droid.module.home.fragment.ThreeFragment;
import com.torvelix.droid.module.home.fragment.business.AddFieldCertificationFragment;
import com.torvelix.droid.module.home.fragment.business.CustomerManagementFragment;
import com.torvelix.droid.module.home.fragment.business.MapAuthenticationFragment;
import com.torvelix.droid.module.home.fragment.business.MoreListFragment;
import com.torvelix.droid.module.home.fragment.circle.HbCircleDetailFragment;
import com.torvelix.droid.module.sign.fragment.SignFragment;
import com.torvelix.droid.module.user.fragment.AboutFragment;
import com.torvelix.droid.module.user.fragment.AccountFragment;
import com.torvelix.droid.module.user.fragment.AccountInfoFragment;
import com.torvelix.droid.module.user.fragment.BindPhoneFragment;
import com.torvelix.droid.module.user.fragment.CertificatingFragment;
import com.torvelix.droid.module.user.fragment.CertificationFragment;
import com.torvelix.droid.module.user.fragment.MessageFragment;
import com.torvelix.droid.module.user.fragment.MyDemandFragment;
import com.torvelix.droid.module.user.fragment.MyDemandListFragment1;
import com.torvelix.droid.module.user.fragment.MyHobbyFragment;
import com.torvelix.droid.module.user.fragment.MyRedFragment;
import com.torvelix.droid.module.user.fragment.SetFragment;
import com.torvelix.droid.module.user.promotion.ShareSubSuccessFragment2;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileActivity extends BaseCommonActivity {

    private JumpType mJumpType;
    private Serializable mSerializable;
    private String mId;
    private String mTitle;
    private String mType;
    private String mStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroy ties the ScoreEvent subscription to this
        // activity's lifetime. The score type is written to the AccountModel singleton and then
        // cached.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        AccountModel.getInstance().setScoreType("me");
        AccountModel.getInstance().writeToCache();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreEvent busEvent) {
        // The dialog appears only while the stored score type equals "me"; any other value means
        // the event is ignored.
        if (AccountModel.getInstance().getScoreType().equals("me")){
            UIHelper.showScoreDialog(this);
        }
    }

    /**
     * The overloads differ only in which extras they add. "type" feeds the SIGN, PHONE,
     * FIELDCERTIFICATION, HBCRICLEDETAIL and MYCUSTOM cases, "num" feeds MESSAGE, and "content"
     * feeds CERTIFICATING.
     */
    public static Intent newInstance(Context context, JumpType jumpType) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("jump_type", jumpType);
        return intent;
    }

    public static Intent newInstance(Context context, JumpType jumpType, String type) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("type", type);
        return intent;
    }

    public static Intent newInstance(Context context, JumpType jumpType, int num) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("num", num);
        return intent;
    }

    public static Intent newInstance(Context context, JumpType jumpType, String type,String status) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        return intent;
    }

    public static Intent newInstance(Context context, JumpType jumpType, Serializable content) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("content", content);
        return intent;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        mJumpType = (JumpType) getIntent().getSerializableExtra("jump_type");
        mSerializable = getIntent().getSerializableExtra("content");
        // None of the factory methods here set "ID" or "title", so mId and mTitle stay null unless
        // the launching Intent adds those keys. Only the MYCUSTOM case reads them.
        mId = getIntent().getStringExtra("ID");
        mTitle = getIntent().getStringExtra("title");
        mType = getIntent().getStringExtra("type");
        mStatus = getIntent().getStringExtra("status");
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected BaseFragment getFirstFragment() {
        // mJumpType must be non-null here, because switching on a null enum throws
        // NullPointerException. A jump type with no case below falls through and returns null.
        switch (mJumpType) {
            case ACCOUNT:
                return AccountFragment.newInstance();
            case USERINFO:
                return AccountInfoFragment.newInstance();
            case ABOUT:
                return AboutFragment.newInstance();
            case CERTIFICATION:
                return CertificationFragment.newInstance();
            case CERTIFICATING:
                return CertificatingFragment.newInstance(mSerializable);
            case SIGN:
                return SignFragment.newInstance(getIntent().getStringExtra("type"));
            case SET:
                return SetFragment.newInstance();
            case PHONE:
                return BindPhoneFragment.newInstance(getIntent().getStringExtra("type"));
            case RED:
                return MyRedFragment.newInstance();
            case MESSAGE:
                // Without a "num" extra the message fragment gets 0, for example when the screen
                // is started through the two-argument newInstance.
                return MessageFragment.newInstance(getIntent().getIntExtra("num", 0));
            case DEMAND:
                return MyDemandFragment.newInstance();
            case MYCUSTOM:
                // mType holds the same "type" extra that the other cases read again directly from
                // the Intent.
                return ThreeFragment.newInstance(mId, mTitle, mType);
            case MYHOBBY:
                return MyHobbyFragment.newInstance();
            case MY_SHARE_SUPPORT:
                return ShareSubSuccessFragment2.newInstance();
            case MORE:
                return MoreExpandFragment.newInstance();
            case USERDEMAND:
                return MyDemandListFragment1.newInstance();
            case CUSTOMERMANAGEMENT:
                return CustomerManagementFragment.newInstance();
            case MAPAUTHENTICATION:
                return MapAuthenticationFragment.newInstance();
            case FIELDCERTIFICATION:
                return AddFieldCertificationFragment.newInstance(getIntent().getStringExtra("type"));
            case HBCRICLEDETAIL:
                return HbCircleDetailFragment.newInstance(getIntent().getStringExtra("type"));
            case MORELIST:
                return MoreListFragment.newInstance();
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to UMShareAPI so that flows it started from this activity
        // can complete their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MORE screen is exempt from the offline check. Every other jump type calls setNetWork
        // on each resume that finds no connection.
        if (!NetworkUtils.isConnected() && mJumpType != JumpType.MORE){
            setNetWork();
        }
    }
}
