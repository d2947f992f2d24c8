/*
 * Hosts FeedSubmitFragment and marks the shared AccountModel score type as "submit" on creation,
 * writing it to cache. It stays registered on the default EventBus from onCreate to onDestroy.
 * During that time it shows the score dialog for a ScoreEvent only if that tag is still current,
 * so a feedback screen created later takes the dialog over.
 */
package com.torvelix.droid.module.feed.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.event.ScoreEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.feed.fragment.FeedSubmitFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedBackSubmitActivity extends BaseCommonActivity {


    public static Intent newInstance(Context context) {
        return new Intent(context, FeedBackSubmitActivity.class);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return FeedSubmitFragment.newInstance();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        AccountModel.getInstance().setScoreType("submit");
        AccountModel.getInstance().writeToCache();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreEvent event) {
        // The tag is checked at event time, not at registration, because another screen may have
        // rewritten it since onCreate.
        if (AccountModel.getInstance().getScoreType().equals("submit")) {
            UIHelper.showScoreDialog(this);
        }
    }
}
