/*
 * Supplies the user-facing text for add-on offer, purchase and success screens. It looks up
 * translated strings either by fixed keys or by keys built from an add-on's entitlement set id,
 * then fills placeholders with add-on data. Start dates come from the event date formatter, and
 * discount eligibility messages come from the discount string provider. getAddonDateString turns
 * the formatter's result into plain text for the success description.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.AddonStringsApi
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.AddonDiscountIneligibilityReason
import com.beltera.payments.api.model.AddonStartDateString
import com.beltera.ppv.PpvTranslatedStringsKeys
import com.beltera.ppv.discount.AddonDiscountStringProviderApi
import com.beltera.ppv.eventdate.PpvEventStartDateFormatterApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.NamedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import javax.inject.Inject

/**
 * Holds no state besides its three injected collaborators, so each call performs a fresh lookup.
 */
class AddonStringsService @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val ppvEventStartDateFormatterApi: PpvEventStartDateFormatterApi,
    private val addonDiscountStringProvider: AddonDiscountStringProviderApi
) : AddonStringsApi {

    /**
     * Any count above one picks the plural title, while one, zero and negative counts all use the
     * single-event title.
     */
    override fun getAddonHeader(addonsCount: Int): String =
        when (addonsCount > 1) {
            true -> translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_multiple_addon_events_box_title)
            else -> translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_addon_event_box_title)
        }

    /**
     * Reuses the plural box title key rather than a separate description key.
     */
    override fun getAddonDescriptionForTvAcquisition(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_multiple_addon_events_box_title)

    /**
     * Follows the same rule as getAddonHeader: a count above one selects the plural text.
     */
    override fun getAddonInformationText(addonsCount: Int): String =
        when (addonsCount > 1) {
            true -> translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_multiple_addon_events_information)
            else -> translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_addon_event_information)
        }

    /**
     * The key is built per add-on; for example, entitlement set id 42 gives
     * offerselector_addon_title_42. The subtitle and body lookups below follow the same pattern.
     */
    override fun getAddonTitle(addon: Addon): String = translatedStringsResourceApi.getString(NamedStringKey("offerselector_addon_title_${addon.entitlementSetId}"))

    override fun getAddonSubtitle(addon: Addon): String = translatedStringsResourceApi.getString(NamedStringKey("offerselector_addon_subtitle_${addon.entitlementSetId}"))

    override fun getGenericAddonDescription(): String = translatedStringsResourceApi.getString(TranslatedStringsKeys.mob_multipleAddons_multiline_details)

    override fun getAddonSecondDescription(addon: Addon): String = translatedStringsResourceApi.getString(NamedStringKey("offerselector_addon_body1_${addon.entitlementSetId}"))

    /**
     * Returns the formatter's typed result, so callers can tell a formatted date apart from an
     * empty or malformed one.
     */
    override fun getAddonDate(addon: Addon): AddonStartDateString = ppvEventStartDateFormatterApi.getEventStartDateString(addon)

    override fun getBuyAddonTitle(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_addon_purchase_header)

    /**
     * The multiple-acquisition strings come from the PPV key set rather than the shared
     * TranslatedStringsKeys.
     */
    override fun getBuyMultipleAcquisitionAddonsTitle(): String =
        translatedStringsResourceApi.getString(PpvTranslatedStringsKeys.multiple_acquisition_addons_title_tv)

    override fun getBuyMultipleAcquisitionAddonsSubtitle(): String =
        translatedStringsResourceApi.getString(PpvTranslatedStringsKeys.multiple_acquisition_addons_body_tv)

    override fun getAddonDiscountDescription(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.signup_ppv_planselector_cell_offer_description_mobile)

    override fun getBuyAddonImageDescription(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_addon_purchase_image_title)

    override fun getBuyAddonDevicesDescription(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_addon_purchase_supported_devices_label)

    override fun getBuyEventButtonText(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.mob_multiple_addons_buyevent_cta)

    /**
     * The %{priceWithCurrency} placeholder is replaced with the add-on's billing rate as given. If
     * the translated text lacks that placeholder, it is returned unchanged.
     */
    override fun getBuyEventForButtonText(addon: Addon): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.tv_ppv_purchase_screen_buy_for).replace("%{priceWithCurrency}", addon.billingRate)

    override fun getBuyAddonGoToHomeButtonText(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.mob_multipleAddons_cta)

    override fun getMultipleAcquisitionAddonsButtonText(): String =
        translatedStringsResourceApi.getString(PpvTranslatedStringsKeys.multiple_acquisition_addons_CTA_tv)

    override fun getBuyAddonNotNowButtonText(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.tv_ppv_purchase_screen_not_now)

    override fun getBuyAddonLegalText(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.mob_multipleAddons_tandcs)

    override fun getAddonPurchasedLabel(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_ppv_purchased_tile_label)

    override fun getAddonPurchasedButtonText(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_ppv_in_app_purchase_confirmation_cta)

    /**
     * Two placeholders are filled in turn, the title first and then the start time. An empty or
     * malformed date leaves an empty string where the time would appear.
     */
    override fun getAddonPurchasedDescriptionText(addon: Addon): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.tv_ppv_addon_success_screen_live_body)
            .replace("%{asset_title}", addon.title)
            .replace("%{asset_start_time}", getAddonDateString(addon))

    override fun getAddonEnjoyEventText(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.tv_ppv_addon_success_title)

    /**
     * The nullable message from the discount provider is passed through as is, including null.
     */
    override fun getAddonDiscountEligibilityMessage(ineligibilityReason: AddonDiscountIneligibilityReason): String? =
        addonDiscountStringProvider.getEligibilityMessage(ineligibilityReason)

    override fun getPpvPurchaseCaution(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.signup_ppv_purchase_caution_mobile)

    /**
     * Flattens the date result into the formatted text, or into an empty string for
     * EmptyOrMalformedDate. The when has no else branch, so any new result type would need its own
     * branch here.
     */
    fun getAddonDateString(addon: Addon): String =
        when (val startDateString = getAddonDate(addon)) {
            is AddonStartDateString.FormattedString -> startDateString.string
            AddonStartDateString.EmptyOrMalformedDate -> ""
        }

    companion object
}
