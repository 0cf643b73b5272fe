/*
 * Converts epoch-millisecond timestamps to and from calendar terms in the device's default time
 * zone and locale. It covers pattern formatting, the start of today and yesterday, offsets of
 * seven days, one month or N years from now, and a coarse "time ago" label. Each method except the
 * formatters reads the clock itself, so results shift with every call and no state is kept.
 */
package com.dorriza.yhda.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 日期格式
     */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_FORMAT_DAY = "yyyy-MM-dd";

    /**
     * These are the relative-time units. A month is a fixed 30 days and a year 360 days, so
     * formatTimeAgo counts approximately rather than by the calendar.
     */
    private static final long MINUTE_MILLIS = 60 * 1000;
    private static final long HOUR_MILLIS = MINUTE_MILLIS * 60;
    private static final long DAY_MILLIS = HOUR_MILLIS * 24;
    private static final long MONTH_MILLIS = DAY_MILLIS * 30;
    private static final long YEAR_MILLIS = MONTH_MILLIS * 12;

    public static String formatDate(long timeMills, String pattern) {
        // A new SimpleDateFormat is built on every call because that class is not thread-safe, and
        // one shared instance could garble output across threads.
        return new SimpleDateFormat(pattern, Locale.getDefault())
                .format(new Date(timeMills));
    }

    public static String formatDefaultDate(long dateTime) {
        return formatDate(dateTime, DATE_PATTERN);
    }

    /**
     * 获取当前时间戳
     */
    public static long currentTimeMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.getTime().getTime();
    }


    /**
     * 获取昨天凌晨时间
     */
    public static long getYesterdayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The day is subtracted before the time fields are zeroed, so the result is midnight at
        // the start of yesterday in the default time zone.
        calendar.add(Calendar.DATE, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    /**
     * 获取当天凌晨时间
     */
    public static long getTodayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }


    /**
     * 获取七天前的此刻时间
     */
    public static long getSevenDaysAgo() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -7);
        return calendar.getTime().getTime();
    }

    /**
     * 一个月前的此刻时间
     */
    public static long getOneMonthAgo() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTime().getTime();
    }

    /**
     * 当前时间偏移指定年数后的时间戳
     */
    public static long getYearsOffsetMillis(int years) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Setting YEAR on a lenient Calendar keeps the month, day and time of day. A February 29
        // moved into a non-leap year rolls over to March 1.
        calendar.set(Calendar.YEAR, year+years);
        return calendar.getTimeInMillis();
    }

    /**
     * 时间格式化
     */
    public static String formatTimeAgo(long curTime) {
        Date sendDate = new Date(curTime);
        Date date = new Date();

        // Integer division truncates. Ninety minutes ago gives 5,400,000 ms, which is over one
        // hour but under one day, so the label is "1个小时前". The checks are strictly greater-than,
        // so exactly 60,000 ms falls through to "刚刚", as does any future timestamp, whose
        // difference is negative.
        long diffTime = date.getTime() - sendDate.getTime();
        //年
        if (diffTime > YEAR_MILLIS) return diffTime / YEAR_MILLIS + "年前";
        //月
        if (diffTime > MONTH_MILLIS) return diffTime / MONTH_MILLIS + "个月前";
        //日
        if (diffTime > DAY_MILLIS) return diffTime / DAY_MILLIS + "天前";
        //小时
        if (diffTime > HOUR_MILLIS) return diffTime / HOUR_MILLIS + "个小时前";

        //分钟
        if (diffTime > MINUTE_MILLIS) return diffTime / MINUTE_MILLIS + "分钟前";

        return "刚刚";
    }
}
