// Stand-in for the TrustDefender SDK's debug log (here under its renamed package), which no registry serves: written
// from this app's callers, not the vendor's code. Only the members the SDK's classes call; lines go to logcat.
package com.dalsalio.TrustDefender.internal;

import android.util.Log;

final class DebugLog {
    private DebugLog() {
    }

    static String tagOf(Class<?> type) {
        return "TrustDefender/" + type.getSimpleName();
    }

    static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
