package com.beltera.tvapp.signup.paywall.ligasegunda

// Error callback for the paywall content that deliberately ignores the error.
object LigaSegundaPaywallScreenLigaSegundaPaywallContentClosure : (Throwable) -> Unit {
    /**
     * Ignores every throwable it receives, so errors passed here never reach the caller or the UI.
     */
    override fun invoke(throwable: Throwable) {
    }
}
