package com.beltera.tvapp.presentation.home.viewmodel

import com.beltera.tvapp.domain.rails.model.Rail

// Sort key for rails: the rail position.
object HomeRailsViewModelSortRailsClosure : (Rail) -> Comparable<*> {
  /**
   * Rails sharing a position keep their incoming order when sorted stably.
   */
  override fun invoke(rail: Rail): Comparable<*> = rail.position
}
