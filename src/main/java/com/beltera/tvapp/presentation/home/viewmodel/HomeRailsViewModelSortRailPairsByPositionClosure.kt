package com.beltera.tvapp.presentation.home.viewmodel

// Sort key for rail pairs: the position.
object HomeRailsViewModelSortRailPairsByPositionClosure : (Pair<String, Int>) -> Comparable<*> {
  /**
   * Only the position is compared, so rails with equal positions keep their relative order in a
   * stable sort.
   */
  override fun invoke(railIdAndPosition: Pair<String, Int>): Comparable<*> = railIdAndPosition.second
}
