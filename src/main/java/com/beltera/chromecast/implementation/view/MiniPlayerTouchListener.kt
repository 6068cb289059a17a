/*
 * Declares callbacks for a touch on the mini player and for a press of its action button.
 */
package com.beltera.chromecast.implementation.view

interface MiniPlayerTouchListener {

    fun onTouch()

    fun onActionButtonPressed()
}
