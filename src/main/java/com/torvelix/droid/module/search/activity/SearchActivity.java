/*
 * Hosts SearchFragment and links the search screen to the score prompt. On creation it registers
 * on the default EventBus, sets the account's score type to "search" and writes AccountModel to
 * cache. A ScoreEvent then opens the score dialog only while that type is still "search". The
 * fragment gets the SearchModel from the launching Intent, or an empty one when none was passed.
 */
package com.torvelix.droid.module.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.event.ScoreEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.SearchModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.search.fragment.SearchFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseCommonActivity {
    public static Intent newInstance(Context context, SearchModel me) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("content", me);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister in onDestroy; without that call the
        // finished activity would go on receiving events.
        EventBus.getDefault().register(this);
        AccountModel.getInstance().setScoreType("search");
        AccountModel.getInstance().writeToCache();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreEvent event) {
        // The score type can be changed elsewhere after onCreate, so it is checked again on each
        // event rather than trusted from creation.
        if (AccountModel.getInstance().getScoreType().equals("search")) {
            UIHelper.showScoreDialog(SearchActivity.this);
        }
    }


    @Override
    protected BaseFragment getFirstFragment() {
        SearchModel searchModel = new SearchModel();
        // When no extra is present, for example when the activity was started without newInstance,
        // a fresh SearchModel is passed instead of null.
        return SearchFragment.newInstance(getIntent().getSerializableExtra("content") != null ? (SearchModel) getIntent().getSerializableExtra("content") : searchModel);
    }
}
