/*
 * A suspending no-argument callback that hands its captured pager state and page index to
 * scrollToPage.
 */
package com.beltera.tvapp.presentation.herosection

import androidx.compose.foundation.pager.PagerState

class HeroSectionHeroSectionContentClosure3x1x1x1(
    private val pageIndex: Int,
    private val pagerState: PagerState
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        scrollToPage(pagerState, pageIndex)
    }

}
