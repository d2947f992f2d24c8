// Stand-in for Shanyan one-key login (vendor SDK, not served): no carrier login here; every call reports failure,
// so the app falls back to its own login screen.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
