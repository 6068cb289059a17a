/*
 * A Throwable handler that does nothing and silently swallows any error passed to it.
 */
package com.beltera.tvapp.presentation.common.screens

@Suppress("EmptyFunctionBlock")
object PaywallScreenContentPaywallScreenContentClosure : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Ignore
    }
}
