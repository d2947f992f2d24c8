/*
 * Adds automatic EventBus registration and a single network-settings popup to BaseActivity.
 * onStart registers a subclass only if it declares @Subscribe methods and is not registered yet;
 * onDestroy undoes only that registration.
 */
package com.torvelix.droid.base;

import android.content.Intent;
import android.provider.Settings;

import com.torvelix.droid.rxjava.rxpopup.RxPopup;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManagerKt;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Activity base of the app's own screens: BaseActivity's layout and init hooks plus the shared
 * prompts, such as the network settings popup. A screen with @Subscribe methods that has not
 * registered itself on EventBus by onStart is registered here, and unregistered in onDestroy.
 */
public abstract class BaseAppActivity extends BaseActivity {
    private RxPopup rxPopup;
    /**
     * Set only when this base made the register call, so onDestroy never removes a registration a
     * subclass made itself.
     */
    private boolean mRegisteredHere;

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws when registering a subscriber that has no @Subscribe methods or is
        // already registered, hence both checks; the registration then survives stop and restart
        // until onDestroy.
        if (!EventBus.getDefault().isRegistered(this) && hasSubscriberMethods()) {
            EventBus.getDefault().register(this);
            mRegisteredHere = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRegisteredHere && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private boolean hasSubscriberMethods() {
        // Walks from the concrete class up to, but not including, BaseAppActivity, checking
        // declared methods of any visibility.
        for (Class<?> c = getClass(); c != BaseAppActivity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 无网络时提示去设置
     */
    public RxPopup setNetWork() {
        // Only one network prompt is shown at a time.
        if (rxPopup != null) {
            rxPopup.dismiss();
        }
        // The listener given to the popup opens the system data roaming settings screen.
        rxPopup = RxPopupManagerKt.showSetNewWork(v -> {
            Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);//数据流量
            startActivity(intent);
        });
        rxPopup.showFragment(getSupportFragmentManager(), R.layout.dialog_set_network);
        return rxPopup;
    }
}
