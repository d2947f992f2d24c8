package com.torvelix.droid.base;

import android.content.Intent;
import android.provider.Settings;

import com.torvelix.droid.rxjava.rxpopup.RxPopup;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManagerKt;
import com.mengdie.zhaobiao.R;

/**
 * Activity base of the app's own screens: BaseActivity's layout and init hooks plus the shared
 * prompts, such as the network settings popup.
 */
public abstract class BaseAppActivity extends BaseActivity {
    private RxPopup rxPopup;

    /**
     * 无网络时提示去设置
     */
    public RxPopup setNetWork() {
        // Only one network prompt is shown at a time.
        if (rxPopup != null) {
            rxPopup.dismiss();
        }
        rxPopup = RxPopupManagerKt.showSetNewWork(v -> {
            Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);//数据流量
            startActivity(intent);
        });
        rxPopup.showFragment(getSupportFragmentManager(), R.layout.dialog_set_network);
        return rxPopup;
    }
}
