/*
 * Checks how BaseCallback subclasses route a response body to onSucc or onError. deliver makes the
 * calls in the order the callbacks get them in use: convertSuccess first, then onSuccess with its
 * result or onError with the thrown exception. Registering with EventBus around each test collects
 * QuitEvents, so a test can see whether a response ended the session. Code 0 and a missing code
 * succeed with their data; -2 clears the user's VIP flag and phone and posts one QuitEvent. 101110
 * and 101112 fail with data as the message, while 101108 and 3 fail with their msg.
 */
package com.torvelix.droid.api.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.UserEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The envelope rules that every API call goes through: JsonCallback turns the body into a
 * BaseResponse or an ApiException, and BaseCallback sends the result to onSucc or onError, the way
 * the screens subclass it (new BaseCallback<BaseResponse<X>>() {...}).
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseRulesTest {

    /**
     * EventBus delivers on the posting thread by default, so the list is filled before deliver
     * returns; JUnit makes a fresh instance, and so a fresh list, for each test.
     */
    private final List<QuitEvent> quits = new ArrayList<>();

    @Subscribe
    public void onQuit(QuitEvent event) {
        quits.add(event);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // EventBus.getDefault is shared by all tests, so a subscriber left registered would keep
        // receiving later tests' events.
        EventBus.getDefault().unregister(this);
    }

    /** A screen's callback: it keeps what reaches onSucc and onError. */
    private static class UserCallback extends BaseCallback<BaseResponse<UserEntity>> {
        BaseResponse<UserEntity> success;
        Exception error;

        @Override
        public void onSucc(BaseResponse<UserEntity> response) {
            success = response;
        }

        @Override
        public void onError(Response response, Exception e) {
            // super.onError runs first, so whatever BaseCallback does on errors still happens, as
            // it does for a screen's callback.
            super.onError(response, e);
            error = e;
        }
    }

    private static class VoidCallback extends BaseCallback<BaseResponse<Void>> {
        BaseResponse<Void> success;
        Exception error;

        @Override
        public void onSucc(BaseResponse<Void> response) {
            success = response;
        }

        @Override
        public void onError(Response response, Exception e) {
            // Unlike UserCallback, this skips super.onError and keeps only the exception.
            error = e;
        }
    }

    private static Response body(String json) {
        return new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/api/user/info").build())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), json))
                .build();
    }

    /** Runs the callback as OkGo does: convertSuccess, then onSuccess or onError. */
    private static <T> void deliver(BaseCallback<T> callback, String json) {
        T result;
        try {
            result = callback.convertSuccess(body(json));
        } catch (Exception e) {
            // Each call builds a new Response, since an OkHttp body can be read only once.
            callback.onError(null, body(json), e);
            return;
        }
        callback.onSuccess(result, null, body(json));
    }

    @Test
    public void codeZeroAndMissingCodeReachOnSuccWithTheirData() {
        UserCallback zero = new UserCallback();
        deliver(zero, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"phone\":\"13800000000\",\"vipTime\":0}}");
        assertNull(zero.error);
        assertEquals("13800000000", zero.success.getData().getPhone());

        UserCallback missing = new UserCallback();
        // With no code field, the parsed code is 0 and the body still counts as success.
        deliver(missing, "{\"msg\":\"ok\",\"data\":{\"phone\":\"13900000000\"}}");
        assertNull(missing.error);
        assertEquals(0, missing.success.getCode());
        assertEquals("13900000000", missing.success.getData().getPhone());
    }

    @Test
    public void codeMinusTwoEndsTheSession() {
        // A signed-in VIP state is set up first, so the test can see the -2 response clear it.
        UserModel.getInstance().setVip(true);
        UserModel.getInstance().setPhone("13800000000");
        UserCallback callback = new UserCallback();

        deliver(callback, "{\"code\":-2,\"msg\":\"登录已过期\",\"data\":null}");

        assertNull(callback.success);
        assertEquals(-2, ((ApiException) callback.error).getErrCode());
        assertEquals("登录已过期", ((ApiException) callback.error).getErrMsg());
        assertFalse(UserModel.getInstance().isVip());
        assertEquals("", UserModel.getInstance().getPhone());
        assertEquals(1, quits.size());
        // Exactly one QuitEvent, of type "1", is posted for the -2 response.
        assertEquals("1", quits.get(0).getType());
    }

    @Test
    public void vipGatesCarryTheirDataAndOtherCodesTheirMessage() throws Exception {
        // For these two codes, the exception message is the data field, here "298", and not msg.
        for (int code : new int[]{101110, 101112}) {
            UserCallback callback = new UserCallback();
            deliver(callback, "{\"code\":" + code + ",\"msg\":\"开通会员\",\"data\":\"298\"}");
            ApiException e = (ApiException) callback.error;
            assertEquals(code, e.getErrCode());
            assertEquals("298", e.getErrMsg());
            assertNull(callback.success);
        }
        try {
            // 101108 is checked on convertSuccess directly, which shows the exception is thrown
            // during conversion, before any onError call.
            new UserCallback().convertSuccess(body("{\"code\":101108,\"msg\":\"请开通会员\",\"data\":\"298\"}"));
            fail();
        } catch (ApiException e) {
            assertEquals(101108, e.getErrCode());
            assertEquals("请开通会员", e.getErrMsg());
        }
        // None of these codes posts a QuitEvent.
        assertTrue(quits.isEmpty());
    }

    @Test
    public void voidBodiesKeepTheirCodeAndBaseCallbackRoutesIt() {
        VoidCallback ok = new VoidCallback();
        // A body with no data still converts for Void and reaches onSucc with its msg.
        deliver(ok, "{\"code\":0,\"msg\":\"成功\"}");
        assertEquals("成功", ok.success.getMsg());
        assertNull(ok.error);

        VoidCallback failed = new VoidCallback();
        // A nonzero code on a Void body fails the same way, with code and msg carried in the
        // ApiException.
        deliver(failed, "{\"code\":3,\"msg\":\"已关注\"}");
        assertNull(failed.success);
        assertEquals(3, ((ApiException) failed.error).getErrCode());
        assertEquals("已关注", ((ApiException) failed.error).getErrMsg());
    }
}
