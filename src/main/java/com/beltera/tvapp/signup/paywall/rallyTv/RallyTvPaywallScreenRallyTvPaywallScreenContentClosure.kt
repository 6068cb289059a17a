package com.beltera.tvapp.signup.paywall.rallyTv

/**
 * No-op error callback used by [RallyTvPaywallScreenContent].
 */
object RallyTvPaywallScreenRallyTvPaywallScreenContentClosure : (Throwable) -> Unit {
    /**
     * The throwable is ignored: it is not logged or rethrown.
     */
    override fun invoke(throwable: Throwable) {}
}
