/*
 * A Boolean callback that passes the checked state unchanged to the presenter's
 * onBundleCheckedChange, holding that presenter for as long as the callback lives.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.presenter

internal class PlanSelectorPresenterOnUpdateOffersCompletedClosure(
    private val presenter: PlanSelectorPresenter,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        presenter.onBundleCheckedChange(isChecked)
    }
}
