/*
 * Gson model of a CDN token, plus a conversion to the non-null CdnTokenData the player uses.
 */
package com.beltera.playback.api.model

import com.beltera.playback.api.exoplayer.CdnTokenData
import com.google.gson.annotations.SerializedName

/**
 * The CDN token query parameter of a playback entry; either key may be absent.
 */
data class CdnTokenPojo(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Value")
    val value: String?
)

// Null unless both the name and the value are present
fun CdnTokenPojo?.toCdnTokenData(): CdnTokenData? {
    /**
     * The safe call also covers a null receiver, so calling this on a missing CdnTokenPojo returns
     * null.
     */
    val name = this?.name ?: return null
    /**
     * Example: Name "t" with no Value returns here with null, so no half-filled CdnTokenData is
     * ever built.
     */
    val value = this?.value ?: return null
    return CdnTokenData(name, value)
}
