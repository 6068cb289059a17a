/*
 * Maps a subscription type to the playback error view state as an RxJava Function returning a
 * SingleSource. It reads the current token entitlements and keeps only TIER content entitlements,
 * whose ids drive the error description, the highest-benefits check and the set id sent to
 * analytics. The work runs synchronously inside apply and the finished state is wrapped in
 * Single.just.
 */
package com.beltera.tieredpricing.implementation.playbackerror

import com.beltera.myaccount.api.model.UserSubscriptionType
import com.beltera.payments.api.model.OffersContainer
import com.beltera.session.api.token.model.ProductType
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorDescription
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorViewState

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class TieredPricingPlaybackErrorPresenterGetStateSingleClosure1x1(
    private val presenter: TieredPricingPlaybackErrorPresenter,
    private val offersContainer: OffersContainer,
    private val description: TieredPricingPlaybackErrorDescription
) : Function<UserSubscriptionType, SingleSource<out TieredPricingPlaybackErrorViewState>> {

    override fun apply(subscriptionType: UserSubscriptionType): SingleSource<out TieredPricingPlaybackErrorViewState> {
        val allEntitlements = presenter.tokenEntitlementsApi.getCurrentEntitlements()
        val tierBasedEntitlements = allEntitlements.contentEntitlements.filter { it.productType == ProductType.TIER }
        val entitlementIDs = tierBasedEntitlements.map { it.id }
        // first() throws NoSuchElementException when there is no TIER content entitlement, so
        // apply fails instead of giving a state; for ids [a, b] the set id is a.
        val userEntitlementSetId = entitlementIDs.first()

        // A secondary button needs a Google user who lacks the highest benefits; its text is
        // checked separately below.
        val secondaryButtonShouldExist = presenter.isGoogleUser(subscriptionType) && !presenter.userAlreadyHasHighestBenefits(entitlementIDs, allEntitlements.features, offersContainer, presenter.errorDetails.tieredPricingPlaybackErrorStatus)
        val errorDescription = presenter.getErrorDescription(entitlementIDs, allEntitlements.features, offersContainer, description)
        val secondaryButtonText = presenter.errorDetails.secondaryButtonText

        val viewState = if (secondaryButtonShouldExist && secondaryButtonText != null) {
            // The secondary action logs the click with the same set id and error code, then opens
            // the confirmation screen.
            presenter.createViewState(subscriptionType, userEntitlementSetId, errorDescription, secondaryButtonText) {
                presenter.tieredPricingAnalyticsSenderApi.onTierPlaybackErrorDialogSecondaryButtonClicked(
                    subscriptionType,
                    userEntitlementSetId,
                    presenter.errorDetails.tieredPricingPlaybackErrorStatus.errorCode
                )
                presenter.tierUpgradeNavigator.openConfirmationScreenFromErrorScreen()
            }
        } else {
            presenter.createViewState(subscriptionType, userEntitlementSetId, errorDescription)
        }
        return Single.just(viewState)
    }
}
