/*
 * Builds a fixed list of two-hour service slots from 08:00 to 20:00 and marks the slots that
 * contain the current time of day. setList must run before getServicecTime, because that method
 * reads the shared static list and calls get(0) on an empty list, which throws. Slot checks
 * compare only hours and minutes, because the current time and the slot bounds are all parsed with
 * the same "HH:mm" pattern.
 */
package com.lanlavio.ljshop.utils;

import com.lanlavio.ljshop.entity.ServicecTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Constancts {
    /**
     * Static and shared, so every caller sees the same list, and setList rebuilds it in place.
     */
    public static List<ServicecTime> list = new ArrayList<>();

    public static void setList() {
        // Clearing first stops repeated calls from appending duplicate slots.
        list.clear();

        List<String> s = new ArrayList<>();
        s.add("08:00 - 10:00");
        s.add("10:00 - 12:00");
        s.add("12:00 - 14:00");
        s.add("14:00 - 16:00");
        s.add("16:00 - 18:00");
        s.add("18:00 - 20:00");
        for (int i = 0; i < s.size(); i++) {
            ServicecTime servicecTime = new ServicecTime();
            // Both ends of a slot are inclusive, so at exactly 10:00 both "08:00 - 10:00" and
            // "10:00 - 12:00" are marked as chosen.
            servicecTime.isChoose = isNowInSlot(s.get(i));
            servicecTime.time = s.get(i);
            list.add(servicecTime);
        }
    }

    public static List<ServicecTime> getList() {
        return list;
    }

    /**
     * Returns the first chosen slot; outside 08:00 to 20:00 nothing is chosen, so the first slot
     * is returned.
     */
    public static ServicecTime getServicecTime() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChoose) {
                return list.get(i);
            }
        }
        return list.get(0);
    }

    public static boolean isNowInSlot(String s) {
        boolean b = false;
        SimpleDateFormat f = new SimpleDateFormat("HH:mm");
        String d = f.format(new Date());
        try {
            // Formatting the current time to "HH:mm" and parsing it back drops the date, so all
            // three values fall on the same day and compare by time alone; at 13:30 the slot
            // "12:00 - 14:00" gives true.
            b = isEffectiveDate(new SimpleDateFormat("HH:mm").parse(d), new SimpleDateFormat("HH:mm").parse(s.split(" - ")[0]), new SimpleDateFormat("HH:mm").parse(s.split(" - ")[1]));
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        if (b) {
            return true;
        }

        return false;
    }

    /**
     * Checks the current clock again instead of reading isChoose, so the result can differ from
     * the flags setList set earlier; it returns 0 when no slot matches.
     */
    public static int currentSlotIndex() {
        for (int i = 0; i < list.size(); i++) {
            if (isNowInSlot(list.get(i).time)) {
                return i;
            }
        }
        return 0;
    }

    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        // Equal times are checked first because Calendar's after and before are strict, and this
        // makes both ends inclusive.
        if (nowTime.getTime() == startTime.getTime()
                || nowTime.getTime() == endTime.getTime()) {
            return true;
        }

        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }

}
