/*
 * Renders the home rails as the body of a navigation destination and turns their tile clicks and
 * back presses into menu actions. A tile whose id is the more-sports secondary nav tile opens the
 * menu panel and its sport item; every other tile goes to the menu view model. Back presses reopen
 * a hidden menu and feed BACK_CLICKED into the shared side menu state.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.UiComposable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.rails.usecase.isMoreSportsSecondaryNavTile
import com.beltera.tvapp.presentation.home.view.HomeRails
import com.beltera.tvapp.presentation.menu.viewmodel.MenuViewModel

/**
 * Provides content for HomeRails composable.
 */
internal class MenuContentSectionClosure1x1x1(
    private val isMenuVisible: Boolean,
    private val toggleMenuPanelVisibility: (Boolean) -> Unit,
    private val setIsBackHandler: () -> Unit,
    private val sideMenuState: MutableState<SideMenuState>,
    private val avoidTileFocus: Boolean,
    private val openSportMenuItem: () -> Unit,
    private val menuViewModel: MenuViewModel,
    private val appNavController: NavController?,
    private val homeNavController: NavHostController,
    private val errorAction: (ErrorMessage) -> Unit,
) : @Composable @UiComposable (NavBackStackEntry) -> Unit {
    @Composable
    @UiComposable
    override operator fun invoke(
        it: NavBackStackEntry,
    ) {
        // The back callback is remembered with four keys, so HomeRails gets the same lambda across
        // recompositions until one of those values changes.
        HomeRails(
            isMenuVisible = isMenuVisible,
            toggleMenuPanelVisibility = toggleMenuPanelVisibility,
            onNavigateFromTile = { _, _, _, _, _, tile ->
                if (tile.id.isMoreSportsSecondaryNavTile()) {
                    // Makes the menu panel visible before opening the sport item inside it.
                    toggleMenuPanelVisibility(true)
                    openSportMenuItem()
                } else {
                    // The view model receives both nav controllers and the error action for this
                    // tile.
                    menuViewModel.onTileClick(appNavController, homeNavController, tile, errorAction)
                }
            },
            onBackPressed = remember(isMenuVisible, toggleMenuPanelVisibility, setIsBackHandler, sideMenuState) {
                {
                    if (!isMenuVisible) {
                        toggleMenuPanelVisibility(true)
                        setIsBackHandler()
                    }
                    // The event is always sent; a hidden menu is first shown and setIsBackHandler
                    // is called.
                    sideMenuState.reactTo(SideMenuState.Event.BACK_CLICKED)
                }
            },
            avoidTileFocus = avoidTileFocus,
        )
    }
}
