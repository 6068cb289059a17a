/*
 * Coroutine action that opens a sport's category screen on the home graph, using the tile's id to
 * build the route.
 */
package com.beltera.tvapp.presentation.menu.viewmodel

import androidx.navigation.NavHostController
import com.beltera.tile.api.model.Tile
import com.beltera.tvapp.presentation.common.HomeScreen
import kotlinx.coroutines.CoroutineScope

class MenuViewModelNavigateToSportCategoryClosure(
    private val homeNavController: NavHostController,
    private val tile: Tile
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Schedule is pushed first so the category screen sits on top of it, and going back from
        // the category lands on schedule.
        homeNavController.navigate(HomeScreen.Schedule.route)
        homeNavController.navigate(HomeScreen.Category.createRoute(tile.id))
    }
}
