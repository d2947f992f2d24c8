// Stand-in for OkGo 2.x (not served): real HTTP through the served okhttp3, callbacks on the main thread.
package com.lzy.okgo.callback;

import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertSuccess(Response response) throws Exception {
        String body = response.body().string();
        response.close();
        return body;
    }
}
