/*
 * Turns the addon purchase flow's screen, button, payment, subscription, discount-message and
 * restore events into calls on the injected MobileAnalyticsSender. It holds no state of its own,
 * so the methods can be called in any order and each one makes exactly one forwarding call. The
 * two payment-result events build their payload from the Addon itself, and getAddonType turns the
 * addon's type string into an analytics enum. Every restore stage goes through the single
 * onRestore call: a RestoreFaEventAction tells the stages apart, and null fills any slot that a
 * stage does not report.
 */
package com.beltera.ppv.addon

import com.beltera.error.api.model.DAZNError
import com.beltera.mobile.analytics.AddonPaymentResultAddonType
import com.beltera.mobile.analytics.AddonPaymentResultFaEventAction
import com.beltera.mobile.analytics.AddonPaymentResultFaEventObject
import com.beltera.mobile.analytics.BuyAddonCTAClickFaEventAction
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.RestoreFaEventAction
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.AddonDiscountIneligibilityReason

import javax.inject.Inject

class AddonPaymentsAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : AddonPaymentsAnalyticsSenderApi {

    override fun onBuyAddonOpened() {
        mobileAnalyticsSender.onBuyAddonScreenNameSet()
    }

    override fun onNotNowClick() {
        mobileAnalyticsSender.onBuyAddonCTAClick(BuyAddonCTAClickFaEventAction.NOT_NOW_CLICK)
    }

    override fun onBuyClick() {
        mobileAnalyticsSender.onBuyAddonCTAClick(BuyAddonCTAClickFaEventAction.BUY_CLICK)
    }

    /**
     * A success event sends null in the error-code slot, and the addon price is sent in both price
     * positions.
     */
    override fun onAddonPurchaseSuccess(addon: Addon, addonTitle: String) {
        mobileAnalyticsSender.onAddonPaymentResult(
            AddonPaymentResultFaEventObject.GOOGLE_ADDON_IAP,
            AddonPaymentResultFaEventAction.RESULT_SUCCESSFUL_PAYMENT,
            addon.id,
            addon.skuId,
            addon.getAddonType(),
            addon.price,
            addon.price,
            addon.currency,
            null,
            addon.entitlementSetId,
            addonTitle
        )
    }

    /**
     * This differs from the success event only in its action and in the error slot, which gets the
     * error's errorCode in its human-readable form.
     */
    override fun onAddonPurchaseFailure(addon: Addon, daznError: DAZNError, addonTitle: String) {
        mobileAnalyticsSender.onAddonPaymentResult(
            AddonPaymentResultFaEventObject.GOOGLE_ADDON_IAP,
            AddonPaymentResultFaEventAction.RESULT_UNSUCCESSFUL_PAYMENT,
            addon.id,
            addon.skuId,
            addon.getAddonType(),
            addon.price,
            addon.price,
            addon.currency,
            daznError.errorMessage.errorCode.humanReadableErrorCode(),
            addon.entitlementSetId,
            addonTitle
        )
    }

    override fun onBeforeAddonSubscribeStart(orderId: String, addonSkuId: String) {
        mobileAnalyticsSender.onBeforeAddonSubscribeStart(orderId, addonSkuId)
    }

    /**
     * A subscription failure sends the error's codeMessage and message text as two separate
     * values, not the human-readable code used for payment failures.
     */
    override fun onAddonSubscriptionFailure(
        orderId: String,
        addonSkuId: String,
        daznError: DAZNError
    ) {
        mobileAnalyticsSender.onAddonSubscribeFailed(
            orderId,
            addonSkuId,
            daznError.errorMessage.codeMessage,
            daznError.errorMessage.message
        )
    }

    override fun onAddonSubscriptionSucceed(orderId: String, addonSkuId: String) {
        mobileAnalyticsSender.onAddonSubscribeSucceed(orderId, addonSkuId)
    }

    /**
     * Only the addon's SKU id is reported, next to the banner-visibility flag and the reason
     * string taken from the ineligibility reason.
     */
    override fun onAddonIneligibilityMessage(
        addon: Addon,
        ineligibilityReason: AddonDiscountIneligibilityReason,
        bannerVisible: Boolean
    ) {
        mobileAnalyticsSender.onAddonDiscountIneligibilityMessage(
            bannerVisible,
            ineligibilityReason.reason,
            addon.skuId
        )
    }

    /**
     * In every restore event the third onRestore argument is the error code and the fourth is the
     * purchase-ownership flag, and both are null at this stage.
     */
    override fun onRestoreStarted(addonSkuId: String) {
        mobileAnalyticsSender.onRestore(RestoreFaEventAction.STARTED, addonSkuId, null, null)
    }

    /**
     * This is the only restore event that accepts a null SKU id, and it passes that value through
     * unchanged.
     */
    override fun onRestoreFailed(addonSkuId: String?, errorCode: String) {
        mobileAnalyticsSender.onRestore(RestoreFaEventAction.FAILED, addonSkuId, errorCode, null)
    }

    override fun onRestoreCompleted(addonSkuId: String) {
        mobileAnalyticsSender.onRestore(RestoreFaEventAction.COMPLETED, addonSkuId, null, null)
    }

    /**
     * This is the only restore event that fills both the error code and the ownership flag.
     */
    override fun onSubscribeFailedDuringRestore(
        addonSkuId: String,
        errorCode: String,
        purchaseBelongsToUser: Boolean
    ) {
        mobileAnalyticsSender.onRestore(
            RestoreFaEventAction.SUBSCRIBE_FAILED,
            addonSkuId,
            errorCode,
            purchaseBelongsToUser
        )
    }

    override fun onRestoreWithoutSubscribe(addonSkuId: String, purchaseBelongsToUser: Boolean) {
        mobileAnalyticsSender.onRestore(RestoreFaEventAction.COMPLETED_WITHOUT_SUBSCRIBE, addonSkuId, null, purchaseBelongsToUser)
    }

    /**
     * The comparison is exact and case-sensitive, so only "bundle" maps to BUNDLE, while any other
     * value, such as "Bundle", maps to REGULAR.
     */
    fun Addon.getAddonType(): AddonPaymentResultAddonType {
        return if (this.type == "bundle") AddonPaymentResultAddonType.BUNDLE else AddonPaymentResultAddonType.REGULAR
    }
}
