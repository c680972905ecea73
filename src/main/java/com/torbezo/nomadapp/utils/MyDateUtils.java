/*
 * Formats dates as strings through Android's DateFormat.format, starting from the current time, a
 * Date or a Calendar. A date string can also be reformatted: it is parsed with a UK-locale
 * SimpleDateFormat and the result is formatted again. Patterns come from DATE_FORMATS.
 */
package com.torbezo.nomadapp.utils;

import android.annotation.SuppressLint;
import android.text.format.DateFormat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MyDateUtils {

    @Retention(RetentionPolicy.SOURCE)
    public @interface DATE_FORMATS{
        String DATE_FORMAT_1 = "EEEE, MMMM dd, yyyy";
        String DATE_FORMAT_2 = "dd/MM/yyyy";
        String DATE_FORMAT_3 = "yyyy-MM-dd";
        String DATE_FORMAT_4 = "MM/yy";
        String DATE_FORMAT_5 = "EEE";
        String DATE_FORMAT_6 = "dd MMMM";
        String DATE_FORMAT_7 = "HH:mm";
        String DATE_FORMAT_8 = "EEEE, d MMMM yyyy";
    }

    public static String ConvertNowToDateStr(String format){
        return DateFormat.format(format, Calendar.getInstance()).toString();
    }

    public static String ConvertToDateStr(String format, Date date){
        // Calendar.getInstance uses the default time zone. setTime then replaces its current time
        // with the given Date.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return DateFormat.format(format, cal).toString();
    }

    public static String ConvertCalendarToDateStr(String format, Calendar cal){
        return DateFormat.format(format, cal).toString();
    }

    public static String ConvertDateToDifferentFormat(String date, String inputDateFormat, String newFormat){
        Calendar cal = Calendar.getInstance();

        // Locale.UK is used so that day and month names in the input are read in English whatever
        // the device locale is.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat(inputDateFormat, Locale.UK);
        // If parsing fails, the exception is printed and cal keeps the current time. The method
        // then returns the current moment in newFormat instead of throwing.
        try { cal.setTime(dateFormat.parse(date));
        }catch (ParseException e) { e.printStackTrace(); }
        return ConvertCalendarToDateStr(newFormat, cal);
    }


}
