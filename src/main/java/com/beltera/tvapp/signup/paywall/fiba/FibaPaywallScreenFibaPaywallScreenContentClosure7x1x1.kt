/*
 * Adapts onBackClick into a function object that forwards each call.
 */
package com.beltera.tvapp.signup.paywall.fiba

class FibaPaywallScreenFibaPaywallScreenContentClosure7x1x1(
    private val onBackClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBackClick()
    }
}
