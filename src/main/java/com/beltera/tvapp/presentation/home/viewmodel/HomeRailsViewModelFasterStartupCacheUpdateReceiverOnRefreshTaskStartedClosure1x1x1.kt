package com.beltera.tvapp.presentation.home.viewmodel

// Tells the view model that the refresh progress bar has finished.
internal class HomeRailsViewModelFasterStartupCacheUpdateReceiverOnRefreshTaskStartedClosure1x1x1(private val viewModel: HomeRailsViewModel): () -> Unit {
  /**
   * Ignores any refresh result and only signals that the progress bar is done.
   */
  override fun invoke() {
    viewModel.onProgressBarComplete()
  }
}
