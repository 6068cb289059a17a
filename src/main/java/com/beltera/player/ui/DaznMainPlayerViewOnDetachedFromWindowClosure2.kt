/*
 * Another no-argument singleton callback, likewise delegating its invocation to doNothing.
 */
package com.beltera.player.ui

import com.beltera.extensions.doNothing

object DaznMainPlayerViewOnDetachedFromWindowClosure2 : () -> Unit {
    override fun invoke() = doNothing()
}
