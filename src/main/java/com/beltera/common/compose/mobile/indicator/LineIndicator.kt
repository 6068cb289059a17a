/*
 * Draws a row of equal-width bars, one per pager page, colored by the pager's current page. The
 * outer box fills its space and centers the row. For each position, the chosen ColoringMode picks
 * one of the two color helpers, which compare that position with pagerState.currentPage.
 */
package com.beltera.common.compose.mobile.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.beltera.common.compose.mobile.theme.chalk
import com.beltera.common.compose.mobile.theme.neonYellow100

@Composable
fun LineIndicator(
    pageCount: Int,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    rowModifier: Modifier = Modifier,
    coloringMode: ColoringMode = ColoringMode.SelectedOnly,
    activeColor: Color = neonYellow100,
    inactiveColor: Color = chalk,
    indicatorModifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = rowModifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // pageCount is used as given and is not read from pagerState, so zero draws no bars.
            repeat(pageCount) { position ->
                val color = when (coloringMode) {
                    ColoringMode.SelectedAndPrevious -> {
                        colorAllPrevious(position, pagerState, activeColor, inactiveColor)
                    }

                    ColoringMode.SelectedOnly -> {
                        colorOnlySelected(position, pagerState, activeColor, inactiveColor)
                    }
                }
                // weight(1f) splits the row width evenly, and since the box has no content, its
                // height comes only from indicatorModifier.
                Box(
                    modifier = indicatorModifier
                        .weight(1f)
                        .background(color = color),
                )
            }
        }
    }
}

/**
 * Fills the current page and every earlier one: with currentPage 1 and 4 bars, positions 0 and 1
 * are active while 2 and 3 are inactive.
 */
fun colorAllPrevious(
    position: Int,
    pagerState: PagerState,
    activeColor: Color,
    inactiveColor: Color,
): Color =
    if (position > pagerState.currentPage) inactiveColor else activeColor

/**
 * Only the bar whose position equals currentPage is active, so with currentPage 1 only position 1
 * gets activeColor.
 */
fun colorOnlySelected(
    position: Int,
    pagerState: PagerState,
    activeColor: Color,
    inactiveColor: Color,
): Color =
    if (position != pagerState.currentPage) inactiveColor else activeColor
