/*
 * Supplies density-scaled rail spacings and small composable helpers that pick a rail's paddings
 * and start offset from its position and the main menu's expanded state. It also adapts a
 * LazyListState's scrolling flag to the scrollable-state interface.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.presentation.common.focus.DaznScrollableState
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

@get:Composable
@get:ReadOnlyComposable
@get:Stable
val railsVerticalSpace: Dp
    get() = 90.dp.withScreenDensity()

@get:Composable
@get:ReadOnlyComposable
@get:Stable
val railsTopAndBottomPadding: Dp
    get() = 180.dp.withScreenDensity()

@get:Composable
@get:ReadOnlyComposable
@get:Stable
val railsHorizontalOffset: Dp
    get() = 10.dp.withScreenDensity()

@get:Composable
@get:ReadOnlyComposable
@get:Stable
val railsTitleSize: Dp
    get() = 48.dp.withScreenDensity()

@Composable
fun daznScrollableState(screenScrollState: LazyListState): DaznScrollableState {
    // Reads the list state on each access instead of copying the flag, so the value follows the
    // live scroll.
    return object : DaznScrollableState {
        override val isScrollInProgress: Boolean
            get() = screenScrollState.isScrollInProgress
    }
}

@Composable
fun textStartPadding(isExpanded: Boolean) =
    if (!isExpanded) getDimens().mainMenuCollapsedWidth else 0.dp

@Composable
fun railStartOffset(
    isExpanded: Boolean,
    isDefaultOffset: Boolean,
    railHorizontalOffset: Animatable<Float, AnimationVector1D>,
) = when {
    // A non-default offset wins over the menu state; an animated value of 10 yields -10.dp,
    // shifting the rail left.
    !isDefaultOffset -> (-railHorizontalOffset.value).dp
    isExpanded -> 0.dp
    !isExpanded -> getDimens().mainMenuCollapsedWidth
    else -> 0.dp
}

@Composable
fun bottomPadding(isFirstRail: Boolean, hasRailsBelow: Boolean) =
    if (isFirstRail && hasRailsBelow)
        railsTopAndBottomPadding
    else 0.dp

/**
 * Either skip flag drops the padding for index 0. Otherwise padding appears only when enabled and
 * not hidden, so index 2 with both flags set still gets the scaled 180.dp.
 */
@Composable
fun topPadding(
    isEnabled: Boolean,
    isHidden: Boolean,
    index: Int,
    skipFirstIndex: Boolean = false,
    skipFirstIndexAlt: Boolean = false,
) =
    if (isEnabled && !isHidden && (!skipFirstIndexAlt || index != 0) && (!skipFirstIndex || index != 0)) {
        railsTopAndBottomPadding
    } else {
        0.dp
    }

@Composable
fun isLastRail(index: Int, count: Int): Boolean {
    return index + 1 == count
}
