/*
 * Declares the analytics hooks of the buy-addon flow. They cover the screen opening, the not-now
 * and buy clicks, the payment result, the subscribe step keyed by order id and SKU id, the
 * discount-ineligibility banner and the restore stages. Callers depend on this interface, so a
 * test double can replace the sender.
 */
package com.beltera.ppv.addon

import com.beltera.error.api.model.DAZNError
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.AddonDiscountIneligibilityReason

interface AddonPaymentsAnalyticsSenderApi {
    fun onBuyAddonOpened()

    fun onNotNowClick()

    fun onBuyClick()

    fun onAddonPurchaseSuccess(addon: Addon, addonTitle: String)

    fun onAddonPurchaseFailure(addon: Addon, daznError: DAZNError, addonTitle: String)

    fun onBeforeAddonSubscribeStart(orderId: String, addonSkuId: String)

    fun onAddonSubscriptionFailure(orderId: String, addonSkuId: String, daznError: DAZNError)

    fun onAddonSubscriptionSucceed(orderId: String, addonSkuId: String)

    fun onAddonIneligibilityMessage(
        addon: Addon,
        ineligibilityReason: AddonDiscountIneligibilityReason,
        bannerVisible: Boolean
    )

    fun onRestoreStarted(addonSkuId: String)

    /**
     * Unlike the other restore hooks, this one takes a nullable SKU id.
     */
    fun onRestoreFailed(addonSkuId: String?, errorCode: String)

    fun onRestoreCompleted(addonSkuId: String)

    fun onSubscribeFailedDuringRestore(addonSkuId: String, errorCode: String, purchaseBelongsToUser: Boolean)

    fun onRestoreWithoutSubscribe(addonSkuId: String, purchaseBelongsToUser: Boolean)
}
