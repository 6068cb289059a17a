/*
 * Chooses the screen for one sport sub menu item inside a navigation destination. The
 * home-of-sport screen is used when canShowHomeOfSport accepts the item's asset id; otherwise the
 * sports screen is built from the item's params, title, background and group. Both branches handle
 * back presses the same way: they reopen a hidden menu panel, call setIsBackHandler, then send the
 * side menu state an event chosen by whether subMenuItems is empty. Tile clicks on the sports
 * screen go to the menu view model, and sideMenuState is read during composition to derive the
 * opened and focus flags.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.UiComposable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.presentation.category.view.SportsScreen
import com.beltera.tvapp.presentation.homeofsport.HomeOfSportScreen
import com.beltera.tvapp.presentation.homeofsport.WithSideMenu
import com.beltera.tvapp.presentation.menu.model.SportSubMenuItem
import com.beltera.tvapp.presentation.menu.viewmodel.MenuViewModel

/**
 * Provides content for a sport sub menu item: the home of sport screen when it can be shown,
 * otherwise the sports screen.
 */
class MenuContentSectionClosure1x1x2x1(
    private val canShowHomeOfSport: (String) -> Boolean,
    private val subMenuItem: SportSubMenuItem,
    private val isMenuVisible: Boolean,
    private val sideMenuState: MutableState<SideMenuState>,
    private val toggleMenuPanelVisibility: (Boolean) -> Unit,
    private val isPortabilityPopUpVisible: Boolean,
    private val menuViewModel: MenuViewModel,
    private val avoidTileFocus: Boolean,
    private val setIsBackHandler: () -> Unit,
    private val subMenuItems: List<SportSubMenuItem>,
    private val appNavController: NavController?,
    private val homeNavController: NavHostController,
    private val errorAction: (ErrorMessage) -> Unit
) :
        @Composable @UiComposable (NavBackStackEntry) -> Unit {
    @Composable
    @UiComposable
    override operator fun invoke(backStackEntry: NavBackStackEntry) {
        // This check runs on every composition, so the screen shown can switch if
        // canShowHomeOfSport's answer for this asset id changes.
        if (canShowHomeOfSport(subMenuItem.assetId)) {
            // isMenuOpened in WithSideMenu is true for any side menu state other than MENU_CLOSED.
            HomeOfSportScreen(
                onBackButtonPressed = {
                    if (!isMenuVisible) {
                        toggleMenuPanelVisibility(true)
                        // setIsBackHandler runs only when the panel was hidden, right after the
                        // panel is shown.
                        setIsBackHandler()
                    }
                    sideMenuState.reactTo(
                        if (subMenuItems.isEmpty()) {
                            // With an empty sub menu list, a plain BACK_CLICKED is sent; with one
                            // or more items, for example three, COMPOSITE_ITEM_CLICKED is sent
                            // instead.
                            SideMenuState.Event.BACK_CLICKED
                        } else {
                            SideMenuState.Event.COMPOSITE_ITEM_CLICKED
                        }
                    )
                },
                withSideMenu = WithSideMenu.Yes(
                    isMenuVisible = isMenuVisible,
                    isMenuOpened = sideMenuState.value != SideMenuState.MENU_CLOSED,
                    toggleMenuVisibility = toggleMenuPanelVisibility,
                ),
                isPortabilityPopUpVisible = isPortabilityPopUpVisible,
                sportId = subMenuItem.assetId,
            )
        } else {
            // focusTileByDefault is false only while the side menu state is SUBMENU_OPENED, and
            // menuClosedForFocusUpdate is fetched from the view model on each composition.
            SportsScreen(
                sportParams = subMenuItem.params,
                sportTitle = subMenuItem.sportTitle,
                backgroundImageId = subMenuItem.backgroundImageId,
                groupId = subMenuItem.groupId,
                isMenuVisible = isMenuVisible,
                toggleMenuPanelVisibility = toggleMenuPanelVisibility,
                onBackButtonPressed = {
                    if (!isMenuVisible) {
                        // Repeats the back logic of the home-of-sport branch, so both branches
                        // must change together to keep back behaviour alike.
                        toggleMenuPanelVisibility(true)
                        setIsBackHandler()
                    }
                    sideMenuState.reactTo(
                        if (subMenuItems.isEmpty()) {
                            SideMenuState.Event.BACK_CLICKED
                        } else {
                            SideMenuState.Event.COMPOSITE_ITEM_CLICKED
                        }
                    )
                },
                onNavigateFromTile = {
                    menuViewModel.onTileClick(
                        appNavController = appNavController,
                        homeNavController = homeNavController,
                        tile = it,
                        navigateToErrorScreen = errorAction,
                    )
                },
                focusTileByDefault = sideMenuState.value != SideMenuState.SUBMENU_OPENED,
                menuClosedForFocusUpdate = menuViewModel.getFocusIndexAvailability(),
                avoidTileFocus = avoidTileFocus,
                assetId = subMenuItem.assetId,
            )
        }
    }
}
