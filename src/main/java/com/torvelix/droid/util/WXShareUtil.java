/*
 * Builds WeChat mini-program share requests whose thumbnail is a JPEG snapshot of a given view,
 * and sends them to a chat session through the OpenSDK. Two helpers open the WeChat app or a QQ
 * chat. The two share methods differ in the mini-program page path and in whether they decrypt the
 * URL with MDUtil.mdDecrypt2. They also differ in whether they use the caller's title or a fixed
 * one.
 */
package com.torvelix.droid.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.util.core.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WXShareUtil {
    //企业转发
    public static void getShareUMMin(Context context, String url, String title, String id, View view) {

        // A fresh API object is created on every share, using the app id from ConfigContant.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, ConfigContant.WX_APP_ID());

        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = url;
        // 0 is the SDK's release mini-program type.
        miniProgramObject.miniprogramType = 0;
        miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";
        // id is appended as-is, without URL encoding, along with fixed flags that mark the page as
        // opened from a share.
        miniProgramObject.path = "pages/enterprise/index?id=" + id + "&type=share&isshare=1";
        // 构建分享消息体
        WXMediaMessage message = new WXMediaMessage(miniProgramObject);
        message.title = title;
        // The thumbnail is the view's top area, sized width by 4/5 of the width and
        // JPEG-compressed at quality 80.
        message.thumbData = Bitmap2Bytes(convertViewToBitmap(view));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string tags the request with "webpage" plus the current time in
        // milliseconds, so a response can be matched to it.
        String transaction = buildTransaction("webpage");
        req.transaction = transaction;
        req.message = message;
        // 设置req.scene为WXSceneSession是分享到好友会话；WXSceneTimeline是分发到朋友圈
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // 调用微信api发送数据给微信
        wxapi.sendReq(req);
    }

    //招标转发
    public static void getShareDetailUMMin(Context context, String url, String title, String id, View view) {

        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, ConfigContant.WX_APP_ID());

        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        // The incoming URL is decoded by MDUtil.mdDecrypt2 before sharing, and the title argument
        // is not used here.
        miniProgramObject.webpageUrl = MDUtil.mdDecrypt2(url);
        miniProgramObject.miniprogramType = 0;
        miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObject.path = "pages/search/detail/detail?id=" + id + "&type=share&isshare=1";
        // 构建分享消息体
        WXMediaMessage message = new WXMediaMessage(miniProgramObject);
        message.title = "招标详情";
        message.thumbData = Bitmap2Bytes(convertViewToBitmap(view));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        String transaction = buildTransaction("webpage");
        req.transaction = transaction;
        req.message = message;
        // 设置req.scene为WXSceneSession是分享到好友会话；WXSceneTimeline是分发到朋友圈
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // 调用微信api发送数据给微信
        wxapi.sendReq(req);
    }

    private static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        return baos.toByteArray();
    }

    private static Bitmap convertViewToBitmap(View view) {
        // For a 500-pixel-wide view the bitmap is 500x400 after integer division; view content
        // below 400 pixels is cut off, and a zero width makes createBitmap throw.
        Bitmap bitmap = Bitmap
                .createBitmap(view.getWidth(), view.getWidth() * 4/5, Bitmap.Config.ARGB_8888);
        // 利用bitmap生成画布
        Canvas canvas = new Canvas(bitmap);
        // 把view中的内容绘制在画布上
        view.draw(canvas);
        return bitmap;
    }

    private static String buildTransaction(final String type) {
        // A null type yields only the millisecond digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : (type + System.currentTimeMillis());
    }

    public static void goWeChat(Activity activity) {
        // Signature checking is turned off for this API object, which is used only to ask whether
        // WeChat is installed.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, ConfigContant.WX_APP_ID()
            ,
                false);
        if (api.isWXAppInstalled()) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // Starts WeChat's launcher activity by explicit component in a new task, without
            // sharing anything.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "微信未安装", Toast.LENGTH_SHORT).show();
        }
    }

    public static void goQQ(Activity activity) {
        try {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=10000&version=1&src_type=web&web_src=qq.com";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no app handling the chat URI scheme, is logged and shown as a
            // toast instead of crashing.
            LogUtil.e(e);
            ToastUtil.showToast("请检查是否安装QQ");
        }
    }
}
