/*
 * Shows the login screen by hosting a LoginFragment built from the "type" and "content" extras
 * that the newInstance factories put on the Intent. On creation it records "login" as the score
 * type in the shared AccountModel and caches it, so a later ScoreEvent shows the score dialog only
 * while login is the recorded type. Its EventBus registration lives from onCreate to onDestroy,
 * and back-key handling depends on the "type" extra.
 */
package com.torvelix.droid.module.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.event.BackEvent;
import com.torvelix.droid.event.ScoreEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.account.fragment.LoginFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseCommonActivity {

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Paired with the unregister in onDestroy; while registered, onMessageEvent receives every
        // ScoreEvent posted on the default bus.
        EventBus.getDefault().register( this );
        AccountModel.getInstance().setScoreType( "login" );
        AccountModel.getInstance().writeToCache();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister( this );
    }

    @Subscribe( threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreEvent event) {
        // AccountModel is a single shared instance and RegistActivity sets the type to "regist",
        // so if both activities are alive, only the one whose type was written last reacts.
        if (AccountModel.getInstance().getScoreType().equals( "login" ))
            UIHelper.showScoreDialog(this);
    }

    /**
     * With this overload "content" is never set, so getFirstFragment passes null for it.
     */
    public static Intent newInstance( Context context , String type) {
        Intent intent = new Intent( context, LoginActivity.class );
        intent.putExtra( "type",type );
        return intent;
    }

    public static Intent newInstance( Context context , String type , String content) {
        Intent intent = new Intent( context, LoginActivity.class );
        intent.putExtra( "type",type );
        intent.putExtra( "content",content );
        return intent;
    }
    @Override
    protected BaseFragment getFirstFragment() {
        // getStringExtra returns null for any extra the starting Intent did not carry.
        return LoginFragment.newInstance( getIntent().getStringExtra("type"),getIntent().getStringExtra("content") );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With type "1", every key is consumed, and back posts a BackEvent before finishing.
        if("1".equals(getIntent().getStringExtra("type"))) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                EventBus.getDefault().post(new BackEvent());
                this.finish();
            }
            return true;
        }
        // For any other "type", including a missing one, keys fall through to the base handling.
        return super.onKeyDown(keyCode, event);
    }
}
