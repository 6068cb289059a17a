/*
 * Holds the gift-code verification result that Gson fills in by reflection from keys such as
 * "GiftCode" and "ExtraFreeMonths". The class declares no getters, so outside the class the values
 * show only through toString, equals and hashCode. All three read every field, so they need an
 * object Gson has fully filled in.
 */
package com.beltera.payments.api.model

import com.google.gson.annotations.SerializedName

class GiftCodeVerifyBody {

    /**
     * If the JSON lacks this key or holds null for it, the lateinit field stays unset, and any
     * later read in toString, equals or hashCode throws UninitializedPropertyAccessException. The
     * same holds for the other lateinit strings below.
     */
    @SerializedName("GiftCode")
    private lateinit var giftCode: String

    /**
     * The no-argument constructor runs before Gson fills the fields, so a missing key leaves 0
     * here and false in the Boolean fields below.
     */
    @SerializedName("ExtraFreeMonths")
    private var extraFreeMonths: Int = 0

    @SerializedName("PaymentMethodRequirement")
    private lateinit var paymentMethodRequirement: String

    @SerializedName("RequireRedeemConfirmationForActive")
    private var requireRedeemConfirmationForActive: Boolean = false

    @SerializedName("GiftCodeGrantsContentPortability")
    private var giftCodeGrantsContentPortability: Boolean = false

    @SerializedName("PromoCode")
    private lateinit var promoCode: String

    @SerializedName("EntitlementSetId")
    private lateinit var entitlementSetId: String

    @SerializedName("ActionType")
    private lateinit var actionType: String

    @SerializedName("CampaignName")
    private lateinit var campaignName: String

    @SerializedName("IsCampaignFlexible")
    private var isCampaignFlexible: Boolean = false

    override fun toString(): String {
        return "GiftCodeVerifyBody(" +
                "giftCode=$giftCode, " +
                "extraFreeMonths=$extraFreeMonths, " +
                "paymentMethodRequirement=$paymentMethodRequirement, " +
                "requireRedeemConfirmationForActive=$requireRedeemConfirmationForActive, " +
                "giftCodeGrantsContentPortability=$giftCodeGrantsContentPortability, " +
                "promoCode=$promoCode, " +
                "entitlementSetId=$entitlementSetId, " +
                "actionType=$actionType, " +
                "campaignName=$campaignName, " +
                "isCampaignFlexible=$isCampaignFlexible" +
                ")"
    }

    /**
     * Compares the same ten fields that hashCode mixes, so equal objects always produce equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCodeVerifyBody) return false
        if (giftCode != other.giftCode) return false
        if (extraFreeMonths != other.extraFreeMonths) return false
        if (paymentMethodRequirement != other.paymentMethodRequirement) return false
        if (requireRedeemConfirmationForActive != other.requireRedeemConfirmationForActive) return false
        if (giftCodeGrantsContentPortability != other.giftCodeGrantsContentPortability) return false
        if (promoCode != other.promoCode) return false
        if (entitlementSetId != other.entitlementSetId) return false
        if (actionType != other.actionType) return false
        if (campaignName != other.campaignName) return false
        if (isCampaignFlexible != other.isCampaignFlexible) return false
        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, with each Boolean counted as 1 or
     * 0. For example, an object whose giftCode hash is 5 and whose extraFreeMonths is 2 reaches
     * 31*5+2 = 157 after two steps.
     */
    override fun hashCode(): Int {
        var result = giftCode.hashCode()
        result = 31 * result + extraFreeMonths
        result = 31 * result + paymentMethodRequirement.hashCode()
        result = 31 * result + (if (requireRedeemConfirmationForActive) 1 else 0)
        result = 31 * result + (if (giftCodeGrantsContentPortability) 1 else 0)
        result = 31 * result + promoCode.hashCode()
        result = 31 * result + entitlementSetId.hashCode()
        result = 31 * result + actionType.hashCode()
        result = 31 * result + campaignName.hashCode()
        result = 31 * result + (if (isCampaignFlexible) 1 else 0)
        return result
    }
}
