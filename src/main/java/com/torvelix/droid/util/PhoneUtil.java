/*
 * Opens the dialer with the service phone number from UserModel filled in. Nothing happens if the
 * activity is null or the number is empty.
 */
package com.torvelix.droid.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.model.UserModel;

public class PhoneUtil {

    /**
     * 拨打客服电话 (跳转拨号界面)
     */
    public static void callPhone(Activity activity) {
        String phone = UserModel.getInstance().getServicePhone();
        if (activity == null || ObjectUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only fills in the number and leaves the call to the user, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
