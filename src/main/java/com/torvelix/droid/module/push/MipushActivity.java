/*
 * Handles a tapped push notification and opens the page it points to. onMessage parses the
 * intent's "body" extra into a UMessage, reads the message's custom string as JSON, and switches
 * on its "flag" to start pages, usually as a two-intent stack with MainActivity underneath. If any
 * step throws, the same body goes to showUMPush, which routes by the "flag" entry of the message's
 * extra map instead. Both paths end in addLog, which posts the notification title. AccountModel's
 * login state decides whether an account page or LoginActivity is opened.
 */
package com.torvelix.droid.module.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.model.entity.PayModel;
import com.torvelix.droid.model.entity.SearchModel;
import com.torvelix.droid.module.account.activity.LoginActivity;
import com.torvelix.droid.module.category.activity.AllClassActivity;
import com.torvelix.droid.module.home.activity.HomeActivity;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.module.search.activity.SearchActivity;
import com.torvelix.droid.module.user.activity.PayActivity;
import com.torvelix.droid.module.user.activity.PayActivityWap;
import com.torvelix.droid.module.user.activity.ProfileActivity;
import com.torvelix.droid.service.ExtraIntentRoute;
import com.mengdie.zhaobiao.R;
import com.orhanobut.logger.Logger;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

/**
 * UmengNotifyClickActivity hands the clicked notification's intent to onMessage. This activity
 * shows its layout only briefly, because onMessage calls finish() in its finally block whatever
 * happens.
 */
