/*
 * Routes a tile by its type. Playable types open the player, and upcoming, delayed or postponed
 * types open the coming-up screen, both on the app navigator. Navigation and show tiles open a
 * category on the home navigator. Before the app-level screens open, the home stack may be popped
 * back to the schedule. This handler never calls nextHandler, so any handler linked after it is
 * never reached, and unlisted types are ignored.
 */
package com.beltera.tvapp.presentation.tiles.click

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.beltera.environment.api.EnvironmentApi
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.HomeScreen

internal class DefaultTileClickHandler(
    private val appNavController: NavController?,
    private val homeNavController: NavHostController,
    private val environmentApi: EnvironmentApi
) : ChainedTileClickHandler() {
    @Suppress("NestedBlockDepth")
    override suspend fun handle(tile: Tile) {
        when (tile.tileType) {
            TileType.CATCHUP,
            TileType.HIGHLIGHTS,
            TileType.FEATURE,
            TileType.ON_HOLD,
            TileType.ROUNDUP,
            TileType.COACHES,
            TileType.CONDENSED,
            TileType.LIVE,
            TileType.LINEAR_CHANNEL -> {
                homeNavController.popBackStackWhenComingFromSchedule()
                // If appNavController is null the click goes nowhere, although the pop above has
                // already run.
                appNavController?.navigate(Screen.Player.createRoute(tile.eventId))
            }

            TileType.UPCOMING,
            TileType.UPCOMING_ESTIMATED,
            TileType.DELAYED,
            TileType.POSTPONED -> {
                homeNavController.popBackStackWhenComingFromSchedule()
                appNavController?.navigate(Screen.ComingUp.createRoute(tile.eventId))
            }

            TileType.PROMO -> {
                // Promo tiles without an event id do nothing.
                if (tile.eventId.isNotEmpty()) {
                    homeNavController.popBackStackWhenComingFromSchedule()
                    appNavController?.navigate(Screen.ComingUp.createRoute(tile.eventId))
                }
            }

            TileType.NAVIGATION -> {
                // A navigation tile with an empty id is ignored; the id itself is the category
                // key.
                if (tile.id.isNotEmpty()) {
                    homeNavController.navigate(
                        HomeScreen.Category.createRoute(tile.id),
                    )
                }
            }

            TileType.SHOW -> {
                if (tile.id.isNotEmpty()) {
                    homeNavController.navigate(
                        HomeScreen.Category.createRoute(tile.id),
                    )
                }
            }

            else -> Unit
        }
    }

    fun NavHostController.popBackStackWhenComingFromSchedule() {
        val isGoingFromScheduleToTilePlayer = currentBackStackEntry?.destination?.route ==
            HomeScreen.Schedule.route
        // The pop runs only when the current home destination's route equals the schedule route
        // and the environment is not Pie. Otherwise the stack is left untouched.
        if (isGoingFromScheduleToTilePlayer && environmentApi.isPie().not()) {
            // With inclusive set to false, the schedule entry stays on the stack and only entries
            // above it are removed.
            popBackStack(HomeScreen.Schedule.route, false)
        }
    }
}
