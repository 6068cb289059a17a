/*
 * Composes the opened sport sub-menu as a row: a column showing the main menu items disabled,
 * beside a vertically scrolled list of sub-menu items that is animated so the current item sits
 * near the centre. The scroll position sets two remembered flags that decide whether top and
 * bottom gradient shadows are drawn after the row. The function returns a focus requester for the
 * caller to move focus to. It is the current item's requester when the index matches an item,
 * otherwise the one attached to the disabled column.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import com.beltera.tvapp.presentation.common.theme.black000
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.tarmac100_opacity88
import com.beltera.tvapp.presentation.menu.model.MainMenuItem
import com.beltera.tvapp.presentation.menu.model.SportSubMenuItem
import kotlin.math.min
import kotlin.math.roundToInt

// Builds the opened sub-menu beside the main menu: a scrollable, centred list of sport
// sub-menu items with top and bottom shadows that follow the scroll position.
// Returns the focus requester of the current sub-menu item.
@Composable
fun SubMenuOpened(
    modifier: Modifier,
    mainMenuItems: List<MainMenuItem>,
    subMenuItems: List<SportSubMenuItem>,
    onSubMenuItemChange: (SportSubMenuItem) -> Unit,
    onSubMenuItemClick: () -> Unit,
    currentSubMenuItemIndex: Int,
    columnAvailableHeight: Float,
    spacerResult: MenuSpacerResult,
    menuCenterShiftDirection: CenterShiftDirection,
): FocusRequester {
    // Declared as a var because the item loop swaps it for the current item's requester. The
    // remembered instance stays attached to the disabled column, since the modifier below reads it
    // before that swap.
    var focusRequester = remember { FocusRequester() }
    // Pixel height of one item, used both for the target scroll offset and for turning scroll
    // pixels back into item indices.
    val subMenuItemHeight = with(LocalDensity.current) { dimens.subMenuItemHeight.toPx() }
    // Full list height in pixels, for example 8 items of 60 px give 480, passed to the centring
    // calculation.
    val totalHeight = (subMenuItemHeight * subMenuItems.size)
    val scrollState = rememberScrollState()
    // Keeping track of top and bottom shadows
    var withTopShadow by remember { mutableStateOf(true) }
    // Both flags start true, so both shadows show on the first composition until the scroll check
    // below updates them.
    var withBottomShadow by remember { mutableStateOf(true) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val modifierForSubMenuColumn = Modifier
            .fillMaxHeight()
            .width(width = dimens.mainMenuCollapsedWidth)
            .padding(start = spacing.menuStartPadding)
            .align(Alignment.CenterVertically)
            .focusRequester(focusRequester)
        CenteredMenuColumn(
            modifier = modifierForSubMenuColumn,
            spacerResult = spacerResult,
            centerShiftDirection = menuCenterShiftDirection,
        ) {
            DisabledMenuItems(mainMenuItems = mainMenuItems)
        }

        // Keyed on the current index and the top shadow flag, so the scroll animation restarts
        // when the selection moves or when the top shadow appears or disappears; a new key cancels
        // the running animation.
        LaunchedEffect(currentSubMenuItemIndex, withTopShadow) {
            val scrollTo = calculateCenterItemOffset(
                currentSubMenuItemIndex = currentSubMenuItemIndex,
                itemHeight = subMenuItemHeight,
                columnAvailableHeight = columnAvailableHeight,
                totalHeight = totalHeight,
                menuCenterShiftDirection = menuCenterShiftDirection,
            )

            // The offset is truncated to whole pixels and reached with a 200 ms tween.
            scrollState.animateScrollTo(
                value = scrollTo.toInt(),
                animationSpec = androidx.compose.animation.core.tween(200)
            )
        }

        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Every item is composed eagerly, so the returned requester can come from any index.
            subMenuItems.forEachIndexed { index, item ->
                // Keeping the requester of the current item to return it
                val requester = SubMenuItem(
                    subMenuItem = item,
                    onSubMenuItemChange = onSubMenuItemChange,
                    onSubMenuItemClick = onSubMenuItemClick,
                )
                // If the current index is outside the list, nothing matches and the remembered
                // requester is returned.
                if (index == currentSubMenuItemIndex) {
                    focusRequester = requester
                }
            }
        }

        // Converts scroll pixels into the first visible item: 130 px with 60 px items gives 2.17,
        // which rounds to 2.
        val scrolledItemIndex: Int = (scrollState.value / subMenuItemHeight).roundToInt()
        // Calculating is currently bottom of the list reached to remove bottom shadow
        val lastVisibleIndex: Int =
            min(
                getVisibleSubMenuItemCount(
                    columnAvailableHeight,
                ).toInt() - 1 + scrolledItemIndex,
                subMenuItems.lastIndex
            )
        // With 10 items, 5 visible and scrolledItemIndex 2, lastVisibleIndex is min(6, 9) = 6, so
        // both shadows show; at scroll 0 only the bottom one does.
        withTopShadow = scrolledItemIndex > 0
        withBottomShadow = lastVisibleIndex < subMenuItems.lastIndex
    }
    // The top shadow fades from tarmac to black and is drawn after the row, in the caller's
    // layout, with a plain modifier.
    if (withTopShadow) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            SubMenuVerticalShadow(
                listOf(tarmac100_opacity88, black000)
            )
        }
    }
    // The bottom shadow reverses the gradient and takes the same modifier as the row, aligned to
    // its bottom start.
    if (withBottomShadow)
        Box(
            modifier = modifier,
            contentAlignment = Alignment.BottomStart,
        ) {
            SubMenuVerticalShadow(
                listOf(black000, tarmac100_opacity88)
            )
        }
    return focusRequester
}
