/*
 * Carries the one required error-details argument to the playback error fragment in a Bundle,
 * under the key "errorScreenDetails". toBundle stores the value as a Parcelable or as a
 * Serializable, depending on which interface the details class implements at runtime. fromBundle
 * reads the value back. It throws when the key is absent, when the stored value is null, or when
 * the class implements neither interface. Both directions must use the same key, or the round trip
 * fails.
 */
package com.beltera.tieredpricing.implementation.playbackerror

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorScreenDetails
import java.io.Serializable

data class MobileTieredPricingPlaybackErrorFragmentArgs(
	val errorScreenDetails: TieredPricingPlaybackErrorScreenDetails
) : NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		val result = Bundle()
		// Parcelable is checked first, so a details class that implements both interfaces is
		// stored as a Parcelable.
		if (Parcelable::class.java.isAssignableFrom(TieredPricingPlaybackErrorScreenDetails::class.java)) {
			result.putParcelable("errorScreenDetails", this.errorScreenDetails as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(TieredPricingPlaybackErrorScreenDetails::class.java)) {
			result.putSerializable("errorScreenDetails", this.errorScreenDetails as Serializable)
		} else {
			throw UnsupportedOperationException(TieredPricingPlaybackErrorScreenDetails::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	companion object {
		@JvmStatic
		@Suppress("DEPRECATION")
		fun fromBundle(bundle: Bundle): MobileTieredPricingPlaybackErrorFragmentArgs {
			// The class loader is set before reading so that the Bundle can unparcel the details
			// class from this module's loader.
			bundle.classLoader = MobileTieredPricingPlaybackErrorFragmentArgs::class.java.classLoader
			val __errorScreenDetails : TieredPricingPlaybackErrorScreenDetails?
			if (bundle.containsKey("errorScreenDetails")) {
				if (Parcelable::class.java.isAssignableFrom(TieredPricingPlaybackErrorScreenDetails::class.java) ||
						Serializable::class.java.isAssignableFrom(TieredPricingPlaybackErrorScreenDetails::class.java)) {
					// The deprecated untyped get is why DEPRECATION is suppressed. The cast is to
					// a nullable type, so a stored null passes the cast and reaches the explicit
					// null check below.
					__errorScreenDetails = bundle.get("errorScreenDetails") as TieredPricingPlaybackErrorScreenDetails?
					if (__errorScreenDetails == null) {
						throw IllegalArgumentException("Argument \"errorScreenDetails\" is marked as non-null but was passed a null value.")
					}
				} else {
					throw UnsupportedOperationException(TieredPricingPlaybackErrorScreenDetails::class.java.name
							+ " must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				// No default value exists, so a Bundle without the key is rejected instead of
				// producing empty details.
				throw IllegalArgumentException("Required argument \"errorScreenDetails\" is missing and does not have an android:defaultValue")
			}
			return MobileTieredPricingPlaybackErrorFragmentArgs(__errorScreenDetails)
		}
	}
}
