/*
 * Supplies the body of a navigation destination and picks one of two schedule screens on each
 * recomposition, based on menuViewModel.isScheduleV2Enable. The constructor captures menu
 * visibility, the side-menu state, both navigation controllers and the error action once, and both
 * branches build their callbacks from those captured values. In both branches the back callback
 * forwards BACK_CLICKED to sideMenuState. The V2 branch, when the menu is hidden, first opens the
 * panel and calls setIsBackHandler. backStackEntry is never read.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tile.api.model.Tile
import com.beltera.tvapp.presentation.menu.viewmodel.MenuViewModel
import com.beltera.tvapp.presentation.schedule.view.ScheduleScreen
import com.beltera.tvapp.presentation.schedule.view.TvScheduleV2Screen

internal class MenuContentSectionClosure1x1x5(private val menuViewModel: MenuViewModel, private val isMenuVisible: Boolean, private val toggleMenuPanelVisibility: (Boolean) -> Unit, private val setIsBackHandler: () -> Unit, private val sideMenuState: MutableState<SideMenuState>, private val isMenuClosed: Boolean, private val isPortabilityPopUpVisible: Boolean, private val homeNavController: NavHostController, private val errorAction: (ErrorMessage) -> Unit, private val appNavController: NavController?): @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        if (!menuViewModel.isScheduleV2Enable) {
            // Legacy schedule screen, used while schedule V2 is disabled
            val onBackButtonTap = remember(isMenuVisible, toggleMenuPanelVisibility, setIsBackHandler, sideMenuState) {
                MenuContentSectionClosure1x1x5x1x1(isMenuVisible, toggleMenuPanelVisibility, setIsBackHandler, sideMenuState)
            }
            val sheetClick = remember(toggleMenuPanelVisibility, sideMenuState) {
                MenuContentSectionClosure1x1x5x2x1(toggleMenuPanelVisibility, sideMenuState)
            }
            val onDismissClose = remember(toggleMenuPanelVisibility) {
                MenuContentSectionClosure1x1x5x3x1(toggleMenuPanelVisibility)
            }
            // The last argument is not remembered, so a new closure over homeNavController,
            // errorAction and the view model is created on every recomposition.
            ScheduleScreen(onBackButtonTap, isMenuVisible, sheetClick, onDismissClose, isMenuClosed, MenuContentSectionClosure1x1x5x4(homeNavController, errorAction, menuViewModel))
        } else {
            // These two lambdas are not remembered and are recreated on each recomposition.
            // appNavController may be null here and is passed through as is.
            val tileClick = { tile: Tile -> menuViewModel.onMobileTileClick(appNavController, homeNavController, tile, errorAction) }
            val sportClick = { tile: Tile -> menuViewModel.navigateToSportCategory(homeNavController, tile) }
            val onBackButtonTap = remember(isMenuVisible, toggleMenuPanelVisibility, setIsBackHandler, sideMenuState) {
                {
                    // With isMenuVisible false, the panel is opened and the back handler set
                    // before the event. With it true, only the event is sent. The event always
                    // comes last, after the panel change.
                    if (!isMenuVisible) {
                        toggleMenuPanelVisibility(true)
                        setIsBackHandler()
                    }
                    sideMenuState.reactTo(SideMenuState.Event.BACK_CLICKED)
                }
            }
            TvScheduleV2Screen(isMenuVisible, toggleMenuPanelVisibility, tileClick, sportClick, onBackButtonTap, isMenuClosed, isPortabilityPopUpVisible)
        }
    }
}
