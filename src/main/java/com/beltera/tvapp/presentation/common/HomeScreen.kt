/*
 * Defines the fixed set of home destinations and their route strings; the two argument routes pair
 * a braced placeholder pattern with a createRoute helper that fills it.
 */
package com.beltera.tvapp.presentation.common

import com.beltera.tvapp.navigation.NavArgument

sealed class HomeScreen(
    val route: String
) {
    object HomeRails : HomeScreen("HomeRails")

    object Sports : HomeScreen("Sports")

    object Settings : HomeScreen("Settings")

    object Schedule : HomeScreen("Schedule")

    object LiveTv : HomeScreen("LiveTv")

    object Search : HomeScreen("Search")

    object Category : HomeScreen("CategoryScreen/{${NavArgument.TileId.name}}") {
        /**
         * createRoute("abc") yields "CategoryScreen/abc", which matches the pattern above with
         * "abc" as the TileId argument.
         */
        fun createRoute(tileId: String) = "CategoryScreen/$tileId"
    }

    object FighterProfile : HomeScreen("FighterProfile/{${NavArgument.CompetitorId.name}}") {
        fun createRoute(competitorId: String) = "FighterProfile/$competitorId"
    }
}
