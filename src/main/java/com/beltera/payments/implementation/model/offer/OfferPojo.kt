/*
 * Carries one offer as Gson reads it from the API, mapping PascalCase JSON keys onto Kotlin
 * properties and nesting billing period, instalment and product bundle objects. It implements
 * PurchasablePojo, so code that works through that interface reads billingDate and chargeTiers
 * straight from these fields.
 */
package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

data class OfferPojo(
    @SerializedName("Id")
    val id: String,
    @SerializedName("SkuId")
    val skuId: String?,
    @SerializedName("BillingPeriod")
    val billingPeriod: BillingPeriodPojo?,
    @SerializedName("FreeTrialMonths")
    val freeTrialMonths: Int,
    @SerializedName("BillingDate")
    override val billingDate: String,
    @SerializedName("RenewalDate")
    val renewalDate: String,
    @SerializedName("ChargeTiers")
    override val chargeTiers: List<ChargeTier>,
    @SerializedName("Purchasable")
    val purchasable: Boolean?,
    @SerializedName("EntitlementSetId")
    val entitlementSetId: String?,
    @SerializedName("TierRank")
    val tierRank: Int?,
    @SerializedName("Instalment")
    val instalmentPojo: InstalmentPojo?,
    @SerializedName("ProductGroup")
    val productGroup: String?,
    @SerializedName("PromoOfferID")
    val promoOfferId: String?,
    @SerializedName("PromoOfferTag")
    val promoOfferTag: String?,
    @SerializedName("ProductBundle")
    val productBundle: ProductBundlePojo?,
    @SerializedName("NextBillingDate")
    val nextBillingDate: String?,
    @SerializedName("DiscountRatePlanId")
    val discountRatePlanId: String?,
    @SerializedName("TppOfferId")
    val tppOfferId: String?
) : PurchasablePojo
