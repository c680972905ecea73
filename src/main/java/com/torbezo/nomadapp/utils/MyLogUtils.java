/*
 * Provides logging entry points with empty bodies, so every call does nothing, whether instance or
 * static and with or without a tag. The two-argument forms forward to the three-argument forms
 * with a null tag. printLogsTypeStatic sends a fixed multi-line banner through printLogStatic.
 * Because the arguments are never used, the doit flag and the tag have no effect, and a null
 * message, which getLocalizedMessage can return elsewhere, causes no error here.
 */
package com.torbezo.nomadapp.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds no state, so any instance behaves the same as any other for printLog.
 */
public final class MyLogUtils {

    /***********************************************************************************************
    Methods
    **********************************************************************************************/
    // =============================================================================================
    // printLog
    // =============================================================================================
    // Logging output is disabled.
    public void printLog(@Nullable String TAG, @NonNull  String logMsg, boolean doit) { }

    // Logging output is disabled.
    public static void printLogStatic(@Nullable String TAG, @NonNull  String logMsg, boolean doit) { }

    public void printLog(@NonNull  String logMsg,  boolean doit) { this.printLog(null, logMsg, doit); }

    /**
     * The static counterpart of the forwarder above. The banner lines below go through it.
     */
    public static void printLogStatic(@NonNull  String logMsg,  boolean doit) { printLogStatic(null, logMsg, doit); }




    // =============================================================================================
    //  printLogsTypeStatic
    // =============================================================================================
    public static void printLogsTypeStatic(boolean debug){
        // debug only picks which of two banners is sent. Each line goes through printLogStatic
        // with doit false, so nothing appears while output is disabled.
        if(debug){
            // The banner has eight lines: two rules framing six rows of text art. Backslashes are
            // doubled as Java escapes, so each row would print with single backslashes.
            printLogStatic("_____________________________________________________________________________________________________", false);
            printLogStatic("                              _____  ______ ____  _    _  _____ ", false);
            printLogStatic("                             |  __ \\|  ____|  _ \\| |  | |/ ____|", false);
            printLogStatic("                             | |  | | |__  | |_) | |  | | |  __ ", false);
            printLogStatic("                             | |  | |  __| |  _ <| |  | | | |_ |", false);
            printLogStatic("                             | |__| | |____| |_) | |__| | |__| |", false);
            printLogStatic("                             |_____/|______|____/ \\____/ \\_____|", false);
            printLogStatic("_____________________________________________________________________________________________________", false);

        }else{

            // The other banner uses the same frame with wider rows. A backtick inside a Java
            // string needs no escape.
            printLogStatic("_____________________________________________________________________________________________________", false);
            printLogStatic("       _____ _____             _____ _    _       _      ____   _____  _____        ____  _   _ ", false);
            printLogStatic("      / ____|  __ \\     /\\    / ____| |  | |     | |    / __ \\ / ____|/ ____|      / __ \\| \\ | |", false);
            printLogStatic("     | |    | |__) |   /  \\  | (___ | |__| |     | |   | |  | | |  __| (___       | |  | |  \\| |", false);
            printLogStatic("     | |    |  _  /   / /\\ \\  \\___ \\|  __  |     | |   | |  | | | |_ |\\___ \\      | |  | | . ` |", false);
            printLogStatic("     | |____| | \\ \\  / ____ \\ ____) | |  | |     | |___| |__| | |__| |____) |     | |__| | |\\  |", false);
            printLogStatic("      \\_____|_|  \\_\\/_/    \\_\\_____/|_|  |_|     |______\\____/ \\_____|_____/       \\____/|_| \\_|", false);
            printLogStatic("_____________________________________________________________________________________________________", false);
        }
    }

}
