// Stand-in for the TrustDefender SDK's log helper (here under its renamed package), which no registry serves: written
// from this app's callers, not the vendor's code. Only the members the SDK's classes call; lines go to logcat.
package com.dalsalio.TrustDefender.internal;

import android.util.Log;

final class LogHelper {
    private LogHelper() {
    }

    static String tag(Class<?> type) {
        return "TrustDefender/" + type.getSimpleName();
    }

    static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
