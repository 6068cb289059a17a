package com.beltera.tvapp.presentation.menu.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.presentation.common.HomeScreen
import com.beltera.tvapp.presentation.menu.R
import com.beltera.tvapp.presentation.menu.model.MainMenuItem
import com.beltera.tvapp.presentation.menu.model.SportSubMenuItem
import com.beltera.tvapp.presentation.menu.viewmodel.MenuViewModel

/**
 * Collapsed side menu showing one icon per main item, with the item at currentMenuItemIndex marked
 * selected; an index outside the list leaves nothing selected.
 */
@Composable
fun MainMenuClosed(
    modifier: Modifier,
    mainMenuItems: List<MainMenuItem>,
    sportIcon: Int,
    currentMenuItemIndex: Int,
    direction: CenterShiftDirection,
    spacerResult: MenuSpacerResult,
): FocusRequester {
    // Remembered so the same requester survives recomposition; a fresh one each time would detach
    // focus from the container the caller keeps.
    val menuClosedContainerFocusRequester = remember { FocusRequester() }

    // Read outside the semantics block because stringResource is composable and cannot be called
    // inside that lambda.
    val menuClosedDescription = stringResource(R.string.side_menu_container_closed)
    val mainMenuModifier =
        modifier
            .focusRequester(menuClosedContainerFocusRequester)
            .semantics {
                contentDescription = menuClosedDescription
            }

    // Sports takes sportIcon instead of its own icon so the collapsed entry can reflect the chosen
    // sport.
    CenteredMenuColumn(
        modifier = mainMenuModifier,
        menuSpacerResult = spacerResult,
        direction = direction,
        content = {
            mainMenuItems.forEachIndexed { index, item ->
                CollapsedMenuItem(
                    icon = if (item == MainMenuItem.Sports) sportIcon else item.icon,
                    selected = index == currentMenuItemIndex,
                )
            }
        },
    )

    // Returned so the caller can move focus back onto the collapsed menu container, for example
    // when the panel closes.
    return menuClosedContainerFocusRequester
}

/**
 * Hosts the home navigation graph beside the side menu and routes tile clicks raised through the
 * view model.
 */
@Composable
fun ContentSection(
    modifier: Modifier,
    isMenuVisible: Boolean,
    sideMenuState: MutableState<SideMenuState>,
    subMenuItems: List<SportSubMenuItem>,
    currentSubMenuItem: SportSubMenuItem?,
    appNavController: NavController? = null,
    homeNavController: NavHostController,
    menuViewModel: MenuViewModel,
    toggleMenuPanelVisibility: (Boolean) -> Unit,
    setIsBackHandler: () -> Unit,
    errorAction: (ErrorMessage?) -> Unit,
    avoidTileFocus: Boolean,
    canShowHomeOfSport: (String) -> Boolean,
    isPortabilityPopUpVisible: Boolean,
    openSportMenuItem: () -> Unit,
) {
    // Collected here so a tile chosen anywhere in the content triggers navigation at this level,
    // where both nav controllers are in scope.
    val tileToNavigate by menuViewModel.tileToNavigate.collectAsState()

    // Computed once per recomposition and passed by value into the Schedule closure, so that
    // screen sees a snapshot rather than the live sideMenuState.
    val isMenuClosed = (sideMenuState.value == SideMenuState.MENU_CLOSED)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Each destination's content is built from the current arguments, so the graph is rebuilt
        // when any of them change.
        HomeNavGraph(homeNavController = homeNavController) {
            composable(route = HomeScreen.Search.route) {
                SearchPage()
            }
            // appNavController may be null; every closure that receives it must cope with that.
            composable(
                route = HomeScreen.HomeRails.route,
                content = MenuContentSectionClosure1x1x1(
                    isMenuVisible,
                    toggleMenuPanelVisibility,
                    setIsBackHandler,
                    sideMenuState,
                    avoidTileFocus,
                    openSportMenuItem,
                    menuViewModel,
                    appNavController,
                    homeNavController,
                    errorAction,
                ),
            )
            // The Sports route exists in the graph only while a sub menu item is selected;
            // navigating to it while currentSubMenuItem is null finds no destination.
            if (currentSubMenuItem != null) {
                composable(
                    route = HomeScreen.Sports.route,
                    content = MenuContentSectionClosure1x1x2x1(
                        canShowHomeOfSport,
                        currentSubMenuItem,
                        isMenuVisible,
                        sideMenuState,
                        toggleMenuPanelVisibility,
                        isPortabilityPopUpVisible,
                        menuViewModel,
                        avoidTileFocus,
                        setIsBackHandler,
                        subMenuItems,
                        appNavController,
                        homeNavController,
                        errorAction,
                    ),
                )
            }
            composable(
                route = HomeScreen.Settings.route,
                content = MenuContentSectionClosure1x1x3(
                    appNavController,
                    isMenuVisible,
                    toggleMenuPanelVisibility,
                    setIsBackHandler,
                    sideMenuState,
                    homeNavController,
                ),
            )
            composable(
                route = HomeScreen.Category.route,
                content = MenuContentSectionClosure1x1x4(
                    canShowHomeOfSport,
                    isPortabilityPopUpVisible,
                    menuViewModel,
                    toggleMenuPanelVisibility,
                    avoidTileFocus,
                    homeNavController,
                    appNavController,
                    errorAction,
                ),
            )
            composable(
                route = HomeScreen.Schedule.route,
                content = MenuContentSectionClosure1x1x5(
                    menuViewModel,
                    isMenuVisible,
                    toggleMenuPanelVisibility,
                    setIsBackHandler,
                    sideMenuState,
                    isMenuClosed,
                    isPortabilityPopUpVisible,
                    homeNavController,
                    errorAction,
                    appNavController,
                ),
            )
            composable(
                route = HomeScreen.LiveTv.route,
                content = MenuContentSectionClosure1x1x6(
                    appNavController,
                    isMenuVisible,
                    toggleMenuPanelVisibility,
                    sideMenuState,
                ),
            )
            composable(
                route = HomeScreen.FighterProfile.route,
                content = MenuContentSectionClosure1x1x7(
                    isPortabilityPopUpVisible,
                    toggleMenuPanelVisibility,
                    homeNavController,
                ),
            )
        }
        // Runs inside composition, so onTileClick fires on each recomposition while tileToNavigate
        // stays non-null; nothing here clears it, so the view model must reset it or the click
        // repeats.
        tileToNavigate?.let {
            menuViewModel.onTileClick(
                appNavController,
                homeNavController,
                it,
                errorAction,
            )
        }
    }
}
