// Stand-in for the Conviva analytics SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; sessions keep what they are told, nothing is measured or sent.
package com.conviva.sdk;

import android.content.Context;

import com.conviva.api.system.SystemInterface;

import java.util.HashMap;
import java.util.Map;

/** The SDK entry point: one customer key and its settings, and the analytics objects built on them. */
public final class ConvivaAnalytics {
    private static String customerKey;
    private static final Map<String, Object> settings = new HashMap<>();
    private static boolean backgrounded;

    private ConvivaAnalytics() {
    }

    public static synchronized void init(Context context, String key, Map<String, Object> config) {
        customerKey = key;
        settings.clear();
        settings.putAll(config);
    }

    public static void init(Context context, String key, Map<String, Object> config, SystemInterface systemInterface) {
        init(context, key, config);
    }

    public static synchronized ConvivaVideoAnalytics buildVideoAnalytics(Context context) {
        return customerKey == null ? null : new ConvivaVideoAnalytics();
    }

    public static synchronized ConvivaAdAnalytics buildAdAnalytics(Context context, ConvivaVideoAnalytics videoAnalytics) {
        return customerKey == null ? null : new ConvivaAdAnalytics(videoAnalytics);
    }

    public static synchronized void reportAppBackgrounded() {
        backgrounded = true;
    }

    public static synchronized void reportAppForegrounded() {
        backgrounded = false;
    }

    public static synchronized void release() {
        customerKey = null;
        settings.clear();
    }
}
