/*
 * Request body that Gson serialises with capitalised keys: the signed purchase data plus platform,
 * manufacturer, version and device id strings for restoring a purchase.
 */
package com.beltera.payments.implementation.model.checkout

import com.google.gson.annotations.SerializedName

data class RestoreAndroidPurchaseRequestPayload(
        @SerializedName("PurchaseData")
        val purchaseData: PurchaseData,
        @SerializedName("Platform")
        val platform: String,
        @SerializedName("Manufacturer")
        val manufacturer: String,
        @SerializedName("Version")
        val version: String,
        @SerializedName("DeviceId")
        val deviceId: String)
