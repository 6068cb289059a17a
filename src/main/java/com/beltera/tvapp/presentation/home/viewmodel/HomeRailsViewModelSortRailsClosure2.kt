package com.beltera.tvapp.presentation.home.viewmodel

import com.beltera.tvapp.domain.rails.model.Rail

// Sort key that puts rails contained in the extra list first.
class HomeRailsViewModelSortRailsClosure2(
  private val extraList: List<Rail>,
) : (Rail) -> Comparable<*> {
  /**
   * Membership uses equals, so a rail matches only if an equal instance is in the extra list; 0
   * sorts before 1.
   */
  override fun invoke(rail: Rail): Comparable<*> = if (extraList.contains(rail)) 0 else 1
}
