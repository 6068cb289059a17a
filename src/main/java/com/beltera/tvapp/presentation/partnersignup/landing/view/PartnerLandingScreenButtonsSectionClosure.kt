/*
 * A singleton that can be passed wherever a () -> Unit callback is required, and calling it has no
 * effect.
 */
package com.beltera.tvapp.presentation.partnersignup.landing.view

object PartnerLandingScreenButtonsSectionClosure : () -> Unit {
    // No-op action
    override fun invoke() {}
}
