/*
 * Turns offers and entitlement set ids into display text by joining fixed key prefixes with the id
 * and reading the result through the translated strings API. Most optional lookups first check
 * hasResourceStringKey and return null when the key is absent. Title, description and fixed-key
 * lookups read the string without that check. Price texts put a price string into a
 * per-payment-plan template in place of the %{priceWithCurrency} placeholder. When the price rise
 * tier variant flag is visible, the features and legal description keys also get a payment plan
 * suffix from getPaymentPlanKey.
 */
package com.beltera.tieredpricing.implementation

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.payments.api.PriceFormatterApi
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.model.PaymentPlan.ANNUAL
import com.beltera.payments.api.model.PaymentPlan.INSTALMENTS
import com.beltera.payments.api.model.PaymentPlan.MONTHLY
import com.beltera.payments.api.model.PaymentPlan.ONETIME
import com.beltera.payments.api.model.PaymentPlan.WEEKLY
import com.beltera.tieredpricing.api.TierStringsApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.NamedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ct_switch_info_annual
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ct_switch_info_instalment
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ct_switch_info_monthly
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ct_switch_info_oneTime
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ct_switch_info_weekly
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ct_tier_price_annual
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ct_tier_price_instalment
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ct_tier_price_monthly
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ct_tier_price_oneTime
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ct_tier_price_weekly
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ct_tierselector_additional_description_hidedetails
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ct_tierselector_additional_description_seedetails
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.signup_plus_icon

import javax.inject.Inject

/**
 * Holds no state beyond its three injected APIs, so each call reads the current strings and flag
 * value.
 */
