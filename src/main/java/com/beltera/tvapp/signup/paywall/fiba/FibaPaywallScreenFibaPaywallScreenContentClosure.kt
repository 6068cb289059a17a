/*
 * A single shared callback that takes a Throwable and discards it.
 */
package com.beltera.tvapp.signup.paywall.fiba

object FibaPaywallScreenFibaPaywallScreenContentClosure : (Throwable) -> Unit {
    // Errors are deliberately ignored.
    override fun invoke(throwable: Throwable) {
    }
}
