// Stand-in for Firebase (analytics, performance, crashlytics), which no registry serves here: written from this
// app's callers, not the vendor's code. Only the members the app calls; nothing is reported anywhere.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Sets each key given in [init] on the crash reports. */
fun FirebaseCrashlytics.setCustomKeys(init: KeyValueBuilder.() -> Unit) {
    KeyValueBuilder(this).init()
}

class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {
    /**
     * Only String values here; Firebase's builder also takes numbers and booleans.
     */
    fun key(key: String, value: String) = crashlytics.setCustomKey(key, value)
}
