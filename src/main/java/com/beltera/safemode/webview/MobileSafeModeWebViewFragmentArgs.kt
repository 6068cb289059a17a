/*
 * Turns a navigation Bundle back into typed arguments for the safe mode web view screen. It fails
 * fast with IllegalArgumentException instead of returning a partly filled object.
 */
package com.beltera.safemode.webview

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.beltera.safemode.api.SafeModeEntryOrigin

/**
 * Navigation arguments of the safe mode web view screen; navArgs reads them through fromBundle.
 */
data class MobileSafeModeWebViewFragmentArgs(
    val entryOrigin: SafeModeEntryOrigin
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MobileSafeModeWebViewFragmentArgs {
            // Serializable values are rebuilt through the bundle's class loader, so that loader is
            // pointed at this class's loader before the read.
            bundle.classLoader = MobileSafeModeWebViewFragmentArgs::class.java.classLoader
            require(bundle.containsKey("entryOrigin")) { "Required argument \"entryOrigin\" is missing" }
            val entryOrigin = BundleCompat.getSerializable(bundle, "entryOrigin", SafeModeEntryOrigin::class.java)
            // A key that exists but holds null fails here, with a message of its own separate from
            // the missing-key check above.
            requireNotNull(entryOrigin) { "Argument \"entryOrigin\" is marked as non-null but was passed a null value." }
            return MobileSafeModeWebViewFragmentArgs(entryOrigin)
        }
    }
}
