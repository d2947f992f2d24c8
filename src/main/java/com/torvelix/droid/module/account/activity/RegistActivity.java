/*
 * Shows the registration screen by hosting a RegisterFragment built from the "type" and "content"
 * extras put on the Intent by the newInstance factories. On creation it writes "regist" as the
 * score type into the shared AccountModel and caches it, so ScoreEvents show the score dialog only
 * while registration is the recorded type. The back key returns to the login page and carries the
 * same two extras, so switching between the two screens keeps that context. Its EventBus
 * registration lives from onCreate to onDestroy.
 */
package com.torvelix.droid.module.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.event.ScoreEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.account.fragment.RegisterFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegistActivity extends BaseCommonActivity {

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Must stay paired with the unregister in onDestroy; registration is what lets
        // onMessageEvent receive ScoreEvents.
        EventBus.getDefault().register( this );
        AccountModel.getInstance().setScoreType( "regist" );
        AccountModel.getInstance().writeToCache();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister( this );
    }

    @Subscribe( threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreEvent event) {
        // Because the type lives in a shared singleton, opening LoginActivity afterwards replaces
        // "regist" with "login" and this check then fails.
        if (AccountModel.getInstance().getScoreType().equals( "regist" ))
            UIHelper.showScoreDialog(this);
    }

    /**
     * Leaves "content" unset, so the fragment receives null for it.
     */
    public static Intent newInstance( Context context ,String type) {
        Intent intent = new Intent( context, RegistActivity.class );
        intent.putExtra( "type",type );
        return intent;
    }

    public static Intent newInstance( Context context , String type, String content) {
        Intent intent = new Intent( context, RegistActivity.class );
        intent.putExtra( "type",type );
        intent.putExtra( "content",content );
        return intent;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return RegisterFragment.newInstance( getIntent().getStringExtra( "type" ), getIntent().getStringExtra( "content" ) );
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back reopens the login page with the same "type" and "content" extras and finishes this
        // screen, rather than returning to whatever was below it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Passing both extras through means a null "content" from the one-argument factory
            // stays null on the login side.
            UIHelper.goLoginPage(this, getIntent().getStringExtra("type"), getIntent().getStringExtra("content"));
            this.finish();
            return true;
        } else {
            // Only back presses (ACTION_DOWN) are intercepted; every other key keeps the default
            // behaviour.
            return super.onKeyDown(keyCode, event);
        }

    }
}
