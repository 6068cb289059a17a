/*
 * Supplies display text for add-on purchase screens: button labels, headers, descriptions, dates
 * and legal text, some fixed and others built from an Addon, a count or a discount ineligibility
 * reason.
 */
package com.beltera.payments.api

import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.AddonDiscountIneligibilityReason
import com.beltera.payments.api.model.AddonStartDateString

interface AddonStringsApi {
    fun getGenericAddonDescription(): String
    fun getPpvPurchaseCaution(): String
    fun getBuyAddonDevicesDescription(): String
    fun getBuyAddonNotNowButtonText(): String
    fun getBuyAddonGoToHomeButtonText(): String
    fun getBuyEventButtonText(): String
    fun getBuyEventForButtonText(addon : Addon): String
    fun getBuyAddonImageDescription(): String
    fun getAddonPurchasedDescriptionText(addon: Addon): String
    fun getAddonPurchasedButtonText(): String
    /**
     * Wording depends on the count passed in, so callers give the number of add-ons shown.
     */
    fun getAddonInformationText(addonsCount: Int): String
    fun getAddonHeader(addonsCount: Int): String
    fun getAddonTitle(addon: Addon): String
    fun getAddonSubtitle(addon: Addon): String
    /**
     * May return null, so callers must handle an absent second description.
     */
    fun getAddonSecondDescription(addon: Addon): String?

    fun getAddonEnjoyEventText(): String

    fun getAddonDiscountDescription(): String
    /**
     * Takes the reason a discount does not apply and may return null, which callers must handle.
     */
    fun getAddonDiscountEligibilityMessage(ineligibilityReason: AddonDiscountIneligibilityReason): String?

    fun getBuyAddonTitle(): String
    fun getBuyAddonLegalText(): String
    fun getAddonPurchasedLabel(): String
    fun getMultipleAcquisitionAddonsButtonText(): String
    fun getBuyMultipleAcquisitionAddonsTitle(): String
    fun getBuyMultipleAcquisitionAddonsSubtitle(): String
    fun getAddonDescriptionForTvAcquisition(): String
    /**
     * Returns an AddonStartDateString rather than a plain String, unlike the other members.
     */
    fun getAddonDate(
        addon: Addon
    ): AddonStartDateString
}
