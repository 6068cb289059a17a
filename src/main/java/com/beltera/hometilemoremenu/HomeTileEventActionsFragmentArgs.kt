/*
 * Carries one required navigation argument, a TileMoreMenuConfig under the key "config", to and
 * from a Bundle.
 */
package com.beltera.hometilemoremenu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class HomeTileEventActionsFragmentArgs(
  val config: TileMoreMenuConfig
) : NavArgs {
  /**
   * The config is stored as a Parcelable, so reading it back needs a class loader that can find
   * the config class.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("config", this.config)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeTileEventActionsFragmentArgs {
      // This is set before any read, because the bundle's default loader may fail to unparcel the
      // config.
      bundle.classLoader = HomeTileEventActionsFragmentArgs::class.java.classLoader
      val __config : TileMoreMenuConfig?
      if (bundle.containsKey("config")) {
        // This check always passes here, because the config is written with putParcelable and so
        // must be Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TileMoreMenuConfig::class.java) ||
            Serializable::class.java.isAssignableFrom(TileMoreMenuConfig::class.java)) {
          __config = bundle.get("config") as TileMoreMenuConfig?
        } else {
          throw UnsupportedOperationException(TileMoreMenuConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null value and a missing key both throw IllegalArgumentException, so callers get
        // either a non-null config or an exception.
        if (__config == null) {
          throw IllegalArgumentException("Argument \"config\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"config\" is missing and does not have an android:defaultValue")
      }
      return HomeTileEventActionsFragmentArgs(__config)
    }
  }
}
