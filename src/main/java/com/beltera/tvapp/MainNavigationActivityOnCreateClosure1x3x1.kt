package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.NavHostController

import com.beltera.tvapp.presentation.browser.view.QrCodeScreen

class MainNavigationActivityOnCreateClosure1x3x1(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity,
    private val uiStateDelegate: State<MainNavigationActivityViewModel.MainUiState>,
) : Function2<Composer, Int, Unit> {
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  override operator fun invoke(composer: Composer, changed: Int) {
    // This is the same skip check as the NavHost lambda: when nothing changed and the composer is
    // skipping, the QR screen wrapper is skipped entirely.
    if ((changed and 0xb) == 0x2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(295070759, changed, -1, "com.beltera.tvapp.MainNavigationActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (MainNavigationActivity.kt:211)")
      }
      // The NavHost is passed as the content slot of QrCodeScreen, so every destination is drawn
      // inside that screen. The key 69524511 matches the trace key used inside
      // MainNavigationActivityNavHost. composableLambda remembers the lambda under that key in
      // this composer, so the same instance is reused across recompositions.
      QrCodeScreen(
          content = composableLambda(composer, 69524511, true,
          MainNavigationActivityNavHost(navController, activity, uiStateDelegate)
      ))
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
