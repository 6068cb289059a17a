/*
 * Holds the one required navigation argument for the buy-addon screen and rebuilds it from a
 * Bundle. fromBundle throws if the key is missing, if the type cannot be stored in a Bundle, or if
 * the stored value is null. Equality and hashing depend only on openingContext, so two instances
 * with equal contexts compare equal.
 */
package com.beltera.ppv.promotion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class MobilePromotionBuyAddonFragmentArgs(
    public val openingContext: PpvPromotionOpeningContext,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MobilePromotionBuyAddonFragmentArgs

        if (openingContext != other.openingContext) return false

        return true
    }

    override fun hashCode(): Int{
        return openingContext.hashCode()
    }

    override fun toString(): String {
        return "MobilePromotionBuyAddonFragmentArgs(openingContext=$openingContext)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MobilePromotionBuyAddonFragmentArgs {
            val __openingContext : PpvPromotionOpeningContext?
            bundle.setClassLoader(MobilePromotionBuyAddonFragmentArgs::class.java.getClassLoader())
            if (bundle.containsKey("openingContext")) {
                // Only Parcelable or Serializable types are read, using a plain get and a cast;
                // any other type throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PpvPromotionOpeningContext::class.java) ||
                        Serializable::class.java.isAssignableFrom(PpvPromotionOpeningContext::class.java)) {
                    __openingContext = bundle.get("openingContext") as PpvPromotionOpeningContext?
                } else {
                    throw UnsupportedOperationException(PpvPromotionOpeningContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, so the constructor never gets
                // null.
                if (__openingContext == null) {
                    throw IllegalArgumentException("Argument \"openingContext\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"openingContext\" is missing and does not have an android:defaultValue")
            }
            return MobilePromotionBuyAddonFragmentArgs(__openingContext)
        }
    }
}
