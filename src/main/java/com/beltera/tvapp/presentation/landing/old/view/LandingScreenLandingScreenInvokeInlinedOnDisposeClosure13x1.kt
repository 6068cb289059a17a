/*
 * Cleanup result for a DisposableEffect: when the effect leaves composition, dispose detaches the
 * lifecycle observer from its owner and then resets the view model state.
 */
package com.beltera.tvapp.presentation.landing.old.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.beltera.tvapp.presentation.landing.old.viewmodel.LandingViewModel

class LandingScreenLandingScreenInvokeInlinedOnDisposeClosure13x1(lifecycleOwner_: LifecycleOwner, observer_: LifecycleEventObserver, viewModel_: LandingViewModel) : DisposableEffectResult {
  private val lifecycleOwner: LifecycleOwner = lifecycleOwner_
  private val observer: LifecycleEventObserver = observer_

  private val viewModel: LandingViewModel = viewModel_

  override fun dispose() {
    // The observer is removed before resetting, so no further lifecycle callback reaches the view
    // model after its state is cleared.
    lifecycleOwner.lifecycle.removeObserver(observer = observer)
    viewModel.resetState()
  }
}
