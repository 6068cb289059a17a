/*
 * Gson maps an offer's upper-case DOWNLOAD, DEVICE, RESOLUTION and CONCURRENCY keys here; each
 * field is nullable, so absent keys stay null.
 */
package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

data class FeaturesPojo(
    @SerializedName("DOWNLOAD")
    val download: Boolean?,
    @SerializedName("DEVICE")
    val device: DevicePojo?,
    @SerializedName("RESOLUTION")
    val resolution: String?,
    @SerializedName("CONCURRENCY")
    val concurrency: ConcurrencyPojo?
)
