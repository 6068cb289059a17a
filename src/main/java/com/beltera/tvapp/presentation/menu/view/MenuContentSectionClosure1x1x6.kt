/*
 * Supplies a navigation destination body that shows EpgScreen. Its back callback reopens the menu
 * panel when it is hidden and always sends BACK_CLICKED to sideMenuState.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.beltera.tvapp.presentation.epg.view.EpgScreen

internal class MenuContentSectionClosure1x1x6(private val appNavController: NavController?, private val isMenuVisible: Boolean, private val toggleMenuPanelVisibility: (Boolean) -> Unit, private val sideMenuState: MutableState<SideMenuState>): @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // Remembered by its three inputs. Unlike the schedule V2 back callback, it does not call a
        // back-handler setter.
        val onBackButtonTap = remember(isMenuVisible, toggleMenuPanelVisibility, sideMenuState) {
            {
                if (!isMenuVisible) {
                    toggleMenuPanelVisibility(true)
                }
                sideMenuState.reactTo(SideMenuState.Event.BACK_CLICKED)
            }
        }
        EpgScreen(appNavController, onBackButtonTap)
    }
}
