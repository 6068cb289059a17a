/*
 * Rebuilds the downloads submenu's navigation arguments from a Bundle. Both the "tile" and
 * "view_origin" entries are required. Each key is checked for presence, then read, then checked
 * for null. A missing key or a null value throws IllegalArgumentException, so a successful call
 * always yields two non-null values.
 */
package com.beltera.downloads.api.downloadssubmenu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.beltera.tile.api.model.Tile
import java.io.Serializable

data class DownloadsSubmenuFragmentArgs(
    val tile: Tile,
    val viewOrigin: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DownloadsSubmenuFragmentArgs {
            // Lets the Bundle resolve Tile's classes through this module's class loader when
            // unpacking the stored value.
            bundle.classLoader = DownloadsSubmenuFragmentArgs::class.java.classLoader
            val __tile : Tile?
            if (bundle.containsKey("tile")) {
                // A Tile can only be read from a Bundle if it is Parcelable or Serializable.
                // Otherwise UnsupportedOperationException is thrown before any read.
                if (Parcelable::class.java.isAssignableFrom(Tile::class.java) ||
                        Serializable::class.java.isAssignableFrom(Tile::class.java)) {
                    __tile = bundle.get("tile") as Tile?
                } else {
                    throw UnsupportedOperationException(Tile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__tile == null) {
                    throw IllegalArgumentException("Argument \"tile\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tile\" is missing and does not have an android:defaultValue")
            }
            val _view_origin : String?
            if (bundle.containsKey("view_origin")) {
                // The Bundle key is "view_origin", while the property it fills is viewOrigin.
                _view_origin = bundle.getString("view_origin")
                if (_view_origin == null) {
                    throw IllegalArgumentException("Argument \"view_origin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"view_origin\" is missing and does not have an android:defaultValue")
            }
            return DownloadsSubmenuFragmentArgs(__tile, _view_origin)
        }
    }
}
