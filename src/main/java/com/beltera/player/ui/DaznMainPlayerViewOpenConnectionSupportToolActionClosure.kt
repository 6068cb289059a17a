/*
 * No-argument singleton callback with an empty body, so invoking it has no effect.
 */
package com.beltera.player.ui

object DaznMainPlayerViewOpenConnectionSupportToolActionClosure : () -> Unit {
    override fun invoke() {
    }
}
