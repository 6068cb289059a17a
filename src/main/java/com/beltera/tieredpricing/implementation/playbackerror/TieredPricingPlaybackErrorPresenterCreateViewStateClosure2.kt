/*
 * Close action of the playback error dialog: when both subscription type and entitlement set id
 * are non-null it reports the close click with the current error code, then calls closeDialog
 * followed by closePlayerInCaseTivusatIsAvailable in that order.
 */
package com.beltera.tieredpricing.implementation.playbackerror

import com.beltera.myaccount.api.model.UserSubscriptionType

class TieredPricingPlaybackErrorPresenterCreateViewStateClosure2(
    private val subscriptionType: UserSubscriptionType?,
    private val entitlementSetId: String?,
    private val presenter: TieredPricingPlaybackErrorPresenter
) : () -> Unit {

    override fun invoke() {
        if (subscriptionType != null && entitlementSetId != null) {
            presenter.tieredPricingAnalyticsSenderApi.onTierPlaybackErrorDialogCloseClicked(
                subscriptionType,
                entitlementSetId,
                presenter.errorDetails.tieredPricingPlaybackErrorStatus.errorCode
            )
        }
        presenter.closeDialog()
        presenter.closePlayerInCaseTivusatIsAvailable()
    }
}
