/*
 * A singleton error callback that ignores every Throwable it receives.
 */
package com.beltera.tvapp.signup.paywall.pga

object PGAPaywallScreenPGAPaywallScreenContentClosure : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // no op
    }
}
