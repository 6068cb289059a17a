/*
 * Composable wrapper that builds the main activity's NavHost from its controller, graph builder
 * and UI state.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

class MainNavigationActivityNavHost(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity,
    private val uiStateDelegate: State<MainNavigationActivityViewModel.MainUiState>,
) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
      // The route returned by getDestinationRoute() becomes the start destination and must match a
      // route registered by MainNavigationActivityNavGraph, or NavHost throws while building the
      // graph.
      NavHost(navController,  activity.getDestinationRoute(), builder =
          MainNavigationActivityNavGraph(activity, navController, uiStateDelegate))
  }
}
