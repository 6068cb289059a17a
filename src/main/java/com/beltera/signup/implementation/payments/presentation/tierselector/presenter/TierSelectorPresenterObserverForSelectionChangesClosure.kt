/*
 * Passes each selection update, an Optional that may hold no SelectedOffer, to the presenter after
 * casting the stored receiver. A receiver of any other type makes the cast throw
 * ClassCastException when the function is invoked.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.presenter

import com.beltera.core.Optional
import com.beltera.payments.api.model.offer.SelectedOffer
import kotlin.Unit

/*`TierSelectorPresenter::onSelectedTierChanged`*/
class TierSelectorPresenterObserverForSelectionChangesClosure(private val receiver: Any) : Function1<Optional<SelectedOffer>, Unit> {
    override fun invoke(selection: Optional<SelectedOffer>) {
        (this.receiver as TierSelectorPresenter).onSelectedTierChanged(selection)
    }
}
