/*
 * Builds the navigation arguments from a Bundle. Each of the keys "tile" and "category_share_data"
 * must be present, its declared class must be Parcelable or Serializable, and its value must be
 * non-null, otherwise fromBundle throws. Tile is checked first, so a bundle missing both keys
 * fails with the tile message.
 */
package com.beltera.fixturepage.metadata.varianta

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.beltera.share.api.model.CategoryShareData
import com.beltera.tile.api.model.Tile
import java.io.Serializable

data class FixtureMetadataVariantDownloadsFragmentArgs(
    val tile: Tile,
    val categoryShareData: CategoryShareData
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): FixtureMetadataVariantDownloadsFragmentArgs {
            // The bundle must use this class's loader so that app-defined Parcelable types can be
            // recreated when values are read.
            bundle.classLoader = FixtureMetadataVariantDownloadsFragmentArgs::class.java.classLoader
            val tile: Tile?
            if (bundle.containsKey("tile")) {
                // Checks the declared class at runtime before the unchecked cast; a Tile that is
                // neither Parcelable nor Serializable ends in UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Tile::class.java) ||
                    Serializable::class.java.isAssignableFrom(Tile::class.java)
                ) {
                    tile = bundle.get("tile") as Tile?
                } else {
                    throw UnsupportedOperationException(Tile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can exist with a null value, for example after putParcelable("tile",
                // null), so this fails even though containsKey returned true.
                if (tile == null) {
                    throw IllegalArgumentException("Argument \"tile\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tile\" is missing and does not have an android:defaultValue")
            }
            val categoryShareData: CategoryShareData?
            if (bundle.containsKey("category_share_data")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryShareData::class.java) ||
                    Serializable::class.java.isAssignableFrom(CategoryShareData::class.java)
                ) {
                    categoryShareData = bundle.get("category_share_data") as CategoryShareData?
                } else {
                    throw UnsupportedOperationException(CategoryShareData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (categoryShareData == null) {
                    throw IllegalArgumentException("Argument \"category_share_data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category_share_data\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null here, so smart casts let the nullable locals fill the
            // non-null constructor parameters.
            return FixtureMetadataVariantDownloadsFragmentArgs(tile, categoryShareData)
        }
    }
}
