/*
 * Keeps a static list of start/end date pairs and an inclusive check for whether a date lies
 * within one pair.
 */
package com.welvavan.calender;

import java.util.ArrayList;
import java.util.Date;

public class DateRanges {
  static ArrayList<Date> blockedRanges = new ArrayList<Date>();
   public static boolean isBetween(Date start, Date end, Date date) {
      return date.compareTo(end) <= 0 && date.compareTo(start) >= 0;
   }
}
