// Stand-in for Firebase (analytics, performance, crashlytics), which no registry serves here: written from this
// app's callers, not the vendor's code. Only the members the app calls; nothing is reported anywhere.
package com.google.firebase.ktx

/** Receiver of the Firebase product accessors (`Firebase.analytics` …). */
object Firebase
