/*
 * Singleton Throwable callback that discards its error by calling doNothing.
 */
package com.beltera.player.ui

import com.beltera.extensions.doNothing

object DaznMainPlayerViewUpdateUserProfileClosure1x2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = doNothing()
}
