/*
 * Holds the updater passed in by the caller and offers getDeviceIds, which takes a Context and
 * returns at once.
 */
package com.torvelix.droid.util;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 获取设备 OAID (移动安全联盟). The vendor identifier SDK is not part of this build, so no id is
 * reported and the OAID stays unset; the caller's updater is called only with a real id.
 */
public class MiitHelper {
    private final AppIdsUpdater mListener;

    public MiitHelper(AppIdsUpdater listener) {
        mListener = listener;
    }

    public void getDeviceIds(Context context) {
        // No identifier provider answers here, so mListener is never called.
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String ids);
    }
}
