/*
 * Carries the promotion opening context as a navigation argument, writing it to and reading it
 * from a Bundle under the key "openingContext". Both directions accept the context type only if it
 * is Parcelable or Serializable, and throw UnsupportedOperationException otherwise.
 */
package com.beltera.ppv.promotion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class TVPromotionBuyAddonFragmentArgs(
    val openingContext: PpvPromotionOpeningContext,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check uses the declared class, not the instance, so every call takes the same
        // branch, with Parcelable preferred when both apply.
        if (Parcelable::class.java.isAssignableFrom(PpvPromotionOpeningContext::class.java)) {
            result.putParcelable("openingContext", this.openingContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PpvPromotionOpeningContext::class.java)) {
            result.putSerializable("openingContext", this.openingContext as Serializable)
        } else {
            throw UnsupportedOperationException(
                PpvPromotionOpeningContext::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TVPromotionBuyAddonFragmentArgs {
            // Setting this class's loader lets the Bundle rebuild the custom context class when it
            // was written as Parcelable.
            bundle.setClassLoader(TVPromotionBuyAddonFragmentArgs::class.java.classLoader)
            val __openingContext : PpvPromotionOpeningContext?
            if (bundle.containsKey("openingContext")) {
                if (Parcelable::class.java.isAssignableFrom(PpvPromotionOpeningContext::class.java) ||
                    Serializable::class.java.isAssignableFrom(PpvPromotionOpeningContext::class.java)) {
                    __openingContext = bundle.get("openingContext") as PpvPromotionOpeningContext?
                } else {
                    throw UnsupportedOperationException(
                        PpvPromotionOpeningContext::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key present with a null value is rejected just like a missing key, so the
                // returned args always hold a context.
                if (__openingContext == null) {
                    throw IllegalArgumentException("Argument \"openingContext\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"openingContext\" is missing and does not have an android:defaultValue")
            }
            return TVPromotionBuyAddonFragmentArgs(__openingContext)
        }
    }
}
