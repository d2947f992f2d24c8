/*
 * Fetches the list of API base URLs at construction and reports the outcome to a
 * BaseUrlCheckListener. Three config hosts are tried in turn: each OkGo GET carries one shared
 * tag, chains to the next host on error, and passes the body to decodeAndInit on success.
 * decodeAndInit cuts the payload out between two markers, decodes and decrypts it into a
 * '|'-separated list, stores the list in URLManager and points RetrofitUtil at one entry. check()
 * then installs common headers and signals success, and destroying the observed Lifecycle cancels
 * whichever request is still pending.
 */
package com.torvelix.droid.presenters;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.retrofit.RetrofitUtil;
import com.torvelix.droid.common.OkHead;
import com.torvelix.droid.common.URLManager;
import com.torvelix.droid.presenters.view.BaseUrlCheckListener;
import com.torvelix.droid.util.MDUtil;
import com.torvelix.droid.util.StringToAscii;

import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BaseUrlHelper implements LifecycleObserver {
    private static final String BaseUrlHelper_TAG = "BaseUrlHelper_TAG";

    /**
     * When true, the first host and the Retrofit base URL come from the test constants; the
     * decrypted list is still stored in URLManager either way.
     */
    private static boolean isTEST = false;

    private static final String DOMAIN_ONE_TEST = "https://files-test.example/config/bg.gif";
    private static final String DOMAIN_ONE = "http://files-shanghai.example/config/bgi.txt";

    private static final String DOMAIN_JAVA_TEST = "http://api-test.example:8001/";
    private static final String DOMAIN_TWO = "http://files-beijing.example/config/bgi.txt";
    private static final String DOMAIN_THREE = "http://files-backup.example/config/bgi.txt";

    /**
     * Told the result of the chain: success once the URLs are stored, failure when the last host
     * errors or a body lacks the markers.
     */
    private BaseUrlCheckListener baseUrlCheckListener;

    private static String getDomain() {
        if (isTEST) {
            return DOMAIN_ONE_TEST;
        } else {
            return DOMAIN_ONE;
        }
    }

    /**
     * The observer is registered before the first request starts, so ON_DESTROY can cancel it; the
     * listener must be ready because fetching begins inside the constructor.
     */
    public BaseUrlHelper(Lifecycle lifecycle, BaseUrlCheckListener baseUrlCheckListener) {
        lifecycle.addObserver(this);
        this.baseUrlCheckListener = baseUrlCheckListener;
        getBaseURL();
    }

    public void getBaseURL() {
        // Appending the current millisecond time makes every request URL distinct, so no cache
        // along the way can return an older copy of the file.
        GetRequest getRequest = OkGo.get(getDomain() + "?t=" + System.currentTimeMillis())
                .tag(BaseUrlHelper_TAG);
        getRequest.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // the primary domain falls back to the next host
                getBaseURL2();
            }

            @Override
            public void onSuccess(String decryptStr, Call call, Response response) {
                decodeAndInit(decryptStr);
            }
        });
    }

    private void getBaseURL2() {
        GetRequest getRequest = OkGo.get(DOMAIN_TWO + "?t=" + System.currentTimeMillis())
                .tag(BaseUrlHelper_TAG);
        getRequest.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                getBaseURL3();
            }

            @Override
            public void onSuccess(String decryptStr, Call call, Response response) {
                decodeAndInit(decryptStr);
            }
        });
    }

    private void getBaseURL3() {
        GetRequest getRequest = OkGo.get(DOMAIN_THREE + "?t=" + System.currentTimeMillis())
                .tag(BaseUrlHelper_TAG);
        getRequest.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // every host failed
                onCheckFail();
            }

            @Override
            public void onSuccess(String decryptStr, Call call, Response response) {
                decodeAndInit(decryptStr);
            }
        });
    }

    // The hex-encoded, encrypted URL list sits between the "5B2D3E" and "3C2D5D" markers.
    private void decodeAndInit(String str) {
        // Example: start marker at index 10 and end marker at index 40 give substring(10, 40) of
        // 30 characters, and dropping the 6 marker characters leaves 24 hex characters of payload.
        int tt = str.indexOf("5B2D3E");
        int ww = str.indexOf("3C2D5D");
        if (tt >= 0 && ww <= str.length() && ww - tt >= 0) {
            String thisStr = str.substring(tt, ww).substring(6);
            String url = StringToAscii.convertHexToString(thisStr);
            // Splitting on a literal '|' turns "a|b|c" into three base URLs; Arrays.asList gives a
            // fixed-size list backed by the split array.
            List<String> urls = Arrays.asList(MDUtil.mdDecrypt(url).split("\\|"));

            URLManager.setBaseUrlList(urls);
            // In test mode the Java test host is used whatever the list holds; otherwise one entry
            // is picked at random from the list just stored.
            RetrofitUtil.changeBaseUrl(isTEST ? DOMAIN_JAVA_TEST : URLManager.getBaseUrlRandom());
            check();
        } else {
            onCheckFail();
        }
    }

    public void check() {
        String requestUrl = URLManager.getBaseUrlRandom();
        // Headers added to the OkGo singleton are sent with every later OkGo request, not only
        // with this helper's requests.
        OkGo.getInstance().addCommonHeaders(OkHead.getCommonHead(AppContext.getInstance()));
        onCheckSuccess();
    }

    private void onCheckSuccess() {
        baseUrlCheckListener.onCheckSuccess();
    }

    private void onCheckFail() {
        baseUrlCheckListener.onCheckFail();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        OkGo.getInstance().cancelTag(BaseUrlHelper_TAG);
    }
}
