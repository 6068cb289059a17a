// Stand-in for Firebase (analytics, performance, crashlytics), which no registry serves here: written from this
// app's callers, not the vendor's code. Only the members the app calls; nothing is reported anywhere.
package com.google.firebase.analytics;

/** Hands the default instance to the ktx accessor. */
public final class FirebaseAnalyticsDefault {
    private FirebaseAnalyticsDefault() {
    }

    public static FirebaseAnalytics getInstance() {
        return FirebaseAnalytics.getDefault();
    }
}
