/*
 * Wraps the presenter's tier-loaded handler as a one-argument function. The receiver is typed Any
 * and is cast when the function is invoked, so a wrong receiver fails only then.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.presenter

import com.beltera.ui.delegateadapter.ViewType
import kotlin.Unit

/*`TierSelectorPresenter::onGetTiersCompleted`*/
class TierSelectorPresenterGetTiersClosure2(private val receiver: Any) : Function1<List<ViewType>, Unit> {
    override fun invoke(tiers: List<ViewType>) {
        (this.receiver as TierSelectorPresenter).onGetTiersCompleted(tiers)
    }
}
