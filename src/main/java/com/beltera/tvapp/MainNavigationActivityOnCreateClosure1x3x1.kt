package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.beltera.tvapp.presentation.browser.view.QrCodeScreen

class MainNavigationActivityOnCreateClosure1x3x1(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity,
    private val uiStateDelegate: State<MainNavigationActivityViewModel.MainUiState>,
) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
      // The NavHost is passed as the content slot of QrCodeScreen, so every destination is drawn
      // inside that screen.
      QrCodeScreen(
          content = MainNavigationActivityNavHost(navController, activity, uiStateDelegate)
      )
  }
}
