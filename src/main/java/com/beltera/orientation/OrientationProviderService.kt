/*
 * Reads the orientation from the injected Resources' configuration on every access, so it follows
 * configuration changes.
 */
package com.beltera.orientation

import android.content.res.Configuration
import android.content.res.Resources

import javax.inject.Inject

class OrientationProviderService @Inject constructor(private val resources: Resources) : OrientationProviderApi {

    override val currentOrientation: Orientation
        get() {
            // Any non-portrait value, including undefined, maps to LANDSCAPE.
            return if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                Orientation.PORTRAIT
            } else {
                Orientation.LANDSCAPE
            }
        }
}
