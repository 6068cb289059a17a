/*
 * No-argument singleton callback that only calls doNothing when invoked.
 */
package com.beltera.player.ui

import com.beltera.extensions.doNothing

object DaznMainPlayerViewUpdateUserProfileClosure1x1 : () -> Unit {
    override fun invoke() = doNothing()
}
