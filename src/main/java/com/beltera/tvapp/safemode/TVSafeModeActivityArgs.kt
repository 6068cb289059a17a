/*
 * Navigation-argument holder that carries the safe-mode entry origin between a Bundle and a typed
 * object. toBundle and fromBundle both store the value under the key entryOrigin, choosing parcel
 * or serializable storage by checking at runtime which interface SafeModeEntryOrigin implements.
 * equals, hashCode and toString all depend on that single field.
 */
package com.beltera.tvapp.safemode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.beltera.safemode.api.SafeModeEntryOrigin
import java.io.Serializable

class TVSafeModeActivityArgs(
    val entryOrigin: SafeModeEntryOrigin,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // parcel.
        if (Parcelable::class.java.isAssignableFrom(SafeModeEntryOrigin::class.java)) {
            __result.putParcelable("entryOrigin", this.entryOrigin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SafeModeEntryOrigin::class.java)) {
            __result.putSerializable("entryOrigin", this.entryOrigin as Serializable)
        } else {
            // Reached only when the origin type implements neither interface, so no bundle is
            // produced.
            throw UnsupportedOperationException(SafeModeEntryOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means an instance of a subclass never equals an instance of this
        // class.
        if (other == null || this::class != other::class) return false

        other as TVSafeModeActivityArgs

        if (entryOrigin != other.entryOrigin) return false

        return true
    }

    override fun hashCode(): Int {
        return entryOrigin.hashCode()
    }

    override fun toString(): String {
        return "TVSafeModeActivityArgs(entryOrigin=$entryOrigin)"
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): TVSafeModeActivityArgs {
            // The class loader is set so the bundle can rebuild a type defined in the app's own
            // classes.
            bundle.setClassLoader(TVSafeModeActivityArgs::class.java.classLoader)
            val __entryOrigin : SafeModeEntryOrigin
            if (bundle.containsKey("entryOrigin")) {
                if (Parcelable::class.java.isAssignableFrom(SafeModeEntryOrigin::class.java) ||
                        Serializable::class.java.isAssignableFrom(SafeModeEntryOrigin::class.java)) {
                    // A key that is present but holds null is rejected with
                    // IllegalArgumentException, just as a missing key is.
                    __entryOrigin = bundle.get("entryOrigin") as SafeModeEntryOrigin?
                            ?: throw IllegalArgumentException("Argument \"entryOrigin\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(SafeModeEntryOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryOrigin\" is missing and does not have an android:defaultValue")
            }
            return TVSafeModeActivityArgs(__entryOrigin)
        }
    }
}
