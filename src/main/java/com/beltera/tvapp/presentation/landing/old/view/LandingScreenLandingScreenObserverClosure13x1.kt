/*
 * Lifecycle observer that asks the view model to load initial data whenever the owner reaches
 * ON_START, passing the registration-flow flag captured at construction.
 */
package com.beltera.tvapp.presentation.landing.old.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.beltera.tvapp.presentation.landing.old.viewmodel.LandingViewModel

internal class LandingScreenLandingScreenObserverClosure13x1(
  viewModel: LandingViewModel,
  hasTileNavigationFromRegistrationFlow: Boolean
) : LifecycleEventObserver {
  private val viewModel: LandingViewModel = viewModel

  private val hasTileNavigationFromRegistrationFlow: Boolean = hasTileNavigationFromRegistrationFlow

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    // ON_START fires again after each ON_STOP, so loading repeats whenever the owner restarts;
    // other events are ignored.
    if (event == Lifecycle.Event.ON_START) {
        viewModel.loadInitialData(hasTileNavigationFromRegistrationFlow)
    }
  }
}
