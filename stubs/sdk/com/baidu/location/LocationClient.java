// Stand-in for Baidu location (not served): no fix is had here; a listener hears of one only when a test gives it.
// Without one, start() tells each BDAbstractLocationListener that locating failed (type 62).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    /** Code 62: no location could be had. */
    public static final int TypeCriteriaException = 62;

    private static BDLocation testFix;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Object> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    /** For tests only: the fix that clients started from now on report; null for none. */
    public static void setTestFix(BDLocation fix) {
        testFix = fix;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unregisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * The option is ignored here; in the Baidu SDK it sets mode, coordinates and scan interval for
     * fixes.
     */
    public void setLocOption(LocationClientOption option) {
    }

    /**
     * Reports once per call here; the Baidu SDK keeps reporting at the scan interval until stop().
     */
    public void start() {
        started = true;
        BDLocation fix = testFix;
        main.post(() -> {
            if (!started) {
                return;
            }
            for (Object listener : new ArrayList<>(listeners)) {
                if (fix != null && listener instanceof BDAbstractLocationListener) {
                    ((BDAbstractLocationListener) listener).onReceiveLocation(fix);
                } else if (fix != null) {
                    ((BDLocationListener) listener).onReceiveLocation(fix);
                } else if (listener instanceof BDAbstractLocationListener) {
                    ((BDAbstractLocationListener) listener).onLocDiagnosticMessage(TypeCriteriaException, 1, "定位失败：无法获取位置");
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
