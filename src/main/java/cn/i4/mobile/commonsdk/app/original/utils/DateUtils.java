/*
 * Converts between epoch milliseconds and formatted date strings, compares year-month strings, and
 * tests whether a time lies more than a given span before now. Each method builds its own
 * SimpleDateFormat per call, so no formatter is shared between threads. Parse failures are printed
 * or logged and turned into a default result, either the current time or false, instead of being
 * thrown.
 */
package cn.i4.mobile.commonsdk.app.original.utils;

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static final String FORMAT_YEAR_MONTH = "yyyy年MM月";
    public static final String FORMAT_YEAR_MONTH_DAY_HOUR_MIN_SECOND = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_YEAR_MONTH_DAY = "yyyy-MM-dd";
    public static final String FORMAT_HOUR_MIN_SECOND = "HH:mm:ss";

    /**
     * @param milSecond 毫秒数
     * @param pattern   格式
     */
    public static String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * @param date    时间字符串
     * @param pattern 用于将该字符串格式化的pattern
     * @return 毫秒值
     */
    public static long getStringToDate(String date, String pattern) {

        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // If parsing fails this preset new Date() survives, so an unparseable string yields the
        // current time rather than an error.
        Date d = new Date();
        try {
            d = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    //将年月统一转换为Date格式的
    public static boolean parseDate(String date, String date2){

        // Both strings are parsed with the year-month pattern, so true means same year and month;
        // any parse failure leaves false.
        boolean judge = false;
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_YEAR_MONTH);
        try {
            Date date2Update = format.parse(date);
            Date dateFinal = format.parse(date2);
            long mDate = date2Update.getTime();
            long mfinal = dateFinal.getTime();
            judge = (mDate == mfinal);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return judge;
    }

    /**
     * True when the first year-month is strictly earlier than the second, for example "2020年01月"
     * against "2020年03月"; equal months or a parse failure give false.
     */
    public static boolean parse2Date(String date, String date2){

        boolean judge = false;
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_YEAR_MONTH);
        try {
            Date date2Update = format.parse(date);
            Date dateFinal = format.parse(date2);
            long mDate = date2Update.getTime();
            long mfinal = dateFinal.getTime();
            judge = (mDate < mfinal);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return judge;
    }

    public static boolean parse2DateDiffValue(long currentTime){
        // Seven days in milliseconds, 604,800,000, compared by the three-argument overload against
        // a millisecond difference.
        long diffValue = 7*24*60*60*1000L;
        return parse2DateDiffValue(currentTime, System.currentTimeMillis(), diffValue);
    }
    public static boolean parse2DateDiffValue(long currentTime, int currentDay){
        // Works in whole seconds: with currentDay 1 the result is true only once more than 86,400
        // seconds have passed since currentTime. A currentTime in the future gives a negative
        // difference and false.
        long currentSecond = currentTime / 1000;
        long endSecond = System.currentTimeMillis() / 1000;
        long diffSecond = endSecond - currentSecond;
        long diffDay = 24 * 60 * 60 * currentDay;
        return (diffSecond > diffDay);
    }

    public static boolean parse2DateDiffValue(long currentTime, long currentTime2,long amountDays){

        boolean judge = false;
        // Formatting to second precision and parsing back drops the milliseconds from both times,
        // so 1,500 ms and 2,400 ms become 1,000 and 2,000 and differ by 1,000. That millisecond
        // difference is compared with amountDays as is.
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_YEAR_MONTH_DAY_HOUR_MIN_SECOND);
        String reservation_date = format.format(currentTime);
        String current_time = format.format(currentTime2);
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1;
        Date d2;
        try {
            d1 = simpleDateFormat.parse(reservation_date);
            d2 = simpleDateFormat.parse(current_time);
            long diff = d2.getTime() - d1.getTime();// 获取两个时间差
            Logger.d("时间戳差值：" + diff);
            judge = (diff > amountDays);
        } catch (ParseException e) {
            e.printStackTrace();
            Logger.d("转换时间失败 --------->" + e.toString());
        }
        return judge;
    }

}
