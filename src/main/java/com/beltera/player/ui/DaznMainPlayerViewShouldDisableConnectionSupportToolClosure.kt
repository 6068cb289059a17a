/*
 * Predicate that answers false for every ConnectionSupportToolOrigin, never reading its argument.
 */
package com.beltera.player.ui

import com.beltera.connectionsupporttool.ConnectionSupportToolOrigin

object DaznMainPlayerViewShouldDisableConnectionSupportToolClosure : (ConnectionSupportToolOrigin) -> Boolean {
    override fun invoke(origin: ConnectionSupportToolOrigin) = false
}
