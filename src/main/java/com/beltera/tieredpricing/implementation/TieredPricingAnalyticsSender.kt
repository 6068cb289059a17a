/*
 * Turns tiered-pricing UI events into analytics calls. The events cover upgrade and confirmation
 * dialogs, the tier selector, tier change results, playback error dialogs, seamless and Tivusat
 * concurrency popups, and homepage notification and error impressions. Most calls go to
 * MobileAnalyticsSender, and the notification and error impressions go to three frontend-analytics
 * senders. Offer-based events share the same defaults: a null entitlementSetId becomes an empty
 * string, a null tierRank becomes 0, the item name comes from TierStringsApi, and plan and payment
 * type enum names are lowercased. Two private helpers handle the dialog interactions, and
 * getSubType maps the flow flag used by the subType events.
 */
package com.beltera.tieredpricing.implementation

import com.beltera.error.api.model.ErrorMessage
import com.beltera.fe_analytics.eventsapi.ErrorImpressionFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.NotificationClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.NotificationImpressionFeAnalyticsSenderApi
import com.beltera.fe_native.generated.ErrorTypeFragment
import com.beltera.fe_native.generated.NotificationNameFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.mobile.analytics.DialogType
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.PaymentResult
import com.beltera.mobile.analytics.ScreenName
import com.beltera.mobile.analytics.SeamlessSwitchingUserInteractionFaEventAction
import com.beltera.mobile.analytics.SignUpFlowStep
import com.beltera.mobile.analytics.SubscriptionPaymentResultFaEventObject
import com.beltera.mobile.analytics.SubscriptionPurchaseOrigin
import com.beltera.mobile.analytics.SubscriptionType
import com.beltera.mobile.analytics.TierChangeDialogInteractionFaEventAction
import com.beltera.mobile.analytics.TierChangeKind
import com.beltera.mobile.analytics.TierChangeResult
import com.beltera.mobile.analytics.TierPlaybackErrorDialogInteractionFaEventAction
import com.beltera.mobile.analytics.TivusatChannelConcurrencyActionType
import com.beltera.mobile.analytics.TivusatChannelConcurrencyErrorActionType
import com.beltera.myaccount.api.model.UserSubscriptionType
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.model.Offer
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.tieredpricing.api.TierStringsApi
import com.beltera.tieredpricing.api.TieredPricingAnalyticsSenderApi
import com.beltera.tieredpricing.api.model.TierChangeType

import java.util.Locale

import javax.inject.Inject

/**
 * Holds only its injected collaborators and keeps no state between calls, so the class itself puts
 * no ordering between its event methods; each one reads what it needs (offer, token, locale,
 * selected offer) at the moment it is called.
 */
