/*
 * Declares hooks to block and unblock screen dimming for a window.
 */
package com.beltera.player.presenter

import android.view.Window

interface ScreenEventListener {

    fun blockScreenDimming(window: Window)

    fun unblockScreenDimming(window: Window)
}
