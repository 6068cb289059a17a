/*
 * RxJava Function that turns the result of checking whether the user token already holds the
 * entitlement into an update result. A true check short-circuits. Otherwise the presenter's update
 * use case runs for the target offer's SKU in the product group fixed in code, and its status is
 * mapped to a success or error result.
 */
package com.beltera.tieredpricing.api.tierchange

import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.model.subscription.SubscriptionPurchaseType
import com.beltera.tieredpricing.api.tierchange.TierChangeConfirmationPresenter.UpdateResult

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class TierChangeConfirmationPresenterGetUpdateDaznSubscriptionSingleClosure1x1(
    private val presenter: TierChangeConfirmationPresenter,
    private val targetOffer: Offer,
    private val prorationMode: Int
) : Function<Boolean, SingleSource<out UpdateResult>> {

    override fun apply(
        userTokenContainsEntitlement: Boolean
    ): SingleSource<out UpdateResult> {
        // When the check is true, no purchase call is made and the result is emitted immediately,
        // so the use case is never invoked for an already entitled user.
        return if (userTokenContainsEntitlement) {
            Single.just(UpdateResult.USER_TOKEN_CONTAINS_THIS_ENTITLEMENT)
        } else {
            // Uses the presenter's activity as context and passes the caller's prorationMode
            // unchanged, with no offer tag. A Failure status becomes ERROR as a normal emitted
            // value rather than an error signal, but errors raised by the use case's Single still
            // propagate.
            presenter.updateSubscriptionUseCase.execute(
                context = presenter.activity,
                skuId = targetOffer.skuId,
                prorationMode = prorationMode,
                offerTag = null,
                purchaseType = SubscriptionPurchaseType.SubscriptionPurchaseGroup(ProductGroup.DAZN)
            ).map { status ->
                when (status) {
                    is PaymentPurchaseUpdateStatus.Failure -> UpdateResult.ERROR
                    is PaymentPurchaseUpdateStatus.Success -> UpdateResult.SUBSCRIPTION_HAS_JUST_BEEN_UPDATED
                }
            }
        }
    }
}
