/*
 * Shows one of three slot lambdas in a full-height box, chosen by the shared menu state; reading
 * value here recomposes the box whenever reactTo stores a new state.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
fun SideMenu(
    modifier: Modifier = Modifier,
    sideMenuState: MutableState<SideMenuState>,
    opened: @Composable BoxScope.() -> Unit,
    closed: @Composable BoxScope.() -> Unit,
    submenuOpened: @Composable BoxScope.() -> Unit
) {

    Box(modifier = modifier.fillMaxHeight()) {
        when (sideMenuState.value) {
            SideMenuState.MENU_OPENED -> opened.invoke(this)
            SideMenuState.MENU_CLOSED -> closed.invoke(this)
            SideMenuState.SUBMENU_OPENED -> submenuOpened.invoke(this)
        }
    }
}

/**
 * Stores the current state's transition result, so MENU_CLOSED with FOCUS_GAINED becomes
 * MENU_OPENED.
 */
fun MutableState<SideMenuState>.reactTo(event: SideMenuState.Event) {
    value = value.transition(event)
}
