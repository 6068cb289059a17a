/*
 * Exposes the device's current orientation as an Orientation value.
 */
package com.beltera.orientation

interface OrientationProviderApi {
    val currentOrientation: Orientation
}
