/*
 * Navigation callback that safe-mode screens use to go back.
 */
package com.beltera.safemode.navigation

interface SafeModeScreenNavigation {
    fun navigateBack()
}
