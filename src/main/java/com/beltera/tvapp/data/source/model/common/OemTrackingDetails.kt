/*
 * Gson-mapped OEM tracking payload where platform and manufacturer are required and the four other
 * fields are nullable, defaulting to null when the constructor is not given them.
 */
package com.beltera.tvapp.data.source.model.common

import com.google.gson.annotations.SerializedName

data class OemTrackingDetails(
    @SerializedName("platform") val platform: String,
    @SerializedName("manufacturer") val manufacturer: String,
    @SerializedName("entitlementSetID") val entitlementSetId: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("billingPeriod") val billingPeriod: String? = null,
    @SerializedName("store") val store: String? = null,
)
