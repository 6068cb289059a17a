/*
 * A singleton no-argument callback whose invocation only calls doNothing.
 */
package com.beltera.splash.presenter

import com.beltera.extensions.doNothing

internal object SplashScreenPresenterObserveSafeModeRequestActionsClosure2x1 : () -> Unit {
    override fun invoke() = doNothing()
}
