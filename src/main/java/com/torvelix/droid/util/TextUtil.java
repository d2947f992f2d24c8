/*
 * Wraps a string in a SpannableStringBuilder and attaches a clickable, recoloured, non-underlined
 * span over each occurrence of every listed substring. Tapping a span opens one of two in-app web
 * pages through UIHelper.showWebPage, depending on which substring was tapped.
 */
package com.torvelix.droid.util;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.umeng.R;

import java.util.List;

public class TextUtil {

    public static CharSequence changeText(Activity activity, String content, List<String> userList, int color) {
        // An empty or null content returns an empty string before userList is read, so userList
        // may be null only in that case.
        if (TextUtils.isEmpty(content))
            return "";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        for (String subString : userList) {
            // Mark every position where the sub string occurs, overlapping ones included
            for (int index = 0; index < content.length(); index++) {
                // The match is case-sensitive; for content "ab《X》cd" and substring "《X》", the
                // match at index 2 gets a span covering 2 to 5.
                if (content.regionMatches(false, index, subString, 0, subString.length())) {
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Only a substring containing the fixed agreement title opens the
                            // privacy page; every other matched substring opens the service page.
                            if (subString.contains("《火标用户隐私协议》")) {
                                WebEntity webEntity = new WebEntity(StringUtils.getString(R.string.app_name) + "隐私协议", "http://www.app.example/wap/privacy_policy");
                                UIHelper.showWebPage(activity, webEntity);
                            } else {
                                WebEntity webEntity = new WebEntity(StringUtils.getString(R.string.app_name) + activity.getResources().getString(com.mengdie.zhaobiao.R.string.login_xy), "http://www.app.example/wap/service_policy");
                                UIHelper.showWebPage(activity, webEntity);
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // color is a colour resource id, resolved on each redraw; the
                            // underline is turned off after the superclass has applied its link
                            // styling.
                            ds.setColor(activity.getResources().getColor(color));
                            ds.setUnderlineText(false);
                        }
                    }, index, index + subString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        return spannableString;
    }


}
