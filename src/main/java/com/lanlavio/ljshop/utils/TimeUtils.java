/*
 * Formats and parses times for display with SimpleDateFormat, in the device's default time zone.
 * The getStrTime family reads a numeric string as Unix seconds; getTime2 and getTime3 go the other
 * way and return seconds as text. The remaining helpers compute today, tomorrow, a 15:00 cut-off,
 * weekday and numeral labels, or split a duration into parts. Each call builds its own formatter,
 * so calls share no state.
 */
package com.lanlavio.ljshop.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TimeUtils {



    /**
     * Takes epoch milliseconds and keeps only the time of day, in the default time zone.
     */
    public static String getHMS(long haomiao){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(haomiao);
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm:ss");
        return hourFormat.format(calendar.getTime());
    }

    /**
     * str is epoch seconds written as decimal text and is scaled by 1000 for Date. Non-numeric or
     * null input throws NumberFormatException from Long.valueOf.
     */
    public static String getStrTime3(String str) throws Exception{
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lcc = Long.valueOf(str);
        Date date = new Date(lcc * 1000L);
        res =  simpleDateFormat.format(date);
        return res;
    }


    /**
     * The same seconds-to-text conversion, including the time of day. It declares no exception but
     * still throws on non-numeric input.
     */
    public static String getStrTime(String str){
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc = Long.valueOf(str);
        Date date = new Date(lcc * 1000L);
        res =  simpleDateFormat.format(date);
        return res;
    }

    /**
     * Gives the same result as getStrTime3.
     */
    public static String getStrTime4(String str) throws Exception{
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lcc = Long.valueOf(str);
        Date date = new Date(lcc * 1000L);
        res =  simpleDateFormat.format(date);
        return res;
    }

    /**
     * Like getStrTime, without the seconds field.
     */
    public static String getStrTime2(String str){
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc = Long.valueOf(str);
        Date date = new Date(lcc * 1000L);
        res =  simpleDateFormat.format(date);
        return res;
    }

    /**
     * type 0 gives month, day and time; any other value gives only hour and minute.
     */
    public static String getNow(int type) {
        SimpleDateFormat _24HourSDF = null;
        if (type==0){
            _24HourSDF = new SimpleDateFormat("MM-dd HH:mm");
        }else{
            _24HourSDF = new SimpleDateFormat("HH:mm");
        }
        Date _24HourDt = new Date();
        return _24HourSDF.format(_24HourDt);


    }

    /**
     * Parses yyyyMMdd as local midnight and returns epoch seconds by keeping the first 10 digits
     * of the millisecond value, so 1500000000123 becomes 1500000000. This matches division by 1000
     * only while the millisecond value has 13 digits. Unparseable input returns null.
     */
    public static String getTime2(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        try {
            Date date = simpleDateFormat.parse(s);
            long ts = date.getTime();
            res = String.valueOf(ts);
            res = res.substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
            res = null;
        }
        return res;
    }

    /**
     * Same as getTime2, for a full yyyy-MM-dd HH:mm:ss timestamp.
     */
    public static String getTime3(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse(s);
            long ts = date.getTime();
            res = String.valueOf(ts);
            res = res.substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
            res = null;
        }
        return res;
    }

    /**
     * 时时间戳转换
     * @param time
     * @return
     */
    public static List<Long> getDistanceTime2(long time) {
        // time is in seconds, and each field is what remains after the larger units. For 90061:
        // days 1, hours 25 - 24 = 1, minutes 1501 - 25 * 60 = 1, seconds 90061 - 1501 * 60 = 1.
        long days = time / (60 * 60 * 24);
        long hours = (time / (60 * 60)) - (days * 24);
        long min = ((time / 60) - (time / (60 * 60)) * 60);
        long s = (time - ((time / 60)) * 60);

        List<Long> timeList = new ArrayList<>();  //存放天、时、分、秒，get(0)为天，依次类推

        timeList.add(days);
        timeList.add(hours);
        timeList.add(min);
        timeList.add(s);

        return timeList;
    }

    /**
     * 获取当前时间
     * @return
     */
    public static long getCurrentTime(){
        Calendar cd = Calendar.getInstance();
        return cd.getTimeInMillis();
    }

    /**
     * 获取指定时间的年份
     * @return
     */
    public static  String getYear(long time){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // format(Object) accepts the Long as epoch milliseconds.
        return sdf.format(time);
    }

    /**
     * 获取今天日期
     *
     * @return
     */
    public static String getToday(int type) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis()); // 获取当前时间

        // type 0 includes the year; any other value gives MM-dd.
        if (type==0){
            return sdf.format(curDate);
        }else{
            sdf = new SimpleDateFormat("MM-dd");
            return sdf.format(curDate);
        }

    }

    /**
     * 获取明天时间
     *
     * @return
     */
    public static String getTomorroy(int type) {
        // Adds one calendar day to now, then formats the result like getToday does for the same
        // type.
        Date date= new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.DATE,1);//把日期往后增加一天.整数往后推,负数往前移动
        date=calendar.getTime(); //这个时间就是日期往后推一天的结果

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//初始化Formatter的转换格式。
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd");//初始化Formatter的转换格式。

        String strTomorrow;
        if (type==0){
            strTomorrow = sdf.format(date);
        }else{
            strTomorrow = sdf2.format(date);
        }
        return strTomorrow;

    }

    public static String getFormatTime(String date) {
        // Strings longer than seven characters lose their first five, so a yyyy-MM-dd value
        // becomes MM-dd. Shorter strings are returned unchanged, and a null date throws.
        if(date.length()>7) {
            date = date.substring(5, date.length());
        }
        return date;
    }


    /**
     * Returns today's date, or tomorrow's once the current time is past 15:00 today. If parsing
     * fails, the exception is swallowed and today's date is returned.
     */
    public static String timeCompare() {
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                  "yyyy-MM-dd");
            Date curDate = new Date(System.currentTimeMillis()); // 获取当前时间
            String str = simpleDateFormat.format(curDate);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date nowTime = new Date(System.currentTimeMillis()); // 获取当前时间

            // Today's date string plus 15:00 gives the cut-off instant in local time.
            Date dateTime = format.parse(str+" 15:00");// 下单时间

            if (dateTime.getTime() < nowTime.getTime()) {//当前时间已经过下单时间
                Date date= new Date();
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(date);
                calendar.add(Calendar.DATE,1);//把日期往后增加一天.整数往后推,负数往前移动
                date=calendar.getTime(); //这个时间就是日期往后推一天的结果
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                str = formatter.format(date);
            }


        } catch (Exception e) {

        }


        return str;
    }

    /**
     * 比较结束时间和当前时间
     * @param str 结束时间
     * @return
     */
    public static boolean timeCompare(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");
        Date curDate = new Date(System.currentTimeMillis()); // 获取当前时间
        simpleDateFormat.format(curDate);
        boolean flag = false;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // flag becomes true while the end time str, in yyyy-MM-dd HH:mm, is now or later.
            // Input that fails to parse leaves flag false.
            Date dateTime = format.parse(str);//结束时间

            if (dateTime.getTime() >= curDate.getTime()) {// 尚未到结束时间
                flag = true;
            }else{
                flag = false;
            }

        } catch (Exception e) {

        }
        return flag;
    }

    /**
     * Returns true up to and including 15:00 today and false after it. It uses the same cut-off as
     * timeCompare(), so it is false exactly when timeCompare() has moved to tomorrow. A parse
     * failure leaves it true.
     */
    public static boolean isToday() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis()); // 获取当前时间
        String str = simpleDateFormat.format(curDate);

        boolean flag = true;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date nowTime = new Date(System.currentTimeMillis()); // 获取当前时间

            Date dateTime = format.parse(str + " 15:00");// 下单时间
            if (dateTime.getTime() < nowTime.getTime()) {// 当前时间已经过下单时间
                flag = false;
            }else{
                flag = true;
            }

        } catch (Exception e) {

        }
        return flag;
    }



    public static String getWeek(String day) {
        String week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(format.parse(day));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so exactly one branch matches. If
        // day cannot be parsed, cal keeps the current time and today's weekday is returned.
        if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            week += "周日";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
            week += "周一";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
            week += "周二";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
            week += "周三";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
            week += "周四";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
            week += "周五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
            week += "周六";
        }
        return week;
    }


    /**
     * Maps 1 to 12 to the Chinese numerals one to twelve; any other value returns null.
     */
    public static String getMonth(int day) {
        String week = null;
         if (day == 1) {
            week = "一";
        }else  if (day == 2) {
            week = "二";
        }else  if (day == 3) {
            week = "三";
        }else  if (day == 4) {
            week = "四";
        }else  if (day == 5) {
            week = "五";
        }else  if (day == 6) {
            week = "六";
        }else  if (day == 7) {
            week = "七";
        }else  if (day == 8) {
            week = "八";
        }else  if (day == 9) {
            week = "九";
        }else  if (day == 10) {
            week = "十";
        }else  if (day == 11) {
            week = "十一";
        }else  if (day == 12) {
            week = "十二";
        }
        return week;
    }



}
