/*
 * Wraps a back-click callback as a no-argument function object that calls it when invoked.
 */
package com.beltera.tvapp.signup.paywall.rallyTv

/**
 * Forwards a click to [onBackClick].
 */
class RallyTvPaywallScreenRallyTvPaywallScreenContentClosure7x1x1(
    @JvmField val onBackClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onBackClick()
    }
}
