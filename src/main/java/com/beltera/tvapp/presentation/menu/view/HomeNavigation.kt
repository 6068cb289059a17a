/*
 * Builds the home navigation graph under the route "HOME", starting at the home rails screen.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.beltera.tvapp.presentation.common.HomeScreen

@Composable
public fun HomeNavGraph(
    navController: NavHostController,
    content: NavGraphBuilder.() -> Unit
) {
    NavHost(navController = navController, startDestination = HomeScreen.HomeRails.route, route = "HOME") {
        // The destinations come from the caller's builder lambda.
        content()
    }
}
