/*
 * Reads the pager's current page fresh on each call, not a snapshot.
 */
package com.beltera.tvapp.presentation.herosection

import androidx.compose.foundation.pager.PagerState

class HeroSectionHeroSectionContentClosure3x2x1(
    private val pagerState: PagerState
) : () -> Int {

    override fun invoke(): Int = pagerState.currentPage
}
