/*
 * Checks user input: an email against Android's EMAIL_ADDRESS pattern, a minimum password length,
 * null-or-empty text, and dates in dd/MM/yyyy or MM/yy. The date checks first reject any letter,
 * then parse the text with a strict SimpleDateFormat. The two NotValid methods return true for bad
 * input, and the others return true for good input.
 */
package com.torbezo.nomadapp.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class MyValidationUtils {


    // =============================================================================================
    // Instances
    // =============================================================================================
    private static final String DATE_FORMAT = "dd/MM/yyyy";
    private static final String DATE_FORMAT_SHORT = "MM/yy";
    /**
     * The minimum length: six characters pass and five fail.
     */
    private static final int PASSWORD_LENGTH = 6;


    // =============================================================================================
    // emailNotValid
    // =============================================================================================
    public static boolean emailNotValid(String email){
        // email must not be null. matches() requires the whole string to fit the pattern, not just
        // part of it.
        return !Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    // =============================================================================================
    // PasswordNotValid
    // =============================================================================================
    public static boolean PasswordNotValid(String password){
        // password must not be null. length() counts UTF-16 code units.
        return password.length() < PASSWORD_LENGTH;
    }


    // =============================================================================================
    // isEmpty
    // =============================================================================================
    public static boolean isEmpty(String textToCheckValidation){
        // TextUtils.isEmpty also treats null as empty, so both checks give the same result for
        // null.
        return textToCheckValidation == null || TextUtils.isEmpty(textToCheckValidation);
    }


    // =============================================================================================
    // isDateValid / isShortDateValid
    // =============================================================================================
    public static boolean isDateValid(String inputDate){

        // Make sure that dates can't have letters:
        for(int i = 0; i != inputDate.length(); i++){
            // Slashes are skipped, and only letters are rejected. Digits, spaces and other symbols
            // are left for the parser to judge.
            if(!Character.toString(inputDate.charAt(i)).equals("/")){

                if(Character.isLetter(inputDate.charAt(i))) return false;
            }
        }


        // Check the date:
        DateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        // Strict parsing rejects out-of-range fields, such as a 13th month or a 32nd day, instead
        // of rolling them into the next month or year.
        sdf.setLenient(false);
        // parse(String) fails only when nothing can be parsed from the start, so characters after
        // a complete match are ignored.
        try { sdf.parse(inputDate); }
        catch (ParseException e) { return false; }
        return true;
    }


    /**
     * Takes the same steps as isDateValid, but with the MM/yy pattern.
     */
    public static boolean isShortDateValid(String inputDate){

        // Make sure that dates can't have letters:
        for(int i = 0; i != inputDate.length(); i++){
            if(!Character.toString(inputDate.charAt(i)).equals("/")){

                if(Character.isLetter(inputDate.charAt(i))) return false;
            }
        }


        // Check the date:
        DateFormat sdf = new SimpleDateFormat(DATE_FORMAT_SHORT, Locale.getDefault());
        // Strict parsing limits the month field to 1 through 12.
        sdf.setLenient(false);
        try { sdf.parse(inputDate); }
        catch (ParseException e) { return false; }
        return true;
    }
}
