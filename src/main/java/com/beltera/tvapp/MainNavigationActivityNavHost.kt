package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

class MainNavigationActivityNavHost(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity,
    private val uiStateDelegate: State<MainNavigationActivityViewModel.MainUiState>,
) : Function2<Composer, Int, Unit> {
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  override operator fun invoke(composer: Composer, changed: Int) {
    // Bit 0x2 of changed, with 0x1 and 0x8 clear, together with composer.skipping means nothing
    // this lambda reads has changed. The whole group is then skipped and the NavHost is not
    // recomposed.
    if ((changed and 0xb) == 0x2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(69524511, changed, -1, "com.beltera.tvapp.MainNavigationActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainNavigationActivity.kt:212)")
      }
      // A new MainNavigationActivityNavGraph is created on every run of this branch. NavHost uses
      // it as the graph builder, and activity.destinationRoute becomes the start destination.
      NavHost(navController,  activity.destinationRoute, builder =
          MainNavigationActivityNavGraph(activity, navController, uiStateDelegate))
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
