/*
 * Declares the single navigation step out of safe mode, which opens the splash screen.
 */
package com.beltera.safemode

interface FinishSafeModeNavigator {
    fun openSplashScreen()
}
