package com.beltera.signup.implementation.payments.presentation.tierselector.presenter

import com.beltera.error.api.model.DAZNError
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/*`TierSelectorPresenter::handleGetTiersFailure`*/
class TierSelectorPresenterGetTiersClosure3(presenter: Any) : FunctionReferenceImpl(
    1, presenter, TierSelectorPresenter::class.java, "handleGetTiersFailure",
    "handleGetTiersFailure(Lcom/beltera/error/api/model/DAZNError;)V", 0
), Function1<DAZNError, Unit> {
    /**
     * Forwards a tier loading failure to the presenter; the receiver must be the
     * TierSelectorPresenter passed in at construction.
     */
    override fun invoke(failure: DAZNError) {
        (this.receiver as TierSelectorPresenter).handleGetTiersFailure(failure)
    }
}
