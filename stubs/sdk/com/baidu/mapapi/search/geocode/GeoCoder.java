// Stand-in for the Baidu search SDK (not served): no geocoding service is had here, so each search answers an error.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {

    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Answers, on the main thread, a result with error NETWORK_ERROR and no places. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        OnGetGeoCoderResultListener target = listener;
        if (target != null) {
            ReverseGeoCodeResult result = new ReverseGeoCodeResult();
            result.error = SearchResult.ERRORNO.NETWORK_ERROR;
            new Handler(Looper.getMainLooper()).post(() -> target.onGetReverseGeoCodeResult(result));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
