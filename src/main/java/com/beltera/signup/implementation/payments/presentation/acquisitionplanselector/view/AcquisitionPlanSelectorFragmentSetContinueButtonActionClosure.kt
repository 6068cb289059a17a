/*
 * Wraps an action as a no-argument callback that receives the continue button's current label.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.view

class AcquisitionPlanSelectorFragmentSetContinueButtonActionClosure(
    private val action: (buttonName: String) -> Unit,
    private val fragment: AcquisitionPlanSelectorFragment,
) : () -> Unit {

    override fun invoke() {
        // If the button is absent, toString on null passes the text "null".
        fragment.binding.continueButton?.text.toString().run(action)
    }
}
