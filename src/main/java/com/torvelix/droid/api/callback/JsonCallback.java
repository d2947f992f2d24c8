/*
 * Converts an OkGo response body into the callback's generic type by reading that type from the
 * subclass's generic superclass, so callbacks must be declared with a concrete parameterized type
 * such as BaseResponse<User>. A Void data type is parsed as a SimpleResponse. Otherwise code 0
 * deserializes the full type, and any other code throws ApiException.
 */
package com.torvelix.droid.api.callback;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.BaseRequest;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.SimpleResponse;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.helper.Convert;
import com.torvelix.droid.util.LogUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

import org.json.JSONObject;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        //泛型可以把T换成你需要的Data对象
        Type genType = getClass().getGenericSuperclass();
        // Fails with ClassCastException if the direct superclass is not parameterized, and with
        // IllegalStateException below if the argument is a plain class rather than, for example,
        // BaseResponse<User>.
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException("没有填写泛型参数");
        }
        //泛型嵌套 最外层肯定是BaseResponse 里面可能是实体类 也可能是非实体类
        ParameterizedType rawType = (ParameterizedType) type;
        Type dataType = rawType.getRawType(); //脱掉外面一层baseResponse
        Type fullDataType = rawType.getActualTypeArguments()[0]; //获取数据层类型
        JsonReader jsonReader = new JsonReader(response.body().charStream());
        // Checked before the raw type, so any wrapper with a Void argument takes this path,
        // reading the stream directly instead of building a JSONObject.
        if (fullDataType == Void.class) {
            SimpleResponse simpleResponse = Convert.fromJson(jsonReader, SimpleResponse.class);
            response.close();
            //noinspection unchecked
            return (T) simpleResponse.toBaseResponse();
        }

        if (dataType != BaseResponse.class) {
            response.close();
            throw new IllegalStateException("基类错误无法解析");
        }

        int code;
        String msg;
        JSONObject jsonObject = new JSONObject(response.body().string());
        // optInt yields 0 for a missing or non-numeric code, so a body without one is treated as
        // success.
        code = jsonObject.optInt("code");
        msg = jsonObject.optString("msg");

        if (code == 0) {
            try {
                return Convert.fromJson(jsonObject.toString(), type);
            } catch (Exception e) {
                LogUtil.v("****TTT" + e);
                // If the data does not match the declared type, the caller still gets a
                // BaseResponse built only from code 0 and the message.
                return (T) new BaseResponse(code, msg);
            } finally {
                response.close();
            }
        } else if (code == 101110 || code == 101112) {
            response.close();
            throw new ApiException(code, jsonObject.optString("data"));
        } else {
            response.close();
            throw new ApiException(code, msg);
        }
    }
}
