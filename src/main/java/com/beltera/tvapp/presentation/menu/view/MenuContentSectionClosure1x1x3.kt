/*
 * Shows the settings screen as the content of a navigation destination. A back press from settings
 * reopens the side menu if needed and sends BACK_CLICKED to the side menu state. The settings
 * error action navigates back on the home controller.
 */
package com.beltera.tvapp.presentation.menu.view

import com.beltera.tvapp.presentation.common.onBackButtonPressed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.beltera.tvapp.presentation.common.onBackButtonPressed
import com.beltera.tvapp.presentation.settings.view.SettingsScreen

/**
 * Acts as a composable function of a back stack entry, so an instance can stand in for a
 * destination content lambda; the entry is never read.
 */
class MenuContentSectionClosure1x1x3(
    private val appNavController: NavController?,
    private val isMenuVisible: Boolean,
    private val toggleMenuPanelVisibility: (Boolean) -> Unit,
    private val setIsBackHandler: () -> Unit,
    private val sideMenuState: MutableState<SideMenuState>,
    private val homeNavController: NavHostController,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        SettingsScreen(
            navController = appNavController,
            onBackPressed = {
                if (!isMenuVisible) {
                    // isMenuVisible is fixed when this object is built, so this branch uses the
                    // visibility captured then rather than the current one.
                    toggleMenuPanelVisibility(true)
                    setIsBackHandler()
                }
                sideMenuState.reactTo(SideMenuState.Event.BACK_CLICKED)
            },
            toggleMenuPanelVisibility = toggleMenuPanelVisibility,
            errorAction = { onBackButtonPressed(homeNavController) },
        )
    }
}
