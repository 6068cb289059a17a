/*
 * No-argument singleton callback whose invoke simply delegates to doNothing.
 */
package com.beltera.player.ui

import com.beltera.extensions.doNothing

object DaznMainPlayerViewOnDetachedFromWindowClosure : () -> Unit {
    override fun invoke() = doNothing()
}
