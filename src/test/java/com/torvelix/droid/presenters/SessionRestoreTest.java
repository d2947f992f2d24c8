package com.torvelix.droid.presenters;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.AccountApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.LoginEntity;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Job 9: the token kept from the last run restores the session when the main screen starts: the
 * user is logged in again without signing in.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRestoreTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** The last run: a login by SMS code (the server prints the code), whose token is kept. */
    private static String tokenOfLastRun() throws InterruptedException {
        String phone = "13900009901";
        Map<String, String> sms = new HashMap<>();
        sms.put("phone", phone);
        sms.put("type", "login");
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        boolean[] sent = {false};
        try {
            AccountApi.getPhoneCode(sms, new BaseCallback<BaseResponse<Void>>() {
                @Override
                public void onSucc(BaseResponse<Void> response) {
                    sent[0] = true;
                }
            }, "test", false);
            await(() -> sent[0]);
        } finally {
            System.setOut(console);
        }
        Matcher code = Pattern.compile("SMS code for " + phone + ": (\\d{6})").matcher(printed.toString(StandardCharsets.UTF_8));
        assertTrue(code.find());
        Map<String, String> login = new HashMap<>();
        login.put("phone", phone);
        login.put("password", "");
        login.put("code", code.group(1));
        String[] token = {null};
        AccountApi.doPwdLogin(login, new BaseCallback<BaseResponse<LoginEntity>>() {
            @Override
            public void onSucc(BaseResponse<LoginEntity> response) {
                token[0] = response.getData().getToken();
            }
        }, "login");
        await(() -> token[0] != null);
        assertNotNull(token[0]);
        return token[0];
    }

    @Test
    public void keptTokenLogsInAgainWhenTheMainScreenStarts() throws InterruptedException {
        StubServer.start(0);
        AccountModel.getInstance().setToken(tokenOfLastRun());
        AccountModel.getInstance().writeToCache();
        assertFalse(AccountModel.getInstance().isLogin());

        Robolectric.buildActivity(MainActivity.class).setup();

        await(() -> AccountModel.getInstance().isLogin());
        assertTrue(AccountModel.getInstance().isLogin());
    }
}
