/*
 * Contract for reading the display's height and width as whole numbers.
 */
package com.beltera.device.capabilities.api

interface DisplayMetricsProviderApi {
    fun getHeight(): Int
    fun getWidth(): Int
}