class TieredPricingAnalyticsSender @Inject constructor(
    private val analyticsSender: MobileAnalyticsSender,
    private val tierStringsApi: TierStringsApi,
    private val paymentFlowApi: PaymentFlowApi,
    private val tokenExtractorApi: TokenExtractorApi,
    private val localeApi: LocaleApi,
    private val notificationImpressionFeAnalyticsSenderApi: NotificationImpressionFeAnalyticsSenderApi,
    private val notificationClickFeAnalyticsSenderApi: NotificationClickFeAnalyticsSenderApi,
    private val errorImpressionFeAnalyticsSenderApi: ErrorImpressionFeAnalyticsSenderApi
) : TieredPricingAnalyticsSenderApi {

    override fun onUpgradeDialogOpened() {
        analyticsSender.onDialogOpened(DialogType.UPGRADE_TIER)
    }

    override fun onUpgradeDialogDismissed() {
        analyticsSender.onDialogDismissed(DialogType.UPGRADE_TIER)
    }

    /**
     * The subType comes from getSubType, and freemium is always reported as null from this screen.
     */
    override fun onTierSelectorOpened(isNflFlow: Boolean) {
        analyticsSender.onScreenNameSet(
            screenName = ScreenName.TIER_SELECTOR_VIEW,
            subType = getSubType(isNflFlow),
            freemium = null
        )
    }

    /**
     * An offer with a null tierRank and a null entitlementSetId is reported with rank 0 and an
     * empty id, so the event is still sent instead of being skipped.
     */
    override fun onTierSelected(offer: Offer) {
        analyticsSender.onTierSelection(
            entitlementSetId = offer.entitlementSetId.orEmpty(),
            tierRank = offer.tierRank ?: 0,
            itemName = tierStringsApi.getTierTitle(offer)
        )
    }

    override fun onTierSelectorSignInClicked(isNflFlow: Boolean) {
        analyticsSender.onSignInClickInSignUpFlow(
            faEventObject = SignUpFlowStep.TIER_SELECTOR,
            subType = getSubType(isNflFlow),
            freemium = null
        )
    }

    override fun onTierSelectorSignOutClicked(isNflFlow: Boolean) {
        analyticsSender.onSignOutClickInSignUpFlow(faEventObject = SignUpFlowStep.TIER_SELECTOR)
    }

    /**
     * Takes no offer argument and instead asks the payment flow for the currently selected one. If
     * nothing is selected, every offer field falls back to empty or 0 and the tier title lookup is
     * skipped entirely. The screen is always reported as the Google payment view.
     */
    override fun onChangeTierClicked(isNflFlow: Boolean) {
        val selectedOffer = paymentFlowApi.getSelectedOffer()
        analyticsSender.onSignUpChangeTierClicked(
            faEventObject = ScreenName.GOOGLE_PAYMENT_VIEW,
            entitlementSetId = selectedOffer?.offer?.entitlementSetId.orEmpty(),
            tierRank = selectedOffer?.offer?.tierRank ?: 0,
            itemName = selectedOffer?.let { tierStringsApi.getTierTitle(it.offer) }.orEmpty(),
            subType = getSubType(isNflFlow)
        )
    }

    /**
     * The close, not-now and get-premium clicks are all reported against UPGRADE_TIER_VIEW, and
     * only their action differs.
     */
    override fun onCloseUpgradeDialogClicked(offer: Offer, subscriptionType: UserSubscriptionType) {
        onDialogInteraction(offer, ScreenName.UPGRADE_TIER_VIEW, TierChangeDialogInteractionFaEventAction.CLOSE_CLICK, subscriptionType)
    }

    /**
     * Confirmation-dialog clicks (this close, go back and switch now) are reported against
     * UPGRADE_TIER_SUMMARY_VIEW, which sets them apart from the same CLOSE_CLICK action on the
     * upgrade dialog.
     */
    override fun onCloseChangeTierConfirmationDialogClicked(offer: Offer, userSubscriptionType: UserSubscriptionType) {
        onDialogInteraction(offer, ScreenName.UPGRADE_TIER_SUMMARY_VIEW, TierChangeDialogInteractionFaEventAction.CLOSE_CLICK, userSubscriptionType)
    }

    override fun onNotNowClicked(offer: Offer, subscriptionType: UserSubscriptionType) {
        onDialogInteraction(offer, ScreenName.UPGRADE_TIER_VIEW, TierChangeDialogInteractionFaEventAction.NOT_NOW_CLICK, subscriptionType)
    }

    override fun onSwitchToPremiumClicked(offer: Offer, subscriptionType: UserSubscriptionType) {
        onDialogInteraction(offer, ScreenName.UPGRADE_TIER_VIEW, TierChangeDialogInteractionFaEventAction.GET_PREMIUM_CLICK, subscriptionType)
    }

    override fun onGoBackClicked(offer: Offer, userSubscriptionType: UserSubscriptionType) {
        onDialogInteraction(offer, ScreenName.UPGRADE_TIER_SUMMARY_VIEW, TierChangeDialogInteractionFaEventAction.GO_BACK_CLICK, userSubscriptionType)
    }

    override fun onSwitchNowClicked(offer: Offer, userSubscriptionType: UserSubscriptionType) {
        onDialogInteraction(offer, ScreenName.UPGRADE_TIER_SUMMARY_VIEW, TierChangeDialogInteractionFaEventAction.UPGRADE_NOW_CLICK, userSubscriptionType)
    }

    /**
     * Path for a tier change billed through Google in-app purchase. Both price and value carry
     * offer.price, and the origin is always TIER_UPGRADE. Enum names are lowercased with
     * Locale.ROOT so the output does not depend on the device locale; for example, a constant
     * named MONTHLY is sent as "monthly" even on a Turkish-locale device.
     */
    override fun onGoogleChangeTierSuccessful(offer: Offer, isNflFlow: Boolean) {
        analyticsSender.onSubscriptionPaymentResult(
            faEventObject = SubscriptionPaymentResultFaEventObject.GOOGLE_IAP,
            faEventAction = PaymentResult.RESULT_SUCCESSFUL_PAYMENT,
            offerId = offer.id,
            offerSkuId = offer.skuId,
            offerPlan = offer.paymentPlan.name.lowercase(Locale.ROOT),
            offerType = offer.paymentType.name.lowercase(Locale.ROOT),
            price = offer.price,
            value = offer.price,
            currency = offer.currency,
            entitlementSetId = offer.entitlementSetId.orEmpty(),
            tierRank = offer.tierRank ?: 0,
            itemName = tierStringsApi.getTierTitle(offer),
            userStatusBeforeSubscription = null,
            errorCode = null,
            subType = getSubType(isNflFlow),
            actionOrigin = SubscriptionPurchaseOrigin.TIER_UPGRADE
        )
    }

    /**
     * Path for tier changes outside Google billing. It uses onTierChangeResult, whose
     * faEventObject is the upgrade, downgrade or crossgrade kind mapped by toTierChangeKind, and
     * it sends no separate price or subType.
     */
    override fun onChangeTierSuccessful(offer: Offer, tierChangeType: TierChangeType) {
        analyticsSender.onTierChangeResult(
            faEventObject = tierChangeType.toTierChangeKind(),
            faEventAction = TierChangeResult.SUCCESS,
            offerId = offer.id,
            offerSkuId = offer.skuId,
            offerPlan = offer.paymentPlan.name.lowercase(Locale.ROOT),
            offerType = offer.paymentType.name.lowercase(Locale.ROOT),
            value = offer.price,
            currency = offer.currency,
            entitlementSetId = offer.entitlementSetId.orEmpty(),
            tierRank = offer.tierRank ?: 0,
            itemName = tierStringsApi.getTierTitle(offer),
            errorCode = null
        )
    }

    /**
     * Same payload as onChangeTierSuccessful except for the FAILURE action and the errorCode,
     * which is the error message's codeMessage.
     */
    override fun onChangeTierFailed(offer: Offer, errorMessage: ErrorMessage, tierChangeType: TierChangeType) {
        analyticsSender.onTierChangeResult(
            faEventObject = tierChangeType.toTierChangeKind(),
            faEventAction = TierChangeResult.FAILURE,
            offerId = offer.id,
            offerSkuId = offer.skuId,
            offerPlan = offer.paymentPlan.name.lowercase(Locale.ROOT),
            offerType = offer.paymentType.name.lowercase(Locale.ROOT),
            value = offer.price,
            currency = offer.currency,
            entitlementSetId = offer.entitlementSetId.orEmpty(),
            tierRank = offer.tierRank ?: 0,
            itemName = tierStringsApi.getTierTitle(offer),
            errorCode = errorMessage.codeMessage
        )
    }

    /**
     * Mirrors onGoogleChangeTierSuccessful, with only the unsuccessful-payment result and the
     * codeMessage error code changed, so the two stay comparable in reports.
     */
    override fun onGoogleChangeTierFailed(offer: Offer, errorMessage: ErrorMessage, isNflFlow: Boolean) {
        analyticsSender.onSubscriptionPaymentResult(
            faEventObject = SubscriptionPaymentResultFaEventObject.GOOGLE_IAP,
            faEventAction = PaymentResult.RESULT_UNSUCCESSFUL_PAYMENT,
            offerId = offer.id,
            offerSkuId = offer.skuId,
            offerPlan = offer.paymentPlan.name.lowercase(Locale.ROOT),
            offerType = offer.paymentType.name.lowercase(Locale.ROOT),
            price = offer.price,
            value = offer.price,
            currency = offer.currency,
            entitlementSetId = offer.entitlementSetId.orEmpty(),
            tierRank = offer.tierRank ?: 0,
            itemName = tierStringsApi.getTierTitle(offer),
            userStatusBeforeSubscription = null,
            errorCode = errorMessage.codeMessage,
            subType = getSubType(isNflFlow),
            actionOrigin = SubscriptionPurchaseOrigin.TIER_UPGRADE
        )
    }

    override fun onChangeTierConfirmationDialogOpened() {
        analyticsSender.onDialogOpened(DialogType.UPGRADE_TIER_CONFIRMATION)
    }

    override fun onChangeTierConfirmationDialogDismissed() {
        analyticsSender.onDialogDismissed(DialogType.UPGRADE_TIER_CONFIRMATION)
    }

    /**
     * Inside apply the receiver is errorMessage.errorCode, so the three raw calls read the service
     * code, response code and response status code from that object.
     */
    override fun onError(errorMessage: ErrorMessage) {
        errorMessage.errorCode.apply {
            analyticsSender.onError(rawServiceCode(), rawResponseCode(), rawResponseStatusCode())
        }
    }

    /**
     * The close button is reported as CLOSE_CLICK; the helper below fixes the screen to the tier
     * playback error view.
     */
    override fun onTierPlaybackErrorDialogCloseClicked(
        subscriptionType: UserSubscriptionType,
        entitlementSetId: String,
        errorCode: String
    ) {
        onTierPlaybackErrorDialogInteraction(TierPlaybackErrorDialogInteractionFaEventAction.CLOSE_CLICK, subscriptionType, entitlementSetId, errorCode)
    }

    /**
     * The secondary button maps to UPGRADE_CLICK, which is not what the method name alone would
     * suggest.
     */
    override fun onTierPlaybackErrorDialogSecondaryButtonClicked(
        subscriptionType: UserSubscriptionType,
        entitlementSetId: String,
        errorCode: String
    ) {
        onTierPlaybackErrorDialogInteraction(TierPlaybackErrorDialogInteractionFaEventAction.UPGRADE_CLICK, subscriptionType, entitlementSetId, errorCode)
    }

    /**
     * The primary button maps to MANAGE_DEVICES_CLICK.
     */
    override fun onTierPlaybackErrorDialogPrimaryButtonClicked(
        subscriptionType: UserSubscriptionType,
        entitlementSetId: String,
        errorCode: String
    ) {
        onTierPlaybackErrorDialogInteraction(TierPlaybackErrorDialogInteractionFaEventAction.MANAGE_DEVICES_CLICK, subscriptionType, entitlementSetId, errorCode)
    }

    override fun onTierPlaybackErrorDialogOpened() {
        analyticsSender.onDialogOpened(DialogType.TIER_PLAYBACK_ERROR_VIEW)
    }

    override fun onTierPlaybackErrorDialogClosed() {
        analyticsSender.onDialogDismissed(DialogType.TIER_PLAYBACK_ERROR_VIEW)
    }

    override fun onSeamlessConcurrencyErrorDialogOpened() {
        analyticsSender.onDialogOpened(DialogType.SEAMLESS_SWITCHING_ERROR_VIEW)
    }

    /**
     * Closing the dialog and dismissing it through its primary button use the same analytics call,
     * and only the action differs (CLOSE_CLICK versus CTA_CLICK); the error code is passed through
     * unchanged.
     */
    override fun onSeamlessConcurrencyErrorDialogDismissed(errorCode: String) {
        analyticsSender.onSeamlessSwitchingUserInteraction(SeamlessSwitchingUserInteractionFaEventAction.CLOSE_CLICK, errorCode)
    }

    override fun onSeamlessConcurrencyErrorDialogDismissedByPrimaryButtonClicked(errorCode: String) {
        analyticsSender.onSeamlessSwitchingUserInteraction(SeamlessSwitchingUserInteractionFaEventAction.CTA_CLICK, errorCode)
    }

    /**
     * The token is extracted separately for each field, and a missing token or missing field gives
     * an empty string. The screen title is the enum constant name of TIER_PLAYBACK_ERROR_VIEW, not
     * a display string. Country and language come from two separate reads of the user locale.
     */
    override fun onTivusatConcurrencyDialogOpened() {
        analyticsSender.onTivusatChannelConcurrencyPopup(
            userStatus = (tokenExtractorApi.extractToken()?.userstatus?.value).orEmpty(),
            viewerId = tokenExtractorApi.extractToken()?.viewerId.orEmpty(),
            screenTitle = ScreenName.TIER_PLAYBACK_ERROR_VIEW.name,
            country = localeApi.getUserLocale().country,
            language = localeApi.getUserLocale().language
        )
    }

    /**
     * The error popup event carries only the user status and viewer id, read from the token in the
     * same way as the other Tivusat events.
     */
    override fun onTivusatConcurrencyErrorDialogOpened() {
        analyticsSender.onTivusatChannelConcurrencyErrorPopup(
            userStatus = (tokenExtractorApi.extractToken()?.userstatus?.value).orEmpty(),
            viewerId = tokenExtractorApi.extractToken()?.viewerId.orEmpty()
        )
    }

    /**
     * The primary button of the concurrency popup is reported as SWITCH_CHANNEL_OFF, while
     * dismissing the same popup below is reported as CLOSE; the caller supplies the button title.
     */
    override fun onTivusatConcurrencyDialogPrimaryButtonClicked(buttonTitle: String) {
        analyticsSender.onTivusatChannelConcurrencyPopupInteraction(
            userStatus = (tokenExtractorApi.extractToken()?.userstatus?.value).orEmpty(),
            viewerId = tokenExtractorApi.extractToken()?.viewerId.orEmpty(),
            faEventAction = TivusatChannelConcurrencyActionType.SWITCH_CHANNEL_OFF,
            buttonTitle = buttonTitle
        )
    }

    /**
     * The action type is fixed to TRY_AGAIN, while the caller's eventAction string is forwarded
     * alongside it as a separate field.
     */
    override fun onTivusatConcurrencyErrorDialogPrimaryButtonClicked(eventAction: String, buttonTitle: String) {
        analyticsSender.onTivusatChannelConcurrencyErrorPopupInteraction(
            userStatus = (tokenExtractorApi.extractToken()?.userstatus?.value).orEmpty(),
            viewerId = tokenExtractorApi.extractToken()?.viewerId.orEmpty(),
            faEventAction = TivusatChannelConcurrencyErrorActionType.TRY_AGAIN,
            eventAction = eventAction,
            buttonTitle = buttonTitle
        )
    }

    /**
     * Shares the error-popup interaction call with the try-again click and differs only by the
     * CLOSE action type.
     */
    override fun onTivusatConcurrencyErrorDialogDismissed(eventAction: String, buttonTitle: String) {
        analyticsSender.onTivusatChannelConcurrencyErrorPopupInteraction(
            userStatus = (tokenExtractorApi.extractToken()?.userstatus?.value).orEmpty(),
            viewerId = tokenExtractorApi.extractToken()?.viewerId.orEmpty(),
            faEventAction = TivusatChannelConcurrencyErrorActionType.CLOSE,
            eventAction = eventAction,
            buttonTitle = buttonTitle
        )
    }

    /**
     * The dismissal counterpart of the primary-button click above, with the same token fields and
     * button title but a CLOSE action.
     */
    override fun onTivusatConcurrencyDialogDismissed(buttonTitle: String) {
        analyticsSender.onTivusatChannelConcurrencyPopupInteraction(
            userStatus = (tokenExtractorApi.extractToken()?.userstatus?.value).orEmpty(),
            viewerId = tokenExtractorApi.extractToken()?.viewerId.orEmpty(),
            faEventAction = TivusatChannelConcurrencyActionType.CLOSE,
            buttonTitle = buttonTitle
        )
    }

    /**
     * Expression-bodied, so it returns whatever the frontend sender returns. The element type
     * "notification" and the HOMEPAGE page category are fixed.
     */
    override fun sendNotificationImpressionFeEvent(eventItemName: NotificationNameFragment) =
        notificationImpressionFeAnalyticsSenderApi.sendNotificationImpressionEvent(eventItemName, "notification", PageCategory.HOMEPAGE)

    /**
     * The click sender takes the "notification" element type as its first argument, before the
     * item name, which is the reverse of the impression call's order.
     */
    override fun sendNotificationClickEvent(eventItemName: NotificationNameFragment, clickedElement: String) =
        notificationClickFeAnalyticsSenderApi.sendNotificationClickEvent("notification", eventItemName, clickedElement, PageCategory.HOMEPAGE)

    /**
     * Error impressions are always tagged as an info popup on the homepage.
     */
    override fun sendErrorImpressionFeEvent(eventItemId: String) =
        errorImpressionFeAnalyticsSenderApi.sendErrorImpressionEvent(eventItemId, "error", ErrorTypeFragment.INFOPOPUP, PageCategory.HOMEPAGE)

    /**
     * Shared by the three playback-error button handlers so that the screen object and the payload
     * shape stay identical, with only the action varying. The subscription type is sent by its
     * name.
     */
    private fun onTierPlaybackErrorDialogInteraction(
        action: TierPlaybackErrorDialogInteractionFaEventAction,
        subscriptionType: UserSubscriptionType,
        entitlementSetId: String,
        errorCode: String
    ) {
        analyticsSender.onTierPlaybackErrorDialogInteraction(
            faEventObject = ScreenName.TIER_PLAYBACK_ERROR_VIEW,
            faEventAction = action,
            subscriptionType = subscriptionType.name.orEmpty(),
            entitlementSetId = entitlementSetId,
            errorCode = errorCode
        )
    }

    /**
     * Shared by the six upgrade and confirmation dialog handlers. It sends the caller's screen and
     * action plus the offer's entitlement set id (empty when null) and its tier title.
     */
    private fun onDialogInteraction(
        offer: Offer,
        screenName: ScreenName,
        action: TierChangeDialogInteractionFaEventAction,
        subscriptionType: UserSubscriptionType
    ) {
        analyticsSender.onTierChangeDialogInteraction(
            faEventObject = screenName,
            faEventAction = action,
            subscriptionType = subscriptionType.name,
            entitlementSetId = offer.entitlementSetId.orEmpty(),
            itemName = tierStringsApi.getTierTitle(offer)
        )
    }

    /**
     * An exhaustive when with no else branch, so adding a TierChangeType constant stops this from
     * compiling until the new constant is mapped to a TierChangeKind.
     */
    private fun TierChangeType.toTierChangeKind(): TierChangeKind = when (this) {
        TierChangeType.UPGRADE -> TierChangeKind.UPGRADE
        TierChangeType.DOWNGRADE -> TierChangeKind.DOWNGRADE
        TierChangeType.CROSSGRADE -> TierChangeKind.CROSSGRADE
    }

    /**
     * Maps the flow flag to one of two SubscriptionType constants: true gives NFL and false gives
     * the other constant. Every event that reports a subType goes through here.
     */
    private fun getSubType(isNflFlow: Boolean): SubscriptionType =
        if (isNflFlow) SubscriptionType.NFL else SubscriptionType.DAZN
}
