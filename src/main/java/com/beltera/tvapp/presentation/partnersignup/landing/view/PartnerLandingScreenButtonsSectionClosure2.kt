/*
 * A second singleton of the same kind, for a separate callback slot that needs no behaviour.
 */
package com.beltera.tvapp.presentation.partnersignup.landing.view

object PartnerLandingScreenButtonsSectionClosure2 : () -> Unit {
    // No-op action
    override fun invoke() {}
}
