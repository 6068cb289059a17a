/*
 * Singleton function value that accepts any Throwable and returns without acting on it.
 */
package com.beltera.tvapp.signup.openbrowse.freemium.paywall

object FreemiumPaywallScreenFreemiumPaywallScreenContentClosure : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Errors are ignored
    }
}
