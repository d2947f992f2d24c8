/*
 * Receives push messages from the Umeng service and turns each one into a system notification;
 * tapping it broadcasts the message data to MDPushBroadcastReceiver. onMessage first makes sure
 * the notification channels exist, then reads a JSON custom payload and maps its flag to a channel
 * id. If that fails, showUMPush builds an equivalent payload from the message's extra map instead.
 * Both paths end in showNotification, and the channel ids they pick must match those created in
 * setNotification.
 */
package com.torvelix.droid.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.mengdie.zhaobiao.R;
import com.orhanobut.logger.Logger;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import java.util.Random;

import org.json.JSONObject;

/**
 * 推送接收
 * 用于通知栏展示
 */
public class MDPushIntentService extends UmengMessageService {
    private static final String TAG = MDPushIntentService.class.getName();

    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            // Channels are created before any notification is posted, because on Android 8 and
            // later a notification on a channel that does not exist is not shown. Creating an
            // existing channel id again is allowed.
            setNotification();
            /** 获取消息内容 */
            String body = intent.getStringExtra("body");
            // body is the whole message JSON, and its custom field must itself be a JSON string.
            // Otherwise the next parse throws and the catch falls back to showUMPush.
            UMessage message = new UMessage(new JSONObject(body));
            String custom = message.custom;
            JSONObject jsonObject = new JSONObject(custom);
            int intentType = jsonObject.optInt("flag");
            // A random request code keeps each PendingIntent distinct. With FLAG_UPDATE_CURRENT, a
            // repeated code on an equal intent would replace the extras of an earlier
            // notification.
            int notifyId = new Random(System.nanoTime()).nextInt();

            /** 友盟推送 */
            Intent intent2 = new Intent(getApplicationContext(), MDPushBroadcastReceiver.class);
            // The custom string is passed on unchanged, so the receiver sees the same flag and
            // fields that are read here.
            intent2.putExtra("content", message.custom);
            // intentType 1.首页 2.vip服务跳转 3.签到提醒 4.消息提醒 5.订阅提醒 6.首页 7.新数据提醒 8.兴趣提醒
            String type = "home";
            // Flags 1 and 10, and any value not listed, keep the home channel. This path never
            // picks activity, which only showUMPush uses.
            switch (intentType) {
                case 2:
                    type = "buy";
                    break;
                case 3:
                    type = "sign";
                    break;
                case 4:
                    type = "message";
                    break;
                case 5:
                    type = "custom";
                    break;
                case 6:
                    type = "home";
                    break;
                case 7:
                    type = "category";
                    break;
                case 8:
                    type = "interest";
                    break;
            }
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notifyId, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
            showNotification(context, message.title, message.text, pendingIntent, type);
        } catch (Exception e) {
            /** 兼容以前的先 */
            String body = intent.getStringExtra("body");
            // Reached for messages without a JSON custom field, and also when building or posting
            // the notification fails after parsing.
            showUMPush(context, body);
            Logger.e(e.getMessage());
        }

    }

    /**
     * flag  1首页 2vip服务跳转 3签到提醒 4消息提醒 5订阅提醒 10活动
     *  从 extra 中读取参数, 组装后交给 MDPushBroadcastReceiver 处理
     * @param context
     * @param body
     */
    private void showUMPush(Context context, String body) {
        try {
            JSONObject json = new JSONObject(body);
            UMessage message = new UMessage(json);
            JSONObject customJson = new JSONObject();
            /** 自定义Flag */
            int flag;
            String type = "home";
            // Without extras or a flag entry, the payload becomes just flag 1, which the receiver
            // opens as the main page.
            if (message.extra == null || message.extra.get("flag") == null) {
                flag = 1;
                customJson.put("flag", flag);
            } else {
                // A non-numeric flag throws NumberFormatException, which the catch below logs, so
                // no notification is shown.
                flag = Integer.parseInt(message.extra.get("flag"));
                // Flags 6, 7, 8 and any others have no case here: they keep the home channel and
                // only the flag is passed on. A flag 7 therefore arrives without a category and
                // opens the full category list.
                switch (flag) {
                    case 1:
                        break;
                    case 2:
                        type = "buy";
                        break;
                    case 3:
                        type = "sign";
                        break;
                    case 4:
                        type = "message";
                        break;
                    case 5:
                        // When custom_id is missing, both custom fields are sent as "", and the
                        // receiver then turns the id into "0".
                        if (message.extra == null || message.extra.get("custom_id") == null) {
                            customJson.put("custom_id", "");
                            customJson.put("custom_title", "");
                        } else {
                            customJson.put("custom_id", message.extra.get("custom_id"));
                            customJson.put("custom_title", message.extra.get("custom_title"));
                        }
                        break;
                    case 10:
                        type = "activity";
                        // JSONObject.put with a null value removes the key. A missing app_go
                        // therefore leaves the payload without it, and the receiver's flag 10 then
                        // opens nothing.
                        customJson.put("app_go", message.extra.get("app_go"));
                        if (message.extra.get("url") != null) {
                            customJson.put("url", message.extra.get("url"));
                        }
                        if (message.extra.get("detail_id") != null) {
                            customJson.put("detail_id", message.extra.get("detail_id"));
                        }
                        if (message.extra.get("company_name") != null) {
                            customJson.put("company_name", message.extra.get("company_name"));
                        }
                        break;

                }
                // flag is written after the switch, so listed and unlisted values alike reach the
                // receiver.
                customJson.put("flag", flag);
            }
            int notifyId = new Random(System.nanoTime()).nextInt();
            Intent intent = new Intent(getApplicationContext(), MDPushBroadcastReceiver.class);
            intent.putExtra("content", customJson.toString());
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            showNotification(context, message.title, message.text, pendingIntent, type);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    // 发出notification通知
    private void showNotification(Context context, String title, String msg, PendingIntent pendingIntent, String channelId) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

        // channelId picks the channel on Android 8 and later. On older versions the id is ignored
        // and DEFAULT_ALL applies sound, vibration and lights; auto-cancel removes the
        // notification when it is tapped.
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(msg)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.app_logo)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        // A fresh random id for each call gives each push its own notification instead of
        // replacing an earlier one; only a collision would replace one.
        int notifyId = new Random(System.nanoTime()).nextInt();
        if (notificationManager != null) {
            notificationManager.notify(notifyId, notification);
        }
    }

    private void setNotification() {
        // Channels exist only from API 26. createNotificationChannel is called only behind this
        // check, which its TargetApi annotation relies on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /** 创建渠道 */
            createNotificationChannel("home", "新数据更新", NotificationManager.IMPORTANCE_DEFAULT);
            createNotificationChannel("buy", "VIP服务", NotificationManager.IMPORTANCE_DEFAULT);
            createNotificationChannel("sign", "签到提醒", NotificationManager.IMPORTANCE_DEFAULT);
            createNotificationChannel("message", "服务提醒", NotificationManager.IMPORTANCE_DEFAULT);
            // custom and activity get the highest importance and the rest get default. Once a
            // channel exists, the system keeps its importance even if this value changes later.
            createNotificationChannel("custom", "订阅数据提醒", NotificationManager.IMPORTANCE_MAX);
            createNotificationChannel("category", "新数据提醒", NotificationManager.IMPORTANCE_DEFAULT);
            createNotificationChannel("interest", "兴趣提醒", NotificationManager.IMPORTANCE_DEFAULT);
            createNotificationChannel("activity", "活动", NotificationManager.IMPORTANCE_MAX);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        // Lets the launcher show a badge for notifications on this channel.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setShowBadge(true);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }
}
