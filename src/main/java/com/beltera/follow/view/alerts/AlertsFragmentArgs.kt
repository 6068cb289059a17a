/*
 * Rebuilds the alerts screen's navigation arguments from a Bundle, checking each key in turn.
 * followable and view_origin are required and must be non-null, otherwise an
 * IllegalArgumentException names the key. sourceName is optional and becomes null when its key is
 * absent. The checks run in declaration order, so a bundle missing both required keys reports
 * followable first.
 */
package com.beltera.follow.view.alerts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.beltera.follow.api.model.Followable
import java.io.Serializable

data class AlertsFragmentArgs(
    val followable: Followable,
    val viewOrigin: String,
    val sourceName: String?,
) : NavArgs {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertsFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel the Followable's
            // own classes.
            bundle.classLoader = AlertsFragmentArgs::class.java.classLoader
            val __followable: Followable?
            if (bundle.containsKey("followable")) {
                // This only asks whether the Followable type can be stored in a Bundle at all, and
                // if neither interface applies the read is refused with
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Followable::class.java) ||
                        Serializable::class.java.isAssignableFrom(Followable::class.java)) {
                    __followable = bundle.get("followable") as Followable?
                } else {
                    throw UnsupportedOperationException(Followable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__followable == null) {
                    throw IllegalArgumentException("Argument \"followable\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"followable\" is missing and does not have an android:defaultValue")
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
                // A present key holding null is accepted here, unlike the required arguments
                // above.
                __sourceName = bundle.getString("sourceName")
            } else {
                __sourceName = null
            }
            return AlertsFragmentArgs(__followable, __viewOrigin, __sourceName)
        }
    }
}
