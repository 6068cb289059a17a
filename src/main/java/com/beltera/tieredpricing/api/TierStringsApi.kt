/*
 * Declares the lookups that produce tier-related display text, keyed either by an entitlement set
 * id or by an offer. Lookups that take a nullable id or return a nullable string allow the id or
 * the text to be missing. The remaining lookups must return a non-null string.
 */
package com.beltera.tieredpricing.api

import com.beltera.payments.api.model.Offer

interface TierStringsApi {

    /**
     * Unlike the nullable-id lookups, this takes a non-null id and must return a non-null string.
     */
    fun getTivusatTierDescription(entitlementSetId: String): String
    fun getTivusatTierTitle(entitlementSetId: String): String
    fun getTierBestValueText(entitlementSetId: String?): String?
    fun getTierAdditionalDescription(entitlementSetId: String?): String?
    fun getTierEntitlementSetIdTitle(entitlementSetId: String?): String?
    fun getTierTitle(tieredOffer: Offer): String
    fun getTierUpgradeNonGooglePrice(offer: Offer): String
    fun getTierPlansIncluded(tieredOffer: Offer): String?
    fun getTierExtraStreams(tieredOffer: Offer): String?
    fun getTierFeaturesDescription(tieredOffer: Offer): String?
    fun getXSeriesImageUrl(entitlementSetId: String?): String?
    fun getLegalTierDescription(tieredOffer: Offer): String?
    fun getTierDiscountDescription(entitlementSetId: String?): String?
    fun getTierGooglePrice(offer: Offer): String
    fun getTierBadgeText(entitlementSetId: String?): String?
    fun getExtraStreamsPlans(tieredOffer: Offer): String
    fun getPlusExtraStream(): String
    /**
     * isPartner defaults to false, so callers outside partner flows can omit it; overrides inherit
     * this default and may not redeclare it.
     */
    fun getTierDescription(tieredOffer: Offer, isPartner: Boolean = false): String
    fun getSpecialOfferLabel(entitlementSetId: String?): String?
    fun getShowDetailsText(): String
    fun getHideDetailsText(): String
    fun getNewPaymentPlanInformationText(offer: Offer): String
}
