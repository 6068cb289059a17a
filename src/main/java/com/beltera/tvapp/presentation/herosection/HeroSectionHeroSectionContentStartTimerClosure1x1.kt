/*
 * A suspending function object shaped like a coroutine-scope block; invoking it calls scrollToPage
 * with the captured pager state and page index.
 */
package com.beltera.tvapp.presentation.herosection

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

class HeroSectionHeroSectionContentStartTimerClosure1x1(
    private val pageIndex: Int,
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        scrollToPage(pagerState, pageIndex)
    }
}
