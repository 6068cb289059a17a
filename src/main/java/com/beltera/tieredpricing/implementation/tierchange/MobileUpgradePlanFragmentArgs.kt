/*
 * Carries the upgrade-plan screen's navigation arguments (tile, closeFixturePageOnError and offer)
 * and converts them to and from an Android Bundle under fixed string keys. toBundle stores each
 * object as Parcelable or Serializable, depending on which interface its class implements.
 * fromBundle reads the same keys back, so the key strings must match in both directions.
 */
package com.beltera.tieredpricing.implementation.tierchange

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.beltera.payments.api.model.Offer
import com.beltera.tile.api.model.Tile

import java.io.Serializable

/**
 * tile has no default and its key must be present when reading, though its value may be null; the
 * other two arguments fall back to false and null.
 */
data class MobileUpgradePlanFragmentArgs(
    val tile: Tile?,
    val closeFixturePageOnError: Boolean = false,
    val offer: Offer? = null,
) : NavArgs {
    /**
     * Tile must implement Parcelable or Serializable, or this throws
     * UnsupportedOperationException. The Parcelable check runs first, so a class implementing both
     * interfaces is stored as Parcelable.
     */
    fun toBundle() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(Tile::class.java)) {
            putParcelable("tile", tile)
        } else if (Serializable::class.java.isAssignableFrom(Tile::class.java)) {
            putSerializable("tile", tile as Serializable?)
        } else {
            throw UnsupportedOperationException(Tile::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        putBoolean("closeFixturePageOnError", closeFixturePageOnError)
        // For offer, no exception is raised when neither interface applies: the key is then not
        // written, and fromBundle falls back to null.
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
            putParcelable("offer", offer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
            putSerializable("offer", offer as Serializable?)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MobileUpgradePlanFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading, so the stored
            // Parcelable and Serializable values can be rebuilt with the app's classes.
            bundle.classLoader = MobileUpgradePlanFragmentArgs::class.java.classLoader
            val tile : Tile?
            if (bundle.containsKey("tile")) {
                if (Parcelable::class.java.isAssignableFrom(Tile::class.java) ||
                    Serializable::class.java.isAssignableFrom(Tile::class.java)) {
                    tile = bundle.get("tile") as Tile?
                } else {
                    throw UnsupportedOperationException(Tile::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing tile key throws IllegalArgumentException, but a key that is present
                // with a null value yields tile = null.
                throw IllegalArgumentException(
                    "Required argument \"tile\" is missing and does not have an android:defaultValue")
            }
            // An absent key gives false, matching the constructor default.
            val closeFixturePageOnError : Boolean = if (bundle.containsKey("closeFixturePageOnError")) {
                bundle.getBoolean("closeFixturePageOnError")
            } else {
                false
            }
            // A missing offer key leaves offer null; a present key whose class is neither
            // Parcelable nor Serializable throws.
            var offer : Offer? = null
            if (bundle.containsKey("offer")) {
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
                    Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    offer = bundle.get("offer") as Offer?
                } else {
                    throw UnsupportedOperationException(Offer::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return MobileUpgradePlanFragmentArgs(tile, closeFixturePageOnError, offer)
        }
    }
}
