// Stand-in for Firebase (analytics, performance, crashlytics), which no registry serves here: written from this
// app's callers, not the vendor's code. Only the members the app calls; nothing is reported anywhere.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    /**
     * Always succeeds here; the Firebase SDK throws when the default FirebaseApp is not
     * initialized.
     */
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
    }

    public void setCustomKey(String key, String value) {
    }

    public void log(String message) {
    }

    public void recordException(Throwable throwable) {
    }
}
