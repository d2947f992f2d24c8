/*
 * Builds styled CharSequence values for TextViews. The helpers color the first occurrence or every
 * occurrence of a key, color a whole string or an appended tail, put a type icon before a count,
 * and strike through prices. The first-occurrence helpers share one scheme: a = indexOf(key), b =
 * a + key.length(), skip when a is -1 (b is 0 only for an empty key at index 0), and otherwise set
 * a ForegroundColorSpan on [a, b). Spans never change the text, so indices stay valid while
 * several spans are added.
 */
package com.torvelix.droid.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.mengdie.zhaobiao.R;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * StringBuilder工具类
 */
public class StringBuilderUtil {

    /**
     * 截取某些字符串进行换色
     *
     * @param context
     */
    public static void StringInterceptionChangeRed(TextView textView, String data, String key, Context context) {
        // An empty or null key shows data unchanged. data itself must be non-null, since indexOf
        // is called on it.
        if (!ObjectUtils.isNotEmpty(key)) {
            textView.setText(data);
            return;
        }
        // Only the first occurrence is colored. For example, data "abab" with key "ab" gives a =
        // 0, b = 2.
        int a = data.indexOf(key);//截取的字符串开始位置
        int b = key.length() + a;//截取的字符串结束位置
        if (b == 0 || a == -1) textView.setText(data);
        else {
            SpannableStringBuilder builder = new SpannableStringBuilder(data);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_0d86ff));
            //Spanned.SPAN_INCLUSIVE_EXCLUSIVE为[)格式，如果SPAN_EXCLUSIVE_EXCLUSIVE指定，则表示(),SPAN_INCLUSIVE_INCLUSIVE表示[]
            builder.setSpan(foregroundColorSpan, a, b, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The color is read from the color_0d86ff resource through the passed Context.
            textView.setText(builder);
        }
    }

    public static CharSequence stringChangeRed(Context context, String count, String key, String countType) {
        // An empty count returns a plain placeholder text with no icon.
        if (ObjectUtils.isEmpty(count)) return "暂无数据";
        // The leading "0" is a placeholder that the ImageSpan below draws over, and the space
        // separates the icon from the text.
        count = "0 " + count;
        SpannableStringBuilder builder = new SpannableStringBuilder(count);
        // 首个占位字符替换为类型图标
        ImageSpan imageSpan = new ImageSpan(context, getImageId(countType));
        builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        if (ObjectUtils.isEmpty(key)) {
            return builder;
        }
        // Indices are found in the prefixed string, so count "12" with key "2" becomes "0 12" and
        // gives a = 3, b = 4.
        int a = count.indexOf(key);//截取的字符串开始位置
        int b = key.length() + a;//截取的字符串结束位置
        if (b == 0 || a == -1) return builder;
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_0d86ff));
        //Spanned.SPAN_INCLUSIVE_EXCLUSIVE为[)格式，如果SPAN_EXCLUSIVE_EXCLUSIVE指定，则表示(),SPAN_INCLUSIVE_INCLUSIVE表示[]
        builder.setSpan(foregroundColorSpan, a, b, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    public static CharSequence stringChangeRed(Context context, String count, List<String> currentData, String countType) {
        if (ObjectUtils.isEmpty(count)) return "暂无数据";
        count = "0 " + count;
        SpannableStringBuilder builder = new SpannableStringBuilder(count);
        ImageSpan imageSpan = new ImageSpan(context, getImageId(countType));
        builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // With no keys, only the icon span is applied.
        if (ObjectUtils.isEmpty(currentData)) return builder;
        for (String key : currentData) {
            // Pattern.quote makes the key match literally, so characters such as "." or "(" are
            // not read as regex syntax.
            Pattern p = Pattern.compile(Pattern.quote(key));
            // The matcher scans the builder itself, "0 " prefix included.
            Matcher m = p.matcher(builder);
            // find walks successive non-overlapping matches, and every match gets its own span.
            while (m.find()) {
                int a = m.start();
                int b = m.end();
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_0d86ff));
                builder.setSpan(foregroundColorSpan, a, b, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Maps a type code or label to a drawable, with "0" and every unknown value sharing
     * bg_white_4. type must be non-null, because a String switch calls hashCode on it.
     */
    private static int getImageId(String type) {
        int imageId = 0;
        switch (type) {
            case "1":
                imageId = R.mipmap.ic_copperation_gongcheng;
                break;
            case "2":
                imageId = R.mipmap.ic_copperation_caigou;
                break;
            case "3":
                imageId = R.mipmap.ic_copperation_fuwu;
                break;
            case "需求":
                imageId = R.mipmap.ic_xuqiu;
                break;
            case "供应":
                imageId = R.mipmap.ic_gongying;
                break;
            case "0":
                imageId = R.drawable.bg_white_4;
                break;
            case "待审核":
                imageId = R.mipmap.type_daishenhe;
                break;
            case "已通过":
                imageId = R.mipmap.type_yitongguo;
                break;
            case "未通过":
                imageId = R.mipmap.type_weitongguo;
                break;
            default:
                imageId = R.drawable.bg_white_4;
                break;
        }
        return imageId;
    }

    /**
     * 截取某些字符串进行换色
     *
     * @param context
     */
    public static void StringInterceptionChangeThree(TextView textView, String data, String key, Context context) {
        // There is no empty-key guard here. An empty key gives a = 0, b = 0 and returns, while a
        // null key throws.
        int a = data.indexOf(key);//截取的字符串开始位置
        int b = key.length() + a;//截取的字符串结束位置
        // When the key is absent the method returns early, so the TextView keeps whatever text it
        // already had.
        if (b == 0 || a == -1) return;
        else {
            // Apart from the color_303133 resource, this is the same as
            // StringInterceptionChangeFour.
            SpannableStringBuilder builder = new SpannableStringBuilder(data);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_303133));
            //Spanned.SPAN_INCLUSIVE_EXCLUSIVE为[)格式，如果SPAN_EXCLUSIVE_EXCLUSIVE指定，则表示(),SPAN_INCLUSIVE_INCLUSIVE表示[]
            builder.setSpan(foregroundColorSpan, a, b, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(builder);
        }
    }

    /**
     * 截取某些字符串进行换色
     *
     * @param context
     */
    public static void StringInterceptionChangeFour(TextView textView, String data, String key, Context context) {
        // This behaves like StringInterceptionChangeThree but uses color_0d86ff.
        int a = data.indexOf(key);//截取的字符串开始位置
        int b = key.length() + a;//截取的字符串结束位置
        if (b == 0 || a == -1) return;
        else {
            SpannableStringBuilder builder = new SpannableStringBuilder(data);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_0d86ff));
            //Spanned.SPAN_INCLUSIVE_EXCLUSIVE为[)格式，如果SPAN_EXCLUSIVE_EXCLUSIVE指定，则表示(),SPAN_INCLUSIVE_INCLUSIVE表示[]
            builder.setSpan(foregroundColorSpan, a, b, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(builder);
        }
    }


    /**
     * 替换字段变色
     *
     * @param head
     * @param append
     * @return
     */
    public static CharSequence appendLightStringRed(String head, String append) {
        // The whole append part is colored #ff6666 while head stays unstyled, and both must be
        // non-null.
        SpannableStringBuilder builderAppend = new SpannableStringBuilder(append);
        int lenghAppend = append.length();
        builderAppend.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6666")), 0, lenghAppend,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The result is head followed by the colored tail. For example, "Total: " plus "5" colors
        // only the "5".
        return new SpannableStringBuilder(head).append(builderAppend);
    }

    /**
     * 字符变色
     *
     * @param country
     * @param colorString
     * @return
     */
    public static CharSequence lightStringRed(String country, String colorString) {
        // Empty or null text returns "" without parsing colorString.
        if (ObjectUtils.isEmpty(country)) return "";
        SpannableStringBuilder builderAppend = new SpannableStringBuilder(country);
        int lenghAppend = country.length();
        // Color.parseColor throws IllegalArgumentException for a color string it does not
        // recognise.
        builderAppend.setSpan(new ForegroundColorSpan(Color.parseColor(colorString)), 0, lenghAppend,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builderAppend;
    }

    /**
     * 字符变色
     *
     * @param country
     * @return
     */
    public static CharSequence appendLightStringRed(String country) {
        // This is the same as lightStringRed but with the fixed color #ff6666.
        if (ObjectUtils.isEmpty(country)) return "";
        SpannableStringBuilder builderAppend = new SpannableStringBuilder(country);
        int lenghAppend = country.length();
        builderAppend.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6666")), 0, lenghAppend,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builderAppend;
    }

    /**
     * 替换字段变色
     *
     * @param head
     * @param append
     * @return
     */
    public static CharSequence appendLightString(String head, String append) {
        SpannableStringBuilder builderAppend = new SpannableStringBuilder(append);
        int lenghAppend = append.length();
        // This is the same as the two-argument appendLightStringRed but in #0d86ff.
        builderAppend.setSpan(new ForegroundColorSpan(Color.parseColor("#0d86ff")), 0, lenghAppend,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return new SpannableStringBuilder(head).append(builderAppend);
    }

    /**
     * 关键字全部高亮显示
     *
     * @param strData
     * @param key
     * @return
     */
    public static CharSequence getHighlightStringAll(String strData, String key) {
        SpannableStringBuilder builder = new SpannableStringBuilder(strData);
        if (ObjectUtils.isEmpty(key)) return builder;
        // Every literal occurrence is colored, but matches do not overlap. For example, "aaa" with
        // key "aa" colors only [0, 2).
        Pattern p = Pattern.compile(Pattern.quote(key));
        Matcher m = p.matcher(builder);
        while (m.find()) {
            int a = m.start();
            int b = m.end();
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0d86ff"));
            builder.setSpan(foregroundColorSpan, a, b, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return builder;
    }

    /**
     * 关键字全部高亮显示
     *
     * @param strData
     * @param currentData
     * @return
     */
    public static CharSequence getHighlightStringAll(String strData, List<String> currentData) {
        SpannableStringBuilder builder = new SpannableStringBuilder(strData);
        // An empty or null key list returns the text with no spans.
        if (ObjectUtils.isEmpty(currentData)) return builder;
        // Keys are applied in list order. Where matches of two keys overlap, both spans stay on
        // the shared characters.
        for (String key : currentData) {
            Pattern p = Pattern.compile(Pattern.quote(key));
            Matcher m = p.matcher(builder);
            while (m.find()) {
                int a = m.start();
                int b = m.end();
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0d86ff"));
                builder.setSpan(foregroundColorSpan, a, b, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * 截取某些字符串进行换色
     */
    public static CharSequence StringChangeColor(String data, String key, @ColorInt int color) {
        // When the key is absent the original String is returned, not a spanned copy. Only the
        // first match is colored, using the caller's color int.
        int a = data.indexOf(key);//截取的字符串开始位置
        int b = key.length() + a;//截取的字符串结束位置
        if (b == 0 || a == -1) return data;
        else {
            SpannableStringBuilder builder = new SpannableStringBuilder(data);
            builder.setSpan(new ForegroundColorSpan(color), a, b, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return builder;
        }
    }

    /**
     * 截取某些字符串进行换色
     */
    public static CharSequence StringChangeColors(String data, String key, @ColorInt int color) {
        // This has the same body as StringChangeColor.
        int a = data.indexOf(key);//截取的字符串开始位置
        int b = key.length() + a;//截取的字符串结束位置
        if (b == 0 || a == -1) return data;
        else {
            SpannableStringBuilder builder = new SpannableStringBuilder(data);
            builder.setSpan(new ForegroundColorSpan(color), a, b, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return builder;
        }
    }

    /**
     * 截取某些字符串进行换色
     */
    public static CharSequence StringChangeColorThree(String data, String key, @ColorInt int color) {
        // This also has the same body as StringChangeColor.
        int a = data.indexOf(key);//截取的字符串开始位置
        int b = key.length() + a;//截取的字符串结束位置
        if (b == 0 || a == -1) return data;
        else {
            SpannableStringBuilder builder = new SpannableStringBuilder(data);
            builder.setSpan(new ForegroundColorSpan(color), a, b, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return builder;
        }
    }

    /**
     * 截取某些字符串进行换色
     *
     * @param currentState
     * @param surplusDay
     */
    public static CharSequence StringChangeYellow(String currentState, String area, String surplusDay) {
        // Colors two independent ranges in #ff4a2d: the first occurrence of area and the first
        // occurrence of surplusDay.
        SpannableStringBuilder builder = new SpannableStringBuilder(currentState);
        int a = currentState.indexOf(area);//截取的字符串开始位置
        int b = area.length() + a;//截取的字符串结束位置

        int n = currentState.indexOf(surplusDay);//截取的字符串开始位置
        int m = surplusDay.length() + n;//截取的字符串结束位置
        // Each range is checked on its own, so one can be colored while the other is skipped
        // because it is absent or empty.
        if (b != 0 && a != -1) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4a2d")), a, b, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        if (m != 0 && n != -1) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4a2d")), n, m, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return builder;
    }

    public static SpannableStringBuilder getStrikeThrough(String text) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(text);
        // The span covers the whole text, and text must be non-null.
        span.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return span;
    }

    public static CharSequence getOriginalPrice(double price) {
        // A price of exactly zero gives an empty result rather than a struck-through zero.
        if (price == 0)
            return "";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Only the formatted price is struck through, not the "原价" prefix. For example, 12.5
        // becomes "¥12.50", and Locale.CHINA keeps "." as the decimal separator.
        builder.append("原价")
                .append(getStrikeThrough(String.format(Locale.CHINA, "¥%.2f", price)));
        return builder;
    }

    public static CharSequence getOriginalPriceNoDecimal(double price) {
        if (price == 0)
            return "";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // %.0f rounds half up, so 12.5 shows as "¥13" and 12.4 as "¥12".
        builder.append("原价")
                .append(getStrikeThrough(String.format(Locale.CHINA, "¥%.0f", price)));
        return builder;
    }

}
