/*
 * Singleton function value that accepts any Throwable and does nothing with it.
 */
package com.beltera.tvapp.signup.openbrowse.freemium.paywall

object FreemiumPaywallScreenButtonClosure : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Errors are ignored
    }
}
