/*
 * Turns a millisecond timestamp into a relative Chinese label by comparing it with the current
 * clock. Spans under an hour read as seconds or minutes ago. Older times are placed against
 * midnight from getWeeOfToday: today, yesterday, the current year or an earlier year, each with
 * its own format.
 */
package com.torvelix.droid.util.core;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeUtiles {
    /**
     * 与现在时间对比
     * <ul>
     * <li>如果是一秒内：显示刚刚</li>
     * <li>如果是一分钟内：显示xx秒前</li>
     * <li>如果是一小时内：显示xx分钟前</li>
     * <li>如果在同一天：显示今天 + 具体钟点，今天14:20</li>
     * <li>如果昨天：显示昨天 + 具体时间点，昨天14:20</li>
     * <li>如果本年度：显示月+日+具体时间点，09-10 14:20</li>
     * <li>否则：显示年+月+日+具体时间点</li>
     * </ul>
     *
     * @param time 要对比时间
     */
    public static String getFriendlyTimeSpanByNow( long time) {
        long now = System.currentTimeMillis();
        long span = now - time;
        // A future time gives a negative span, so it also lands here and reads 刚刚.
        if (span < 1000) {
            return "刚刚";
        } else if (span < 60 * 1000) {
            return String.format(Locale.getDefault(), "%d秒前", span / 1000);
        } else if (span < 60 * 60 * 1000) {
            // Integer division truncates; for example a span of 150000 ms gives 150000/1000/60 =
            // 2, so the label is 2分钟前.
            return String.format(Locale.getDefault(), "%d分钟前", span / 1000 / 60);
        }
        long wee = getWeeOfToday();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        if (time >= wee) {
            return String.format("今天%tR", time);
        }else if (time >= wee - 24 * 60 * 60 *  1000) {
            return String.format("昨天%tR", time);
        } else {
            String timeYear = TimeUtils.millis2String(time, new SimpleDateFormat("yyyy", Locale.getDefault()));
            // The year is parsed from the timestamp's yyyy string and compared with the calendar's
            // current year to choose between MM-dd and yyyy-MM-dd.
            int timeInt = Integer.parseInt(timeYear);
            if(timeInt == year){// 今年
                return TimeUtils.millis2String(time,  new SimpleDateFormat("MM-dd HH:mm"));
            }else{ // 往年
                return TimeUtils.millis2String(time, new SimpleDateFormat("yyyy-MM-dd HH:mm"));
            }
        }
    }


    /**
     * 获取今日零点的时间戳
     *
     * @return
     */
    private static long getWeeOfToday() {
        // Zeroes the hour, minute, second and millisecond of the current default-zone calendar,
        // leaving today at 00:00.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