class TierStringsService @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val priceFormatterApi: PriceFormatterApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi
) : TierStringsApi {

    /**
     * Returns an empty string when the offer has no entitlement set id; otherwise the key is the
     * title prefix followed by the id.
     */
    override fun getTierTitle(tieredOffer: Offer) =
        tieredOffer.entitlementSetId?.let { getTierEntitlementSetIdTitle(it) } ?: ""

    /**
     * Reads the key without an existence check, so what comes back for a missing key depends on
     * the strings API.
     */
    override fun getTierEntitlementSetIdTitle(entitlementSetId: String?): String =
        translatedStringsResourceApi.getString(NamedStringKey("$ENTITLEMENT_SET_TITLE_KEY$entitlementSetId"))

    override fun getTierDescription(tieredOffer: Offer, isPartner: Boolean) =
        tieredOffer.entitlementSetId?.let {
            // The isPartner flag is passed through to the strings API together with the key.
            translatedStringsResourceApi.getString(NamedStringKey("$ENTITLEMENT_SET_DESCRIPTION_KEY$it"), isPartner)
        } ?: ""

    override fun getTierFeaturesDescription(tieredOffer: Offer): String? =
        tieredOffer.entitlementSetId?.let {
            val key = "$ENTITLEMENT_SET_FEATURES_DESCRIPTION_KEY$it"
            // Example: id abc on an annual plan with the flag on reads
            // entitlement_set_features_description_abc_year; with the flag off it reads
            // entitlement_set_features_description_abc. The result is null when the id is null or
            // the chosen key has no string.
            translation(if (isPriceRiseVariantAvailable()) "${key}_${getPaymentPlanKey(tieredOffer.paymentPlan)}" else key)
        }

    /**
     * Uses billingRate as the price text and picks the template by payment plan. The when has no
     * else branch, so a new PaymentPlan value needs its own branch here.
     */
    override fun getTierGooglePrice(offer: Offer): String = when (offer.paymentPlan) {
        MONTHLY -> offer.billingRate.replacePricePlaceholderWith(mobile_ct_tier_price_monthly)
        ANNUAL -> offer.billingRate.replacePricePlaceholderWith(mobile_ct_tier_price_annual)
        ONETIME -> offer.billingRate.replacePricePlaceholderWith(mobile_ct_tier_price_oneTime)
        INSTALMENTS -> offer.billingRate.replacePricePlaceholderWith(mobile_ct_tier_price_instalment)
        WEEKLY -> offer.billingRate.replacePricePlaceholderWith(mobile_ct_tier_price_weekly)
    }

    /**
     * The backend price is used only when both backend currency and backend price are present; it
     * is formatted by the price formatter before substitution.
     */
    override fun getTierUpgradeNonGooglePrice(offer: Offer): String {
        val currency = offer.backendCurrency
        val backendPrice = offer.backendPrice
        if (currency != null && backendPrice != null) {
            val price = priceFormatterApi.format(backendPrice, currency)
            return when (offer.paymentPlan) {
                MONTHLY -> price.replacePricePlaceholderWith(mobile_ct_tier_price_monthly)
                ANNUAL, ONETIME -> price.replacePricePlaceholderWith(mobile_ct_tier_price_annual)
                INSTALMENTS -> price.replacePricePlaceholderWith(mobile_ct_tier_price_instalment)
                WEEKLY -> price.replacePricePlaceholderWith(mobile_ct_tier_price_weekly)
            }
        }
        // Without a backend price or currency, the text is built from billingRate through
        // getTierGooglePrice.
        return getTierGooglePrice(offer)
    }

    /**
     * Uses the same substitution as getTierGooglePrice, but with the switch information templates.
     */
    override fun getNewPaymentPlanInformationText(offer: Offer) = when (offer.paymentPlan) {
        MONTHLY -> offer.billingRate.replacePricePlaceholderWith(mobile_ct_switch_info_monthly)
        ANNUAL -> offer.billingRate.replacePricePlaceholderWith(mobile_ct_switch_info_annual)
        ONETIME -> offer.billingRate.replacePricePlaceholderWith(mobile_ct_switch_info_oneTime)
        INSTALMENTS -> offer.billingRate.replacePricePlaceholderWith(mobile_ct_switch_info_instalment)
        WEEKLY -> offer.billingRate.replacePricePlaceholderWith(mobile_ct_switch_info_weekly)
    }

    /**
     * Returns null for a null id or when no badge string exists.
     */
    override fun getTierBadgeText(entitlementSetId: String?): String? =
        entitlementSetId?.let {
            val key = NamedStringKey("$ENTITLEMENT_SET_BADGE_KEY$entitlementSetId")
            if (translatedStringsResourceApi.hasResourceStringKey(key)) {
                translatedStringsResourceApi.getString(key)
            } else null
        }

    override fun getTierBestValueText(entitlementSetId: String?): String? =
        entitlementSetId?.let {
            // The key is the value proposition prefix followed by the id; the result is null when
            // that key is missing.
            val key = NamedStringKey("$TIER_VALUE_PROPOSITION_KEY$entitlementSetId")
            if (translatedStringsResourceApi.hasResourceStringKey(key)) {
                translatedStringsResourceApi.getString(key)
            } else null
        }

    /**
     * There is no null check on the id here; only the existence check on the built key decides
     * between the string and null.
     */
    override fun getTierAdditionalDescription(entitlementSetId: String?) = NamedStringKey("$ENTITLEMENT_SET_FEATURES_ADDITIONAL_DESCRIPTION_KEY$entitlementSetId")
        .takeIf { translatedStringsResourceApi.hasResourceStringKey(it) }
        ?.let { translatedStringsResourceApi.getString(it) }

    /**
     * Uses the unchecked TranslatedStringsKeys overload of translation.
     */
    override fun getHideDetailsText() = translation(mobile_ct_tierselector_additional_description_hidedetails)

    override fun getShowDetailsText() = translation(mobile_ct_tierselector_additional_description_seedetails)

    override fun getLegalTierDescription(tieredOffer: Offer) =
        tieredOffer.entitlementSetId?.let {
            val key = "$ENTITLEMENT_SET_LEGAL_DESCRIPTION_KEY$it"
            // Uses the same flag-dependent suffix scheme as getTierFeaturesDescription, with the
            // legal description prefix.
            translation(if (isPriceRiseVariantAvailable()) "${key}_${getPaymentPlanKey(tieredOffer.paymentPlan)}" else key)
        }

    /**
     * Returns null when the offer has no id or the prefixed key is missing.
     */
    override fun getTierPlansIncluded(tieredOffer: Offer) = getEntitlementIdBasedValue(tieredOffer, ENTITLEMENT_SET_PLANS_INCLUDED_KEY)

    override fun getTierExtraStreams(tieredOffer: Offer) = getEntitlementIdBasedValue(tieredOffer, ENTITLEMENT_SET_EXTRA_STREAMS_KEY)

    /**
     * Example: a ONETIME offer with id abc reads
     * entitlement_set_pricerise_stream_onetime_description_abc. A null id leaves an empty tier
     * part, and no existence check is made.
     */
    override fun getExtraStreamsPlans(tieredOffer: Offer) = translatedStringsResourceApi.getString(
        ENTITLEMENT_SET_PRICE_RISE_STREAM_X_PAYMENT_PLAN_Y_KEY
            .replace("<paymentplan>", getPaymentPlanKey(tieredOffer.paymentPlan))
            .replace("<tier_type>", tieredOffer.entitlementSetId ?: "")
    )

    override fun getPlusExtraStream() = translation(signup_plus_icon)

    /**
     * The key is the prefix, the id, then _image, e.g. entitlement_set_xseries_abc_image.
     */
    override fun getXSeriesImageUrl(entitlementSetId: String?) = NamedStringKey("$XSERIES_ENTITLEMENT_SET_IMAGE_URL_KEY${entitlementSetId}_image")
        .takeIf { translatedStringsResourceApi.hasResourceStringKey(it) }
        ?.let { translatedStringsResourceApi.getString(it) }

    override fun getSpecialOfferLabel(entitlementSetId: String?) = NamedStringKey("$ENTITLEMENT_SET_SPECIAL_OFFER_BADGE_LABEL_KEY$entitlementSetId")
        .takeIf { translatedStringsResourceApi.hasResourceStringKey(it) }
        ?.let { translatedStringsResourceApi.getString(it) }

    /**
     * The key is the prefix, the id, then _Instalments, e.g.
     * entitlement_set_xSeriesPrice_abc_Instalments.
     */
    override fun getTierDiscountDescription(entitlementSetId: String?) = NamedStringKey("$XSERIES_ENTITLEMENT_SET_DISCOUNT_DESCRIPTION_KEY${entitlementSetId}_Instalments")
        .takeIf { translatedStringsResourceApi.hasResourceStringKey(it) }
        ?.let { translatedStringsResourceApi.getString(it) }

    /**
     * When the key is missing, the method returns the key itself in square brackets, e.g.
     * [and_tivusat_dialog_title_abc], so the result is never null.
     */
    override fun getTivusatTierTitle(entitlementSetId: String): String = NamedStringKey("$TIVUSAT_TIER_TITLE_KEY$entitlementSetId")
        .takeIf { translatedStringsResourceApi.hasResourceStringKey(it) }
        ?.let { translatedStringsResourceApi.getString(it) }
        ?: "[$TIVUSAT_TIER_TITLE_KEY$entitlementSetId]"

    /**
     * Uses the same bracketed-key fallback as getTivusatTierTitle.
     */
    override fun getTivusatTierDescription(entitlementSetId: String): String = NamedStringKey("$TIVUSAT_TIER_DESCRIPTION_KEY$entitlementSetId")
        .takeIf { translatedStringsResourceApi.hasResourceStringKey(it) }
        ?.let { translatedStringsResourceApi.getString(it) }
        ?: "[$TIVUSAT_TIER_DESCRIPTION_KEY$entitlementSetId]"

    /**
     * A checked lookup for keys built at runtime; it returns null when the key is missing.
     */
    private fun translation(key: String): String? = NamedStringKey(key)
        .takeIf { translatedStringsResourceApi.hasResourceStringKey(it) }
        ?.let { translatedStringsResourceApi.getString(it) }

    /**
     * An unchecked lookup for fixed keys; the API's string is returned as is.
     */
    private fun translation(key: TranslatedStringsKeys) = translatedStringsResourceApi.getString(key)

    /**
     * The receiver is the price text, and every placeholder occurrence is replaced. Example:
     * template "Only %{priceWithCurrency}/month" with receiver "£5" gives "Only £5/month".
     */
    private fun String.replacePricePlaceholderWith(key: TranslatedStringsKeys) =
        translation(key).replace("%{priceWithCurrency}", this)

    /**
     * Returns null when the offer has no id or the key built from the prefix and id has no string.
     */
    private fun getEntitlementIdBasedValue(offer: Offer, key: String) = offer.entitlementSetId?.let {
        NamedStringKey("$key$it")
            .takeIf { translatedStringsResourceApi.hasResourceStringKey(it) }
            ?.let { translatedStringsResourceApi.getString(it) }
    }

    /**
     * The flag is read on every call, so a change applies to the next key that is built.
     */
    private fun isPriceRiseVariantAvailable() = featureAvailabilityApi.priceRiseTierVariantAvailable.isFeatureVisible()

    private fun getPaymentPlanKey(
        paymentPlan: PaymentPlan
    ): String {
        // MONTHLY and INSTALMENTS both map to month, so the two plans read the same suffixed keys.
        return when (paymentPlan) {
            MONTHLY, INSTALMENTS -> "month"
            ANNUAL -> "year"
            ONETIME -> "onetime"
            WEEKLY -> "week"
        }
    }

    /**
     * Each prefix is joined with an entitlement set id. The price rise stream key instead holds
     * two placeholders, which getExtraStreamsPlans fills.
     */
    companion object {
        private const val ENTITLEMENT_SET_TITLE_KEY = "entitlement_set_title_"
        private const val ENTITLEMENT_SET_DESCRIPTION_KEY = "entitlement_set_description_"
        private const val ENTITLEMENT_SET_FEATURES_DESCRIPTION_KEY = "entitlement_set_features_description_"
        private const val ENTITLEMENT_SET_BADGE_KEY = "entitlement_set_badge_"
        private const val TIER_VALUE_PROPOSITION_KEY = "mobile_ct_tier_value_proposition_"
        private const val ENTITLEMENT_SET_FEATURES_ADDITIONAL_DESCRIPTION_KEY = "entitlement_set_features_additional_description_"
        private const val ENTITLEMENT_SET_LEGAL_DESCRIPTION_KEY = "entitlement_set_legal_description_"
        private const val ENTITLEMENT_SET_PLANS_INCLUDED_KEY = "entitlement_set_plans_included_"
        private const val ENTITLEMENT_SET_EXTRA_STREAMS_KEY = "entitlement_set_extra_streams_"
        private const val ENTITLEMENT_SET_PRICE_RISE_STREAM_X_PAYMENT_PLAN_Y_KEY = "entitlement_set_pricerise_stream_<paymentplan>_description_<tier_type>"
        private const val XSERIES_ENTITLEMENT_SET_IMAGE_URL_KEY = "entitlement_set_xseries_"
        private const val ENTITLEMENT_SET_SPECIAL_OFFER_BADGE_LABEL_KEY = "entitlement_set_special_offer_badge_"
        private const val XSERIES_ENTITLEMENT_SET_DISCOUNT_DESCRIPTION_KEY = "entitlement_set_xSeriesPrice_"
        private const val TIVUSAT_TIER_TITLE_KEY = "and_tivusat_dialog_title_"
        private const val TIVUSAT_TIER_DESCRIPTION_KEY = "and_tivusat_dialog_description_"
    }
}