public class MipushActivity extends UmengNotifyClickActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);
    }

    /**
     * The flag comes from the JSON in the message's custom field, not from its extra map. optInt
     * gives 0 for a missing or non-numeric flag, and 0 has no case here, so it falls to the
     * default branch and opens MainActivity.
     */
    @Override public void onMessage(final Intent intent) {
        super.onMessage(intent);
        String messsage = intent.getStringExtra("body");
        JSONObject bodyJson = null;
        String custom = null;
        // title starts as an empty string so that addLog in the finally block still gets a
        // non-null value when parsing fails before the title is read.
        String title = "";
        try {
            String extra = intent.getStringExtra("body");
            // A malformed body throws here. Control then goes to the catch block, which passes the
            // same body to showUMPush.
            bodyJson = new JSONObject(extra);
            UMessage msg = new UMessage(bodyJson);
            custom = msg.custom;
            // A custom value that is not a JSON object throws here. Such messages, which carry
            // their routing only in the extra map, are therefore handled by showUMPush.
            JSONObject jsonobj = new JSONObject(custom);
            title = msg.title;
            int flag = jsonobj.optInt("flag");
            long seed = System.nanoTime();
            Random generator = new Random(seed);
            int id = generator.nextInt();
            Intent intents[];
            // Most cases build a two-element array with MainActivity first and the target page
            // second. startActivities puts the second intent on top, so Back from the target
            // returns to MainActivity. The NEW_TASK flag is set on the first intent in most cases.
            switch (flag) {
                case 1:
                    Intent messageIntent = new Intent(getApplicationContext(), MainActivity.class);
                    messageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    messageIntent.putExtra("num", 0);
                    startActivity(messageIntent);
                    break;
                case 2://充值
                    intents = new Intent[2];
                    Intent mainIntent1 = new Intent(getApplicationContext(), MainActivity.class);
                    mainIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This path always opens PayActivity and adds no "type" or "status" extras.
                    // The fallback path differs on both points.
                    PayModel model = new PayModel(0);
                    model.setStatus("5");
                    Intent intent1 = PayActivity.newInstance(getApplicationContext(), model);
                    intents[0] = mainIntent1;
                    intents[1] = intent1;
                    startActivities(intents);
                    break;
                case 3://签到
                    intents = new Intent[2];
                    Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Pages that need an account are only reached when logged in. Otherwise
                    // LoginActivity is stacked over MainActivity in the same way.
                    if (AccountModel.getInstance().isLogin()) {
                        Intent signIntent = new Intent(getApplicationContext(), ProfileActivity.class);
                        signIntent.putExtra("jump_type", JumpType.SIGN);
                        intents[0] = mainIntent;
                        intents[1] = signIntent;
                    } else {
                        Intent signIntent = new Intent(getApplicationContext(), LoginActivity.class);
                        intents[0] = mainIntent;
                        intents[1] = signIntent;
                    }
                    startActivities(intents);
                    break;
                case 4://消息中心
                    // A non-empty "app_go" hands the whole custom object to ExtraIntentRoute,
                    // which does all the routing. Otherwise the message page opens under the
                    // profile screen.
                    if (ObjectUtils.isNotEmpty(jsonobj.optString("app_go"))) {
                        ExtraIntentRoute.goPage(jsonobj, getApplicationContext());
                    } else {
                        intents = new Intent[2];
                        Intent mainIntent2 = new Intent(getApplicationContext(), MainActivity.class);
                        mainIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (AccountModel.getInstance().isLogin()) {
                            Intent intent2 = new Intent(getApplicationContext(), ProfileActivity.class);
                            intent2.putExtra("jump_type", JumpType.MESSAGE);
                            intents[0] = mainIntent2;
                            intents[1] = intent2;
                        } else {
                            Intent intent2 = new Intent(getApplicationContext(), LoginActivity.class);
                            intents[0] = mainIntent2;
                            intents[1] = intent2;
                        }
                        startActivities(intents);
                    }
                    break;
                case 5://关注结果
                    intents = new Intent[2];
                    Intent mainIntent3 = new Intent(getApplicationContext(), MainActivity.class);
                    mainIntent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (AccountModel.getInstance().isLogin()) {
                        TenderEntity entity = new TenderEntity();
                        // optInt returns 0 when "custom_id" is missing or not a number, so the id
                        // becomes "0". For example, a custom_id of 42 becomes "42" through string
                        // concatenation.
                        entity.setzId(jsonobj.optInt("custom_id") + "");
                        entity.setWord(jsonobj.optString("custom_title"));
                        Intent intent3 = HomeActivity.newInstance(getApplicationContext(), JumpType.CUSTOMRESULT, entity);
                        intents[0] = mainIntent3;
                        intents[1] = intent3;
                    } else {
                        Intent intent3 = new Intent(getApplicationContext(), LoginActivity.class);
                        intents[0] = mainIntent3;
                        intents[1] = intent3;
                    }
                    startActivities(intents);
                    break;
                case 6:
                    Intent messageIntentcustum = new Intent(getApplicationContext(), MainActivity.class);
                    messageIntentcustum.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(messageIntentcustum);
                    break;
                case 7://首页各种页面
                    // optString returns an empty string when the key is missing, so a message
                    // without "category" takes the AllClassActivity branch.
                    String category = jsonobj.optString("category");
                    intents = new Intent[2];
                    Intent mainIntent5 = new Intent(getApplicationContext(), MainActivity.class);
                    mainIntent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent messageIntentclasss = null;
                    // An empty "category" opens the full class list with type "1". Otherwise the
                    // search opens with that category, as a category of the full list does.
                    if (ObjectUtils.isEmpty(category)) {
                        messageIntentclasss = new Intent(getApplicationContext(), AllClassActivity.class);
                        messageIntentclasss.putExtra("type", "1");
                    } else {
                        messageIntentclasss = new Intent(getApplicationContext(), SearchActivity.class);
                        messageIntentclasss.putExtra("content", new SearchModel(category, ""));
                    }
                    intents[0] = mainIntent5;
                    intents[1] = messageIntentclasss;
                    startActivities(intents);
                    break;
                case 8://兴趣结果
                    intents = new Intent[2];
                    Intent mainIntent6 = new Intent(getApplicationContext(), MainActivity.class);
                    if (AccountModel.getInstance().isLogin()) {
                        Intent intent6 = new Intent(getApplicationContext(), ProfileActivity.class);
                        intent6.putExtra("jump_type", JumpType.MYCUSTOM);
                        // The message's "category" value is passed to ProfileActivity as its "ID"
                        // extra, alongside a fixed title and the type "interest".
                        intent6.putExtra("ID", jsonobj.optString("category"));
                        intent6.putExtra("title", "兴趣结果");
                        intent6.putExtra("type", "interest");
                        intents[0] = mainIntent6;
                        intents[1] = intent6;
                    } else {
                        Intent intent6 = new Intent(getApplicationContext(), LoginActivity.class);
                        intents[0] = mainIntent6;
                        intents[1] = intent6;
                    }
                    startActivities(intents);
                    break;
                case 10://支持外链
                    // With an empty "app_go", nothing is started here and the activity just
                    // finishes.
                    if (ObjectUtils.isNotEmpty(jsonobj.optString("app_go"))) {
                        ExtraIntentRoute.goPage(jsonobj, getApplicationContext());
                    }
                    break;
                default:
                    // 默认启动应用
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    break;
            }
        } catch (Exception e) {
            // Any exception, including one thrown while starting a page, lands here. The raw body
            // is then re-read and routed by showUMPush's extra-map rules.
            Logger.e(e.getMessage());
            messsage = intent.getStringExtra("body");
            showUMPush(getApplicationContext(), messsage);
        } finally {
            // The finally block runs on both paths. On the fallback path, addLog runs twice: first
            // with "" from showUMPush, then with whatever title was read before the failure.
            finish();
            addLog(title);
        }
    }

    /**
     * Routes by the message's extra map, whose values are strings, and reads no title. With no
     * extra map or no "flag" entry, it opens MainActivity. Any exception also ends in opening
     * MainActivity.
     */
    private void showUMPush(Context context, String messsage) {
        try {
            JSONObject jsonObject = new JSONObject(messsage);
            UMessage msg = new UMessage(jsonObject);
            Intent[] intents = null;
            if (msg.extra != null && msg.extra.get("flag") != null) {
                // parseInt turns "3" into 3. A non-numeric flag throws NumberFormatException, and
                // the catch block then opens MainActivity.
                int flag = Integer.parseInt((msg.extra.get("flag")));
                switch (flag) {
                    case 1:
                        Intent messageIntent = new Intent(getApplicationContext(), MainActivity.class);
                        messageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        messageIntent.putExtra("num", 0);
                        startActivity(messageIntent);
                        break;
                    case 2://充值
                        // payIntents and model are captured by the anonymous callback, which fills
                        // the array later. That is why they are declared outside it.
                        Intent[] payIntents = new Intent[2];
                        Intent mainIntent1 = new Intent(getApplicationContext(), MainActivity.class);
                        PayModel model = new PayModel(0);
                        model.setStatus("5");
                        // The pay page is chosen from the server's answer for "UHELPER". A data
                        // value of 0 opens PayActivityWap, and any other value opens PayActivity.
                        // The pages start only inside onSucc, so nothing opens unless that
                        // callback is invoked.
                        JavaApi.getAppInfoYinShang(new BaseCallback<BaseResponse<Integer>>() {
                            @Override public void onSucc(BaseResponse<Integer> response) {
                                Intent intent1 = null;
                                if (response.getData() == 0) {
                                    intent1 = PayActivityWap.newInstance(context, model);
                                } else {
                                    intent1 = PayActivity.newInstance(context, model);
                                }
                                // These extras are added on this path whichever pay page was
                                // chosen.
                                intent1.putExtra("type", "1");
                                intent1.putExtra("status", "8");
                                payIntents[0] = mainIntent1;
                                payIntents[1] = intent1;
                                startActivities(payIntents);
                            }
                        }, "UHELPER", AccountModel.getInstance().isLogin());
                        break;
                    case 3://签到
                        intents = new Intent[2];
                        Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                        if (AccountModel.getInstance().isLogin()) {
                            Intent intent = new Intent(getApplicationContext(), ProfileActivity.class);
                            intent.putExtra("jump_type", JumpType.SIGN);
                            intents[0] = mainIntent;
                            intents[1] = intent;
                        } else {
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            intents[0] = mainIntent;
                            intents[1] = intent;
                        }
                        startActivities(intents);
                        break;
                    case 4://消息中心
                        intents = new Intent[2];
                        Intent mainIntent2 = new Intent(getApplicationContext(), MainActivity.class);
                        if (AccountModel.getInstance().isLogin()) {
                            Intent intent2 = new Intent(getApplicationContext(), ProfileActivity.class);
                            intent2.putExtra("jump_type", JumpType.MESSAGE);
                            intents[0] = mainIntent2;
                            intents[1] = intent2;
                        } else {
                            Intent intent2 = new Intent(getApplicationContext(), LoginActivity.class);
                            intents[0] = mainIntent2;
                            intents[1] = intent2;
                        }
                        startActivities(intents);
                        break;
                    case 5://关注结果
                        intents = new Intent[2];
                        Intent mainIntent3 = new Intent(this, MainActivity.class);
                        mainIntent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (AccountModel.getInstance().isLogin() && msg.extra != null) {
                            TenderEntity entity = new TenderEntity();
                            // Integer.valueOf throws NumberFormatException when "custom_id" is
                            // missing or not numeric. The catch block then opens MainActivity
                            // instead of the result page.
                            entity.setzId(Integer.valueOf(msg.extra.get("custom_id")) + "");
                            entity.setWord(msg.extra.get("custom_title"));
                            Intent intent3 = HomeActivity.newInstance(getApplicationContext(), JumpType.CUSTOMRESULT, entity);
                            intents[0] = mainIntent3;
                            intents[1] = intent3;
                        } else {
                            Intent intent3 = new Intent(getApplicationContext(), LoginActivity.class);
                            intents[0] = mainIntent3;
                            intents[1] = intent3;
                        }
                        startActivities(intents);
                        break;
                    case 10://支持外链
                        // Rebuilds, from the extra map, the kind of JSON object that onMessage
                        // passes to ExtraIntentRoute straight from the custom field. A key missing
                        // from the map gives null, and org.json's put with a null value leaves
                        // that key out.
                        if (ObjectUtils.isNotEmpty(msg.extra.get("app_go"))) {
                            org.json.JSONObject jsonobj = new org.json.JSONObject();
                            jsonobj.put("app_go", msg.extra.get("app_go"));
                            jsonobj.put("url", msg.extra.get("url"));
                            jsonobj.put("detail_id", msg.extra.get("detail_id"));
                            jsonobj.put("company_name", msg.extra.get("company_name"));
                            jsonobj.put("detail_id", msg.extra.get("detail_id"));
                            ExtraIntentRoute.goPage(jsonobj, getApplicationContext());
                        }
                        break;
                    default:
                        // 默认启动应用
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        break;
                }
            } else {
                // This is the path for a message with no extra map or no "flag" entry.
                Intent startAppIntent = new Intent(getApplicationContext(), MainActivity.class);
                startAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startAppIntent);
            }
            if (msg.extra != null && msg.extra.get("custom") != null) {
                String custom = msg.extra.get("custom");
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
            // This is the fallback for anything that threw above. It opens MainActivity in a new
            // task.
            Intent messageIntent = new Intent(getApplicationContext(), MainActivity.class);
            messageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(messageIntent);
        } finally {
            // The empty title is used because this path never reads the message title.
            addLog("");
        }
    }

    /**
     * Sends the notification title to insertSearchClickLog along with this activity and the
     * current login state. The callback body is empty, so the response has no effect on
     * navigation.
     */
    private void addLog(String title) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("title", title);
        ZhaoBiaoApi.insertSearchClickLog(map, new BaseCallback<BaseResponse<Void>>() {
            @Override public void onSucc(BaseResponse<Void> response) {
            }
        }, MipushActivity.this, AccountModel.getInstance().isLogin());
    }
}
