package com.beltera.tvapp.presentation.menu.view

import com.beltera.tvapp.presentation.common.onBackButtonPressed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.navigation.NavArgument
import com.beltera.tvapp.presentation.category.view.CategoryScreen
import com.beltera.tvapp.presentation.common.onBackButtonPressed
import com.beltera.tvapp.presentation.homeofsport.HomeOfSportScreen
import com.beltera.tvapp.presentation.homeofsport.WithSideMenu
import com.beltera.tvapp.presentation.menu.viewmodel.MenuViewModel

class MenuContentSectionClosure1x1x4(
    private val canShowHomeOfSport: (tileId: String) -> Boolean,
    private val isPortabilityPopUpVisible: Boolean,
    private val menuViewModel: MenuViewModel,
    private val toggleMenuPanelVisibility: (Boolean) -> Unit,
    private val avoidTileFocus: Boolean,
    private val homeNavController: NavHostController,
    private val appNavController: NavController?,
    private val errorAction: (ErrorMessage) -> Unit,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // remember has no keys, so the argument is read once and kept for as long as this
        // destination stays in composition; it is null when TileId is absent.
        val tileId = remember {
            backStackEntry.arguments?.getString(
                NavArgument.TileId.name,
            )
        }

        // Starts true, so the first composition hides the menu. Both back handlers set it to false
        // before navigating back, so a later SideEffect leaves the panel alone.
        var shouldHideMenu by remember { mutableStateOf(true) }
        // A null id becomes an empty string only for this check. Both branches below use tileId
        // with a non-null assertion.
        if (canShowHomeOfSport(tileId.orEmpty())) {
            HomeOfSportScreen(
                onBackButtonPressed = {
                    shouldHideMenu = false
                    onBackButtonPressed(homeNavController)
                },
                withSideMenu = WithSideMenu.No,
                sportId = tileId!!,
                isPortabilityPopUpVisible = isPortabilityPopUpVisible,
            )
        } else {
            // menuClosedForFocusUpdate is read from the view model again on every composition of
            // this branch.
            CategoryScreen(
                tileId = tileId!!,
                toggleMenuPanelVisibility = toggleMenuPanelVisibility,
                onNavigateFromTile = { tile ->
                    menuViewModel.onTileClick(
                        appNavController = appNavController,
                        homeNavController = homeNavController,
                        tile = tile,
                        navigateToErrorScreen = errorAction,
                    )
                },
                onBackButtonPressed = {
                    shouldHideMenu = false
                    onBackButtonPressed(homeNavController)
                },
                menuClosedForFocusUpdate = menuViewModel.getFocusIndexAvailability(),
                avoidTileFocus = avoidTileFocus,
            )
        }
        // Hides the side menu after each composition unless a back press cleared the flag
        SideEffect {
            if (shouldHideMenu)
                toggleMenuPanelVisibility.invoke(false)
        }
    }
}
