/*
 * Opens the class listing screen and hands the "type" extra from its launch intent to the
 * AllClassFragment it hosts. While it is alive it listens on the default EventBus for ScoreEvent.
 * When the shared account score type is still "class", it shows the score dialog.
 */
package com.torvelix.droid.module.category.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.event.ScoreEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.fragment.AllClassFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllClassActivity extends BaseCommonActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; after that no ScoreEvent reaches this activity.
        EventBus.getDefault().register(this);
        // Tags the account as being in the class context and persists it; onMessageEvent checks
        // this value later.
        AccountModel.getInstance().setScoreType("class");
        AccountModel.getInstance().writeToCache();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 次数不够 加次数的弹窗
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreEvent event) {
        // If the stored type is anything other than "class" when the event arrives, no dialog is
        // shown.
        if (AccountModel.getInstance().getScoreType().equals("class")) {
            UIHelper.showScoreDialog(this);
        }
    }

    public static Intent newInstance(Context context, String type) {
        Intent intent = new Intent(context, AllClassActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        // Reads the same "type" key that newInstance writes; if the extra is missing, null is
        // passed on.
        return AllClassFragment.newInstance(getIntent().getStringExtra("type"));
    }

}
