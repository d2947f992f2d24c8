/*
 * Hosts FeedBackFragment and shows the score dialog when a ScoreEvent arrives while this screen's
 * tag, "fedd", is the current score type. It writes that tag into the shared AccountModel on
 * creation. It listens on the default EventBus between onCreate and onDestroy.
 */
package com.torvelix.droid.module.feed.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.event.ScoreEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.feed.fragment.FeedBackFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedBackActivity extends BaseCommonActivity {

    public static Intent newInstance(Context context) {
        return new Intent(context, FeedBackActivity.class);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return FeedBackFragment.newInstance();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The tag is written only here, so whichever feedback screen was created last owns it;
        // returning to this screen does not restore it.
        AccountModel.getInstance().setScoreType("fedd");
        AccountModel.getInstance().writeToCache();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreEvent event) {
        // The tag check stops the other feedback screens, which also subscribe to ScoreEvent, from
        // each showing a dialog.
        if (AccountModel.getInstance().getScoreType().equals("fedd")) {
            UIHelper.showScoreDialog(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!NetworkUtils.isConnected()) {
            setNetWork();
        }
    }
}
