/*
 * Matches only left and right D-pad keys.
 */
package com.beltera.tvapp.presentation.epg.view

import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import androidx.compose.ui.input.key.KeyEvent

object TVEpgSportsDialogComposableEPGSportsDialogClosure1x3 : (KeyEvent) -> Boolean {
    /**
     * The key action is not checked, so both key-down and key-up events return true.
     */
    override fun invoke(keyEvent: KeyEvent): Boolean = keyEvent.nativeKeyEvent.keyCode == KEYCODE_DPAD_RIGHT ||
        keyEvent.nativeKeyEvent.keyCode == KEYCODE_DPAD_LEFT
}
