/*
 * Rebuilds the create-follow screen's navigation arguments from a Bundle. event_id and view_origin
 * must be present and non-null, or an IllegalArgumentException names the offending key, while
 * sourceName falls back to null when absent. Keys are checked in order, so event_id errors are
 * reported before view_origin ones.
 */
package com.beltera.follow.view.create

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateFollowFragmentArgs(
    val eventId: String,
    val viewOrigin: String,
    val sourceName: String?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateFollowFragmentArgs {
            // The class loader is set before any read so later unparcelling uses this class's
            // loader.
            bundle.classLoader = CreateFollowFragmentArgs::class.java.classLoader
            val __eventId : String?
            if (bundle.containsKey("event_id")) {
                __eventId = bundle.getString("event_id")
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            val __viewOrigin : String?
            if (bundle.containsKey("view_origin")) {
                __viewOrigin = bundle.getString("view_origin")
                if (__viewOrigin == null) {
                    throw IllegalArgumentException("Argument \"view_origin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"view_origin\" is missing and does not have an android:defaultValue")
            }
            val __sourceName : String?
            if (bundle.containsKey("sourceName")) {
                // A present sourceName key holding null is kept as null rather than rejected.
                __sourceName = bundle.getString("sourceName")
            } else {
                // When the key is absent, sourceName becomes a null reference.
                __sourceName = null
            }
            // Property names differ from bundle keys: eventId comes from event_id and viewOrigin
            // from view_origin.
            return CreateFollowFragmentArgs(__eventId, __viewOrigin, __sourceName)
        }
    }
}
