/*
 * Wraps the presenter's tier-failure handler as a function of a DAZNError. The receiver is cast to
 * TierSelectorPresenter on each invoke, and any other receiver type throws at that point.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.presenter

import com.beltera.error.api.model.DAZNError
import kotlin.Unit

/*`TierSelectorPresenter::handleGetTiersFailure`*/
class TierSelectorPresenterGetTiersClosure3(private val receiver: Any) : Function1<DAZNError, Unit> {
    override fun invoke(failure: DAZNError) {
        (this.receiver as TierSelectorPresenter).handleGetTiersFailure(failure)
    }
}
