/*
 * Describes a purchasable add-on offer read by Gson from capitalised JSON keys, and implements
 * PurchasablePojo through its charge tiers and billing date. The constructor assigns every field.
 * Equals, hashCode and toString each cover the same thirteen properties, so instances compare and
 * hash by value.
 */
package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

class AddonPojo : PurchasablePojo {
    @SerializedName("AllowsNoPaymentMethod")
    val allowsNoPaymentMethod: Boolean
    @SerializedName("Id")
    val id: String
    /**
     * Gson leaves this null when ProductType is missing or its value matches neither "addon" nor
     * "ppv".
     */
    @SerializedName("ProductType")
    val productType: AddonProductType?
    @SerializedName("SkuId")
    val skuId: String?
    @SerializedName("ChargeTiers")
    override val chargeTiers: List<ChargeTier>
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("BillingDate")
    override val billingDate: String
    @SerializedName("EntitlementSetId")
    val entitlementSetId: String
    @SerializedName("PaymentMethodIds")
    val paymentMethodIds: List<String>
    /**
     * Compared and hashed through AddonEntitlements' own content-based equals and hashCode.
     */
    @SerializedName("Entitlements")
    val entitlements: AddonEntitlements?

    @SerializedName("Purchasable")
    val purchasable: Boolean

    @SerializedName("PurchaseDenyReason")
    val purchaseDenyReason: PurchaseDenyReason?
    @SerializedName("Type")
    val type: String
    @SerializedName("EventStartDate")
    val eventStartDate: String?

    constructor(id: String,
                skuId: String? = null,
                type: String,
                chargeTiers: List<ChargeTier>,
                paymentMethodIds: List<String>,
                entitlementSetId: String,
                billingDate: String,
                productType: AddonProductType?,
                entitlements: AddonEntitlements?,
                allowsNoPaymentMethod: Boolean,
                purchasable: Boolean,
                purchaseDenyReason: PurchaseDenyReason?,
                eventStartDate: String?) {
        this.id = id
        // skuId defaults to null, but the parameters after it have no defaults, so callers can
        // leave it out only by passing the remaining arguments by name.
        this.skuId = skuId
        this.type = type
        this.productType = productType
        this.chargeTiers = chargeTiers
        this.entitlements = entitlements
        this.billingDate = billingDate
        this.entitlementSetId = entitlementSetId
        this.paymentMethodIds = paymentMethodIds
        this.allowsNoPaymentMethod = allowsNoPaymentMethod
        this.purchasable = purchasable
        this.purchaseDenyReason = purchaseDenyReason
        this.eventStartDate = eventStartDate
    }

    /**
     * Checks all thirteen properties. List fields use List.equals, so charge tiers and payment
     * method ids must match element by element in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddonPojo) return false

        if (id != other.id) return false
        if (skuId != other.skuId) return false
        if (type != other.type) return false
        if (chargeTiers != other.chargeTiers) return false
        if (paymentMethodIds != other.paymentMethodIds) return false
        if (entitlementSetId != other.entitlementSetId) return false
        if (billingDate != other.billingDate) return false
        if (productType != other.productType) return false
        if (entitlements != other.entitlements) return false
        if (eventStartDate != other.eventStartDate) return false
        if (allowsNoPaymentMethod != other.allowsNoPaymentMethod) return false
        if (purchaseDenyReason != other.purchaseDenyReason) return false
        if (purchasable != other.purchasable) return false

        return true
    }

    /**
     * Folds the same properties as equals, using the multiplier 31, so equal objects get equal
     * hashes. Nulls add 0 and booleans add 1 or 0. For example, flipping only purchasable, the
     * last term, changes the result by exactly 1, ignoring Int overflow.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + id.hashCode()
        result = 31 * result + (skuId?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + chargeTiers.hashCode()
        result = 31 * result + paymentMethodIds.hashCode()
        result = 31 * result + entitlementSetId.hashCode()
        result = 31 * result + billingDate.hashCode()
        result = 31 * result + (productType?.hashCode() ?: 0)
        result = 31 * result + (entitlements?.hashCode() ?: 0)
        result = 31 * result + (eventStartDate?.hashCode() ?: 0)
        result = 31 * result + (if (allowsNoPaymentMethod) 1 else 0)
        result = 31 * result + (purchaseDenyReason?.hashCode() ?: 0)
        result = 31 * result + (if (purchasable) 1 else 0)
        return result
    }

    /**
     * Nested values print through their own toString, so the output shows each ChargeTier's
     * currency, price and discount.
     */
    override fun toString(): String {
        return "AddonPojo(id=$id, skuId=$skuId, type=$type, chargeTiers=$chargeTiers, paymentMethodIds=$paymentMethodIds, entitlementSetId=$entitlementSetId, billingDate=$billingDate, productType=$productType, entitlements=$entitlements, eventStartDate=$eventStartDate, allowsNoPaymentMethod=$allowsNoPaymentMethod, purchaseDenyReason=$purchaseDenyReason, purchasable=$purchasable)"
    }

}
