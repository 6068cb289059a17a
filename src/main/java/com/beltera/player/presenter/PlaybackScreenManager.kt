/*
 * Screen event listener that keeps the display awake by adding FLAG_KEEP_SCREEN_ON to the given
 * window, and allows dimming again by clearing that flag.
 */
package com.beltera.player.presenter

import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON

import javax.inject.Inject

class PlaybackScreenManager @Inject constructor() : ScreenEventListener {
    override fun blockScreenDimming(window: Window) {
        window.addFlags(FLAG_KEEP_SCREEN_ON)
    }

    override fun unblockScreenDimming(window: Window) {
        window.clearFlags(FLAG_KEEP_SCREEN_ON)
    }
}
