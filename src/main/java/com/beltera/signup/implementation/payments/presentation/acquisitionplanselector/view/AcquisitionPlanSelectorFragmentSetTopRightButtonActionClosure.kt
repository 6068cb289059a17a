package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.view

class AcquisitionPlanSelectorFragmentSetTopRightButtonActionClosure(
    private val action: (buttonName: String) -> Unit,
    private val fragment: AcquisitionPlanSelectorFragment,
) : () -> Unit {

    override fun invoke() {
        // Passes the top-right button's current label, or "null" when that button is absent.
        fragment.binding.signInOutButton?.text.toString().run(action)
    }
}
