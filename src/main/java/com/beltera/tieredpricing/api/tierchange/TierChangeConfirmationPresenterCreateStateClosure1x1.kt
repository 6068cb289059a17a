/*
 * Given the optional current subscription, this RxJava Function maps the logo sets emitted by the
 * injected Single into an optional state container through the presenter's toStateContainer, so it
 * can be used as a flatMap step on a subscription stream.
 */
package com.beltera.tieredpricing.api.tierchange

import com.beltera.core.Optional
import com.beltera.myaccount.api.model.Subscription
import com.beltera.payments.api.model.OffersContainer
import com.beltera.sport.logos.model.LogoSet

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class TierChangeConfirmationPresenterCreateStateClosure1x1(
    private val logoSetsRequest: Single<List<LogoSet>>,
    private val presenter: TierChangeConfirmationPresenter,
    private val offersContainer: OffersContainer
) : Function<Optional<Subscription>, SingleSource<out Optional<TierChangeConfirmationStateContainer>>> {

    /**
     * An empty Optional is forwarded as is. The result emits only after logoSetsRequest succeeds,
     * and an error from that request passes through without being mapped.
     */
    override fun apply(
        maybeSubscription: Optional<Subscription>
    ): SingleSource<out Optional<TierChangeConfirmationStateContainer>> {
        // Turns the loaded logo sets into the state container
        return logoSetsRequest.map { sportLogos ->
            presenter.toStateContainer(
                offersContainer = offersContainer,
                maybeCurrentSubscription = maybeSubscription,
                logoSets = sportLogos,
            )
        }
    }
}
