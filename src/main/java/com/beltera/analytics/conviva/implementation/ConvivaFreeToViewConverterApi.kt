/*
 * Contract for turning a tile's entitlement ids into a free-to-view analytics tag.
 */
package com.beltera.analytics.conviva.implementation

interface ConvivaFreeToViewConverterApi {
    fun getFreeToViewTag(tileEntitlements: List<String>): String
}
