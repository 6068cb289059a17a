// Stand-in for the Nielsen App SDK's logger (here under its renamed package), which no registry serves: written from
// this app's callers, not the vendor's code. Only the members the SDK's task scheduler calls; lines go to logcat.
package com.torvetia.app.sdk;

import android.util.Log;

/** Level is one of 'D', 'I', 'W', 'E'; the message is a String.format pattern with its arguments. */
public class AppLogger {
    private static final String TAG = "AppSdk";

    public void log(char level, String format, Object... args) {
        Log.println(priority(level), TAG, format(format, args));
    }

    public void logException(Exception e, char level, String format, Object[] args) {
        Log.println(priority(level), TAG, format(format, args) + "\n" + Log.getStackTraceString(e));
    }

    private static String format(String format, Object[] args) {
        return args == null ? format : String.format(format, args);
    }

    private static int priority(char level) {
        switch (level) {
            case 'D': return Log.DEBUG;
            case 'I': return Log.INFO;
            case 'W': return Log.WARN;
            default: return Log.ERROR;
        }
    }
}
