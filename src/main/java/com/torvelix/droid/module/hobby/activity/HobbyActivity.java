/*
 * Runs the industry-interest flow. newInstance packs a jump type and a flag into the Intent.
 * initBundle reads the jump type back, and getFirstFragment uses it to choose the first fragment:
 * a HobbyCustomFragment given the flag for HOBBY, and null for any other type. On creation the
 * account's score type is set to "hobby" and cached, so a ScoreEvent from EventBus opens the score
 * dialog only while that type still holds. Back must be pressed twice within two seconds before
 * the activity closes its task's activities.
 */
package com.torvelix.droid.module.hobby.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.ScoreEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.hobby.fragment.HobbyCustomFragment;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行业兴趣
 *
 */
public class HobbyActivity extends BaseCommonActivity {

    /**
     * Set by initBundle from the "jump_type" extra and read by getFirstFragment, so initBundle has
     * to run first; a null here would throw at the switch.
     */
    private JumpType mJumpType;
    /**
     * Time in milliseconds of the last back press that showed the exit tip; starting at 0 makes
     * the first press always fall outside the two-second window.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Paired with the unregister in onDestroy so events stop reaching a destroyed activity.
        EventBus.getDefault().register(this);

        // onMessageEvent compares against this same "hobby" string.
        AccountModel.getInstance().setScoreType("hobby");
        AccountModel.getInstance().writeToCache();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreEvent scoreEvent) {
        // If the shared score type has since been set to anything else, the event is ignored here.
        if (AccountModel.getInstance().getScoreType().equals("hobby")){
            UIHelper.showScoreDialog(HobbyActivity.this);
        }
    }

    /**
     * The extra keys "jump_type" and "flag" must match the keys that initBundle and
     * getFirstFragment read.
     */
    public static Intent newInstance(Activity activity, JumpType jumpType, String flag) {
        Intent intent = new Intent(activity, HobbyActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("flag", flag);
        return intent;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        mJumpType = (JumpType) getIntent().getSerializableExtra("jump_type");
        return true;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        switch (mJumpType) {
            case HOBBY:
                return HobbyCustomFragment.newInstance(getIntent().getStringExtra("flag"));
        }
        return null;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: the first press at time t gives t - 0 > 2000, so it shows the tip and
            // stores t. A press at t+1500 gives 1500, not over 2000, so it finishes. A press at
            // t+2500 instead shows the tip again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.showToast(getResources().getString(R.string.tips_exit_out));
                exitTime = System.currentTimeMillis();
            } else {
                finishAffinity();
            }
            // Back is consumed in both branches, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
