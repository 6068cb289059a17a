/*
 * Singleton no-argument callback whose invoke does nothing, holding no state.
 */
package com.beltera.tvapp.presentation.partnersignup.paymentdetails.view

object PaymentDetailsScreenInfoButtonsSectionClosure : Function0<Unit>{

    override fun invoke() {}
}
