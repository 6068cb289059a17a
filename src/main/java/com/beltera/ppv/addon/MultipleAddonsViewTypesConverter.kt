/*
 * Builds view types for a list of purchasable addons. Each addon, in eventStartDate order, becomes
 * an item whose texts come from SignUpStepsFormatterApi and whose buy button calls back into the
 * caller. A separate description view type carries the devices and legal texts. EnvironmentApi
 * decides TV versus other layouts, both for each item's isTv flag and for the image URL
 * specification. An image is shown only when the list holds exactly one addon.
 */
package com.beltera.ppv.addon

import com.beltera.environment.api.EnvironmentApi
import com.beltera.images.api.ImageBucket
import com.beltera.images.api.ImageEffect
import com.beltera.images.api.ImageSpecification
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.payments.api.model.Addon
import com.beltera.ppv.addon.adapter.viewtype.AddonImageExtras
import com.beltera.ppv.addon.adapter.viewtype.PayPerViewBuyAddonDescriptionViewType
import com.beltera.ppv.addon.adapter.viewtype.PayPerViewBuyAddonItemViewType
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi

import javax.inject.Inject

class MultipleAddonsViewTypesConverter @Inject constructor(
    private val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    private val environmentApi: EnvironmentApi
) : MultipleAddonsViewTypesConverterApi {

    override fun convertMultipleAddonsToViewTypes(addons: List<Addon>, onBuyClickAction: (Addon, () -> Unit) -> Unit): List<PayPerViewBuyAddonItemViewType> =
            addons.sortedBy { it.eventStartDate }.map { addon ->
                val buyEventButtonText = signUpStepsFormatterApi.getBuyEventButtonText()
                PayPerViewBuyAddonItemViewType(
                        addonDescription = signUpStepsFormatterApi.getGenericAddonDescription(),
                        entitlementSetId = addon.entitlementSetId,
                        addonSubDescription = signUpStepsFormatterApi.getAddonSubDescription(addon),
                        addonName = signUpStepsFormatterApi.getAddonTitle(addon),
                        addonPrice = addon.billingRate,
                        addonImageDescription = signUpStepsFormatterApi.getBuyAddonImageDescription(),
                        addonDate = signUpStepsFormatterApi.getAddonDate(addon),
                        addonPurchaseText = signUpStepsFormatterApi.getAddonPurchasedLabel(),
                        buyEventButtonText = buyEventButtonText,
                        buyEventForButtonText = signUpStepsFormatterApi.getBuyEventForButtonText(addon),
                        addonPurchasedButtonText = signUpStepsFormatterApi.getAddonPurchasedButtonText(),
                        addonEnjoyEventText = signUpStepsFormatterApi.getAddonEnjoyEventText(),
                        addonPurchasedDescriptionText = signUpStepsFormatterApi.getAddonPurchasedDescriptionText(addon),
                        imageExtras = createImageExtras(addon, addons.size),
                        isTv = environmentApi.isTv()
                ).apply {
                    // Inside apply, eventPurchasedAction is read off the item when the button
                    // fires, not when the item is built, so the callback gets whatever action the
                    // item holds by then.
                    buyEventButtonAction = { onBuyClickAction(addon, eventPurchasedAction) }
                }
            }

    /**
     * Pairs the devices description with the legal text, both taken from the formatter and
     * independent of any addon.
     */
    override fun createMultipleAddonsDescriptionViewType() = PayPerViewBuyAddonDescriptionViewType(
            signUpStepsFormatterApi.getBuyAddonDevicesDescription(),
            signUpStepsFormatterApi.getBuyAddonLegalText()
    )

    /**
     * Image visibility depends on the whole list's size, not on the addon. With three addons every
     * item gets showImage false, and with one addon it is true.
     */
    private fun createImageExtras(addon: Addon, addonsCount: Int) = when {
        // TV builds request a 1920 by 1080 jpg cropped around the centre, while other devices
        // leave format, resize and alignment at their defaults.
        environmentApi.isTv() -> AddonImageExtras(
            showImage = addonsCount == 1,
            imageUrlSpecification = ImageUrlSpecification(
                id = addon.entitlementSetId,
                imageSpecification = ADDON_IMAGE_SPECIFICATION_TV,
                format = "jpg",
                resizeAction = "crop",
                verticalAlignment = "center",
                imageEffect = ImageEffect.NONE,
                bucket = ImageBucket.ADDON
            ))
        else -> AddonImageExtras(
            showImage = addonsCount == 1,
            imageUrlSpecification = ImageUrlSpecification(
                id = addon.entitlementSetId,
                imageSpecification = ADDON_IMAGE_SPECIFICATION,
                imageEffect = ImageEffect.NONE,
                bucket = ImageBucket.ADDON
            ))
    }

    companion object {
        private val ADDON_IMAGE_SPECIFICATION = ImageSpecification(0, 0, 90)
        private val ADDON_IMAGE_SPECIFICATION_TV = ImageSpecification(1920, 1080, 90)
    }
}
