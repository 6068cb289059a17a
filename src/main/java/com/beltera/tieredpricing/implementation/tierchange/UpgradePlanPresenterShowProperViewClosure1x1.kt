/*
 * Works as an RxJava flatMap step that turns an offers container into upgrade plan details. It
 * does this by combining the captured subscription, the container and the logo sets from the
 * request, through the presenter.
 */
package com.beltera.tieredpricing.implementation.tierchange

import com.beltera.core.Optional
import com.beltera.myaccount.api.model.Subscription
import com.beltera.payments.api.model.OffersContainer
import com.beltera.sport.logos.model.LogoSet
import com.beltera.tieredpricing.api.model.UpgradePlanDetails
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class UpgradePlanPresenterShowProperViewClosure1x1(
    private val logoSetsRequest: Single<List<LogoSet>>,
    private val presenter: UpgradePlanPresenter,
    private val subscription: Optional<Subscription>
) : Function<OffersContainer, SingleSource<out UpgradePlanDetails>> {

    override fun apply(offersContainer: OffersContainer): SingleSource<out UpgradePlanDetails> {
        // An error from the logo sets request passes downstream without the presenter being
        // called.
        return logoSetsRequest.map { logoSets ->
            presenter.toUpgradeDetails(subscription, offersContainer, logoSets)
        }
    }
}
