/*
 * Translates payment and subscription callbacks into calls on MobileAnalyticsSender, implementing
 * PaymentsAnalyticsSenderApi. Purchase success and failure each fire two events, a billing event
 * and a subscription payment result, built from the same nullable Offer; a missing offer yields
 * empty strings and 0f prices. The subscription app event is gated: both auth tokens are parsed,
 * and the event is sent only when the user status moves from one of the listed pre-action statuses
 * to one of the listed post-action statuses. Each flow-dependent event carries a sub type that
 * getSubType picks from the isNflFlow flag.
 */
package com.beltera.payments.implementation.analytics

import com.beltera.analytics.api.events.ErrorEvent
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.log
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.PaymentResult
import com.beltera.mobile.analytics.ScreenName
import com.beltera.mobile.analytics.SubscriptionAppEventOrigin
import com.beltera.mobile.analytics.SubscriptionAppRestoreType
import com.beltera.mobile.analytics.SubscriptionPaymentResultFaEventObject
import com.beltera.mobile.analytics.SubscriptionPurchaseOrigin
import com.beltera.mobile.analytics.SubscriptionType
import com.beltera.payments.api.PaymentsAnalyticsSenderApi
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.SubscriptionReportingData
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.tieredpricing.api.TierStringsApi
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import java.util.Locale
import javax.inject.Inject

/**
 * Holds no mutable state, so each method is an independent mapping and the calls can come in any
 * order.
 */
class PaymentsAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val tierStringsApi: TierStringsApi,
    private val tokenParserApi: TokenParserApi
) : PaymentsAnalyticsSenderApi {

    companion object {
        /**
         * Statuses a user must have before the action for onSubscriptionAppEvent to go on. Any
         * other status, including null from an unparsable token, stops the event.
         */
        private val VALID_USER_STATUSES_BEFORE_ACTION = listOf(
            AuthTokenUserStatus.PARTIAL,
            AuthTokenUserStatus.FROZEN,
            AuthTokenUserStatus.BLOCKED,
            AuthTokenUserStatus.EXPIRED,
            AuthTokenUserStatus.EXPIREDMARKETING,
            AuthTokenUserStatus.PAUSED
        )
        /**
         * Statuses required after the action. For example, PARTIAL before and ACTIVEPAID after
         * passes both checks, while ACTIVEPAID before and after fails the first check.
         */
        private val VALID_USER_STATUSES_AFTER_ACTION = listOf(
            AuthTokenUserStatus.ACTIVEPAID,
            AuthTokenUserStatus.ACTIVEGRACE,
            AuthTokenUserStatus.FREETRIAL
        )
    }

    /**
     * Records the payment screen with the flow's sub type and null as the third argument.
     */
    override fun onGooglePaymentScreenOpened(isNflFlow: Boolean) {
        mobileAnalyticsSender.onScreenNameSet(ScreenName.GOOGLE_PAYMENT_VIEW, getSubType(isNflFlow), null)
    }

    /**
     * Enum names are lowercased with Locale.ROOT so the strings do not depend on the device
     * locale. With a null offer every string field becomes empty, and both price and value become
     * 0f.
     */
    override fun onSubscriptionPurchaseSuccess(offer: Offer?, userStatusBeforeSubscription: AuthTokenUserStatus, isNflFlow: Boolean, purchaseOrigin: SubscriptionPurchaseOrigin) {
        mobileAnalyticsSender.onBillingsSuccessfulGooglePayment(
            productId = offer?.id.orEmpty(),
            price = offer?.price ?: 0f,
            currency = offer?.currency.orEmpty(),
            paymentPlan = offer?.paymentPlan?.name?.lowercase(Locale.ROOT).orEmpty(),
            paymentType = offer?.paymentType?.name?.lowercase(Locale.ROOT).orEmpty(),
            skuId = offer?.skuId.orEmpty(),
            userStatusBeforeSubscription = userStatusBeforeSubscription.value
        )
        // Unlike the failure path, this event carries the status before subscription and no error
        // code. itemName is looked up from TierStringsApi only when an offer exists; otherwise it
        // is empty.
        mobileAnalyticsSender.onSubscriptionPaymentResult(
            faEventObject = SubscriptionPaymentResultFaEventObject.GOOGLE_IAP,
            faEventAction = PaymentResult.RESULT_SUCCESSFUL_PAYMENT,
            offerId = offer?.id.orEmpty(),
            offerSkuId = offer?.skuId.orEmpty(),
            offerPlan = offer?.paymentPlan?.name?.lowercase(Locale.ROOT).orEmpty(),
            offerType = offer?.paymentType?.name?.lowercase(Locale.ROOT).orEmpty(),
            price = offer?.price ?: 0f,
            value = offer?.price ?: 0f,
            currency = offer?.currency.orEmpty(),
            entitlementSetId = offer?.entitlementSetId,
            tierRank = offer?.tierRank,
            itemName = offer?.let { tierStringsApi.getTierTitle(it) }.orEmpty(),
            userStatusBeforeSubscription = userStatusBeforeSubscription.value,
            errorCode = null,
            subType = getSubType(isNflFlow),
            actionOrigin = purchaseOrigin
        )
    }

    /**
     * Passes the error event's category, type and response straight through, together with the
     * optional extra message.
     */
    override fun onError(errorEvent: ErrorEvent, extraErrorMessage: String?) {
        mobileAnalyticsSender.onBillingsError(errorEvent.category, errorEvent.type, errorEvent.response, extraErrorMessage)
    }

    override fun onGooglePaymentDialogOpened() {
        mobileAnalyticsSender.onBillingsShowGooglePaymentDialog()
    }

    /**
     * Mirrors onSubscriptionPurchaseSuccess, but reports the error's codeMessage in both events
     * and leaves out the prior user status.
     */
    override fun onSubscriptionPurchaseFailure(offer: Offer?, errorMessage: ErrorMessage, isNflFlow: Boolean, purchaseOrigin: SubscriptionPurchaseOrigin) {
        mobileAnalyticsSender.onBillingsUnsuccessfulGooglePayment(
            productId = offer?.id.orEmpty(),
            price = offer?.price ?: 0f,
            currency = offer?.currency.orEmpty(),
            paymentPlan = offer?.paymentPlan?.name?.lowercase(Locale.ROOT).orEmpty(),
            paymentType = offer?.paymentType?.name?.lowercase(Locale.ROOT).orEmpty(),
            skuId = offer?.skuId.orEmpty(),
            errorCode = errorMessage.codeMessage
        )
        mobileAnalyticsSender.onSubscriptionPaymentResult(
            faEventObject = SubscriptionPaymentResultFaEventObject.GOOGLE_IAP,
            // Successful path is handled by onSubscriptionPurchaseSuccess
            faEventAction = PaymentResult.RESULT_UNSUCCESSFUL_PAYMENT,
            offerId = offer?.id.orEmpty(),
            offerSkuId = offer?.skuId.orEmpty(),
            offerPlan = offer?.paymentPlan?.name?.lowercase(Locale.ROOT).orEmpty(),
            offerType = offer?.paymentType?.name?.lowercase(Locale.ROOT).orEmpty(),
            price = offer?.price ?: 0f,
            value = offer?.price ?: 0f,
            currency = offer?.currency.orEmpty(),
            entitlementSetId = offer?.entitlementSetId,
            tierRank = offer?.tierRank,
            itemName = offer?.let { tierStringsApi.getTierTitle(it) }.orEmpty(),
            userStatusBeforeSubscription = null, // not sent for this result
            errorCode = errorMessage.codeMessage,
            subType = getSubType(isNflFlow),
            actionOrigin = purchaseOrigin
        )
    }

    /**
     * Sends only the billing registration event, without the tier, item name or entitlement fields
     * that the payment result events include.
     */
    override fun onPaymentRegistered(selectedOffer: Offer?, isNflFlow: Boolean) {
        mobileAnalyticsSender.onBillingsGooglePaymentRegistered(
            productId = selectedOffer?.id.orEmpty(),
            price = selectedOffer?.price ?: 0f,
            currency = selectedOffer?.currency.orEmpty(),
            paymentPlan = selectedOffer?.paymentPlan?.name?.lowercase(Locale.ROOT).orEmpty(),
            paymentType = selectedOffer?.paymentType?.name?.lowercase(Locale.ROOT).orEmpty(),
            skuId = selectedOffer?.skuId.orEmpty(),
            subType = getSubType(isNflFlow)
        )
    }

    override fun onSubscriptionRestoreSuccess() {
        mobileAnalyticsSender.onBillingsSuccessfulGoogleSubscriptionRestoration()
    }

    override fun onSubscriptionRestoreFailed(extraReason: String) {
        mobileAnalyticsSender.onBillingsUnsuccessfulGoogleSubscriptionRestoration(extraReason)
    }

    override fun onChangeRatePlanClicked() {
        mobileAnalyticsSender.onBillingsChangeRatePlanClicked()
    }

    /**
     * Both tokens are parsed before any check, so the log line shows both statuses even when the
     * event is then skipped.
     */
    override fun onSubscriptionAppEvent(data: SubscriptionReportingData, isNflFlow: Boolean) {
        val userStatusBeforeAction = tokenParserApi.parseToken(data.tokenBeforeAction)?.userstatus
        val userStatusAfterAction = tokenParserApi.parseToken(data.tokenAfterAction)?.userstatus
        log("User status before subscription purchase/restore was $userStatusBeforeAction and after action is $userStatusAfterAction")
        // contains on a null status returns false, so a failed parse of either token ends the
        // method at one of these two checks.
        if (!VALID_USER_STATUSES_BEFORE_ACTION.contains(userStatusBeforeAction)) return
        if (!VALID_USER_STATUSES_AFTER_ACTION.contains(userStatusAfterAction)) return
        log("User statuses allows to send subscribe app event")
        // Restore events are always reported with the AUTOMATIC restore type and no offer, so
        // their offer fields go out as null. Subscribe events carry the offer and no restore type.
        when (data) {
            is SubscriptionReportingData.Restore ->
                sendSubscribeAppEvent(SubscriptionAppEventOrigin.RESTORING, userStatusBeforeAction, userStatusAfterAction, SubscriptionAppRestoreType.AUTOMATIC, null, isNflFlow)
            is SubscriptionReportingData.Subscribe ->
                sendSubscribeAppEvent(SubscriptionAppEventOrigin.SUBSCRIBING, userStatusBeforeAction, userStatusAfterAction, null, data.offer, isNflFlow)
        }
    }

    private fun sendSubscribeAppEvent(
        origin: SubscriptionAppEventOrigin,
        userStatusBefore: AuthTokenUserStatus?,
        userStatusAfter: AuthTokenUserStatus?,
        restoreType: SubscriptionAppRestoreType?,
        offer: Offer?,
        isNflFlow: Boolean
    ) {
        // Here missing offer values stay null instead of becoming empty strings or 0f as in the
        // purchase events. Only the user status strings fall back to empty.
        mobileAnalyticsSender.onSubscriptionApp(
            eventOrigin = origin,
            restoreType = restoreType,
            userStatusBeforeSubscription = userStatusBefore?.value.orEmpty(),
            userStatusAfterSubscription = userStatusAfter?.value.orEmpty(),
            price = offer?.price,
            value = offer?.price,
            currency = offer?.currency,
            offerId = offer?.id,
            offerSkuId = offer?.skuId,
            offerPlan = offer?.paymentPlan?.name?.lowercase(Locale.ROOT),
            offerType = offer?.paymentType?.name?.lowercase(Locale.ROOT),
            subType = getSubType(isNflFlow)
        )
    }

    /**
     * Maps the flag to the sub type sent with the screen, registration, result and app events:
     * true gives NFL, false gives DAZN.
     */
    private fun getSubType(isNflFlow: Boolean) = if (isNflFlow) SubscriptionType.NFL else SubscriptionType.DAZN
}
