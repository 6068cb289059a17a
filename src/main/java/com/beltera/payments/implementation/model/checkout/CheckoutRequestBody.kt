/*
 * Describes one checkout request as a data class. Gson writes each private field under the JSON
 * key in its @SerializedName, which is mostly capitalized but hyphenated for "product-bundle".
 */
package com.beltera.payments.implementation.model.checkout

import com.google.gson.annotations.SerializedName

/**
 * DeviceId, Manufacturer, Platform and Version are non-null. The last five fields default to null,
 * so callers may omit them, and with Gson's default settings null fields are left out of the JSON.
 */
data class CheckoutRequestBody(
    @SerializedName("BillingCountry") private val billingCountry: String?,
    @SerializedName("DeviceId") private val deviceId: String,
    @SerializedName("GiftCode") private val giftCode: String?,
    @SerializedName("Manufacturer") private val manufacturer: String,
    @SerializedName("OfferId") private val offerId: String?,
    @SerializedName("AddonIds") private val addonIds: List<String>?,
    @SerializedName("Platform") private val platform: String,
    @SerializedName("PaymentMethod") private val paymentMethod: CheckoutRequestPaymentMethod?,
    @SerializedName("Version") private val version: String,
    @SerializedName("ProductGroup") private val productGroup: String? = null,
    @SerializedName("DiscountRatePlanId") private val discountRatePlanId: String? = null,
    @SerializedName("TppOfferId") private val tppOfferId: String? = null,
    @SerializedName("product-bundle") private val productBundle: ProductBundle? = null,
    @SerializedName("CustomProperties") private val customProperties: CustomProperties? = null
)
