package com.beltera.tvapp.presentation.home.viewmodel

import com.beltera.tvapp.domain.rails.model.Rail
import kotlinx.coroutines.CoroutineScope

// Fetches a single rail for the given (id, position) pair.
internal class HomeRailsViewModelLoadRailsInChunksDeferredItemsClosure1x1x1(
  private val viewModel: HomeRailsViewModel,
  private val item: Pair<String, Int>,
) : suspend (CoroutineScope) -> Rail? {
  /**
   * The scope argument is ignored, so the fetch runs in whatever coroutine invokes this.
   */
  override suspend fun invoke(scope: CoroutineScope): Rail? {
    return viewModel.fetchRail(item)
  }
}
