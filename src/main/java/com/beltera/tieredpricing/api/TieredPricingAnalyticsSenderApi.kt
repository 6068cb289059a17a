/*
 * Declares the analytics events that the tiered-pricing flows report. They cover tier change
 * outcomes, the confirmation and upgrade dialogs, the tier selector, and the playback error and
 * concurrency dialogs. They also cover front-end notification and error impressions. Most dialog
 * families pair an opened event with dismissed or button events, and the click events carry the
 * offer and subscription type that were shown.
 */
package com.beltera.tieredpricing.api

import com.beltera.error.api.model.ErrorMessage
import com.beltera.fe_native.generated.NotificationNameFragment
import com.beltera.myaccount.api.model.UserSubscriptionType
import com.beltera.payments.api.model.Offer
import com.beltera.tieredpricing.api.model.TierChangeType

interface TieredPricingAnalyticsSenderApi {

    fun onError(errorMessage: ErrorMessage)

    /**
     * Success and failure both carry the offer and the tierChangeType, so the two outcomes can be
     * reported with the same context; failure also adds the error message.
     */
    fun onChangeTierSuccessful(
        offer: Offer,
        tierChangeType: TierChangeType,
    )

    fun onChangeTierFailed(
        offer: Offer,
        errorMessage: ErrorMessage,
        tierChangeType: TierChangeType
    )

    fun onChangeTierConfirmationDialogOpened()

    fun onChangeTierConfirmationDialogDismissed()

    /**
     * isNflFlow flags events raised from the NFL flow; the tier selector and Google change events
     * carry the same flag.
     */
    fun onChangeTierClicked(isNflFlow: Boolean)

    fun onSwitchNowClicked(offer: Offer, userSubscriptionType: UserSubscriptionType)

    fun onGoBackClicked(offer: Offer, userSubscriptionType: UserSubscriptionType)

    fun onCloseChangeTierConfirmationDialogClicked(offer: Offer, userSubscriptionType: UserSubscriptionType)

    fun onNotNowClicked(offer: Offer, subscriptionType: UserSubscriptionType)

    fun onSwitchToPremiumClicked(offer: Offer, subscriptionType: UserSubscriptionType)

    fun onCloseUpgradeDialogClicked(offer: Offer, subscriptionType: UserSubscriptionType)

    fun onUpgradeDialogOpened()

    fun onUpgradeDialogDismissed()

    fun onTierSelected(offer: Offer)

    fun onTierSelectorOpened(isNflFlow: Boolean)

    fun onTierSelectorSignInClicked(isNflFlow: Boolean)

    fun onTierSelectorSignOutClicked(isNflFlow: Boolean)

    /**
     * Google tier changes are reported apart from onChangeTierSuccessful and carry the NFL flag
     * instead of a TierChangeType.
     */
    fun onGoogleChangeTierSuccessful(offer: Offer, isNflFlow: Boolean)

    fun onGoogleChangeTierFailed(offer: Offer, errorMessage: ErrorMessage, isNflFlow: Boolean)

    fun onTierPlaybackErrorDialogOpened()

    /**
     * All three playback error dialog actions carry the same subscription type, entitlement set id
     * and error code, so reports from each button can be correlated.
     */
    fun onTierPlaybackErrorDialogPrimaryButtonClicked(
        subscriptionType: UserSubscriptionType,
        entitlementSetId: String,
        errorCode: String,
    )

    fun onTierPlaybackErrorDialogSecondaryButtonClicked(
        subscriptionType: UserSubscriptionType,
        entitlementSetId: String,
        errorCode: String,
    )

    fun onTierPlaybackErrorDialogCloseClicked(
        subscriptionType: UserSubscriptionType,
        entitlementSetId: String,
        errorCode: String,
    )

    fun onTierPlaybackErrorDialogClosed()

    fun onSeamlessConcurrencyErrorDialogOpened()
    /**
     * The dismissal events carry the error code, while the opened event carries none.
     */
    fun onSeamlessConcurrencyErrorDialogDismissed(errorCode: String)
    fun onSeamlessConcurrencyErrorDialogDismissedByPrimaryButtonClicked(errorCode: String)

    fun sendNotificationImpressionFeEvent(eventItemName: NotificationNameFragment)

    fun sendNotificationClickEvent(eventItemName: NotificationNameFragment, clickedElement: String)

    fun sendErrorImpressionFeEvent(eventItemId: String)
    fun onTivusatConcurrencyErrorDialogOpened()
    /**
     * The concurrency error dialog events take both an event action and a button title, while the
     * plain concurrency dialog events below take only the button title.
     */
    fun onTivusatConcurrencyErrorDialogDismissed(eventAction: String, buttonTitle: String)
    fun onTivusatConcurrencyErrorDialogPrimaryButtonClicked(eventAction: String, buttonTitle: String)
    fun onTivusatConcurrencyDialogDismissed(buttonTitle: String)
    fun onTivusatConcurrencyDialogPrimaryButtonClicked(buttonTitle: String)
    fun onTivusatConcurrencyDialogOpened()
}
