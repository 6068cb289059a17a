/*
 * Primary-button action of the playback error dialog: it reports the click to analytics with the
 * current error code, then asks the presenter to navigate to My Account.
 */
package com.beltera.tieredpricing.implementation.playbackerror

import com.beltera.myaccount.api.model.UserSubscriptionType

class TieredPricingPlaybackErrorPresenterCreateViewStateClosure(
    private val subscriptionType: UserSubscriptionType?,
    private val entitlementSetId: String?,
    private val presenter: TieredPricingPlaybackErrorPresenter
) : () -> Unit {

    override fun invoke() {
        // A null subscription type or set id only skips the analytics call; navigation still runs.
        if (subscriptionType != null && entitlementSetId != null) {
            presenter.tieredPricingAnalyticsSenderApi.onTierPlaybackErrorDialogPrimaryButtonClicked(
                subscriptionType,
                entitlementSetId,
                presenter.errorDetails.tieredPricingPlaybackErrorStatus.errorCode
            )
        }
        presenter.navigateToMyAccount()
    }
}
