/*
 * Formats millisecond timestamps and splits them into parts. The pattern-based methods use
 * SimpleDateFormat, which applies the default time zone. toDays, hoursPart and minutesPart do
 * plain epoch arithmetic, so their results are measured in UTC. Several methods store a freshly
 * built formatter in the shared static field before using it, and friendlyTime also reuses the
 * shared calendar.
 */
package app.common.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *日期和时间
 */
public class DateUtils {

    public static String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static String DOT_DATETIME_PATTERN = "yyyy.MM.dd HH:mm:ss";
    public static String DATE_PATTERN = "yyyy-MM-dd";
    public static String SHORT_DATETIME_PATTERN = "MM-dd HH:mm";
    public static String TIME_PATTERN = "HH:mm";
    public static String TIME_SECONDS_PATTERN = "HH:mm:ss";
    public static String MINUTE_SECONDS_PATTERN = "mm:ss";

    /**
     * Reassigned with a new instance by formatNow, friendlyTime, formatDateTime and formatDate, so
     * an earlier pattern never carries over.
     */
    public static SimpleDateFormat formatter;
    public static Calendar calendar = Calendar.getInstance();

    /**
     * 当前日期时间字符串
     */
    public static String formatNow(String patern){
        long time = System.currentTimeMillis();
        formatter = new SimpleDateFormat(patern);
        return formatter.format(time);
    }

    /**
     * Whole days between now and timestamp, truncated toward zero, so a past timestamp gives zero
     * or a negative count.
     */
    public static long daysUntil(long timestamp){
        return (timestamp - System.currentTimeMillis())/1000/60/60/24;
    }

    public static long toDays(long timestamp){
        return timestamp/1000/60/60/24;
    }

    /**
     * Hours left after whole days are removed: a timestamp 30 hours ahead gives daysUntil 1, and
     * then 30 - 24 = 6.
     */
    public static int hoursUntil(long timestamp){
        long dayCount = daysUntil(timestamp);
        long secondsOfDays = dayCount*24*60*60*1000;
        long result = (timestamp - System.currentTimeMillis() - secondsOfDays)/1000/60/60;
        return (int)result;
    }

    /**
     * Hour within the day counted from the epoch: 90061000 ms is 1 day, 1 h, 1 min and 1 s, which
     * gives 1.
     */
    public static int hoursPart(long timestamp){
        long dayCount = toDays(timestamp);
        long secondsOfDays = dayCount*24*60*60*1000;
        long result = (timestamp - secondsOfDays)/1000/60/60;
        return (int) result;
    }

    /**
     * Minutes left after days and hours are removed; the same 90061000 ms gives 1.
     */
    public static int minutesPart(long timestamp){
        long dayCount = toDays(timestamp);
        long secondsOfDays = dayCount*24*60*60*1000;
        long hourCount = hoursPart(timestamp);
        long secondsOfHours = hourCount*60*60*1000;

        long result = (timestamp - secondsOfDays - secondsOfHours)/1000/60;
        return (int) result;
    }

    /**
     * 时间戳字符串按指定格式格式化
     */
    public static String formatTimestamp(String timestamp, String patern){
        // The string must hold decimal milliseconds; anything else throws NumberFormatException.
        long time = Long.parseLong(timestamp);
        Date currentTime = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat(patern);
        return formatter.format(currentTime);
    }

    @SuppressLint("SimpleDateFormat")
    public static String friendlyTime(long timestamp) {
        long currentTime = System.currentTimeMillis();
        String friendlyTime;
        // Day-of-year and year are read for now first, and then the same calendar is moved to
        // timestamp.
        calendar.setTimeInMillis(currentTime);
        int today = calendar.get(Calendar.DAY_OF_YEAR);
        int thisYear = calendar.get(Calendar.YEAR);

        calendar.setTimeInMillis(timestamp);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);
        // On the same day, more than an hour ago gives whole hours (90 minutes ago gives 1小时前),
        // and otherwise whole minutes. Under a minute, or a later time on the same day, gives 刚刚.
        if (today - day == 0 && thisYear == year) {
            long minus = currentTime - timestamp;
            if (minus > 60 * 60 * 1000) {
                friendlyTime = ((minus / (1000 * 60 * 60l))) + "小时前";
            } else {
                long minute = (minus / (1000 * 60l));
                if (minute > 0) {
                    friendlyTime = minute + "分钟前";
                } else {
                    friendlyTime = "刚刚";
                }
            }
        } else {
            formatter = new SimpleDateFormat(TIME_PATTERN);
            // applyPattern replaces the time-only pattern, so other days come out as MM-dd HH:mm.
            formatter.applyPattern(SHORT_DATETIME_PATTERN);
            friendlyTime = formatter.format(new Date(timestamp));
        }
        return friendlyTime;
    }

    /**
     * long转换为日期时间yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(long longDate) {
        Date date = new Date(longDate);
        formatter = new SimpleDateFormat(DATETIME_PATTERN);
        return formatter.format(date);
    }

    /**
     * long转换为日期
     */
    public static String formatDate(long longDate, String style){
        Date date = new Date(longDate);
        formatter = new SimpleDateFormat(style);
        return formatter.format(date);
    }

    /**
     * 时长(秒)转换为文字
     */
    public static String durationLabel(long giftInterval) {
        // The input is in seconds and must equal one of six presets exactly: 1800 gives 30分钟, and
        // any other value gives an empty string.
        if (giftInterval == 10 * 60) {
            return "10分钟";
        }

        if (giftInterval == 30 * 60) {
            return "30分钟";
        }

        if (giftInterval == 60 * 60) {
            return "60分钟";
        }

        if (giftInterval == 24 * 60 * 60) {
            return "24小时";
        }

        if (giftInterval == 7 * 24 * 60 * 60) {
            return "7天";
        }

        if (giftInterval == 30 * 24 * 60 * 60) {
            return "30天";
        }

        return "";
    }

}
