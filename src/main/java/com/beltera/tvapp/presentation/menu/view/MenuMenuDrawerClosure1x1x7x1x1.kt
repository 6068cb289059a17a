/*
 * Handles the left-direction key and consumes it. It sets the shared left-click flag to true and
 * sends LEFT_CLICKED to the side menu state. Any other key returns false, so the event is passed
 * on.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent

import com.beltera.tvapp.presentation.common.getKeyEventDirectionForMovingLeft

class MenuMenuDrawerClosure1x1x7x1x1(
    private val sideMenuState: MutableState<SideMenuState>,
    private val isLeftClickFromSubMenuDelegate: MutableState<Boolean>,
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent) =
        with(keyEvent.nativeKeyEvent) {
            if (keyCode == getKeyEventDirectionForMovingLeft()) {
                isLeftClickFromSubMenuDelegate.value = true
                sideMenuState.reactTo(SideMenuState.Event.LEFT_CLICKED)
                true
            } else {
                false
            }
        }
}
