package com.beltera.tvapp.presentation.menu.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.concrete
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.common.theme.getSpacing
import com.beltera.tvapp.presentation.menu.R
import com.beltera.tvapp.presentation.menu.model.MainMenuItem

@Composable
fun CollapsedMenuItem(@DrawableRes menuOptionIcon: Int, isSelected: Boolean) {
    val spacing = getSpacing()

    ConstraintLayout(
        modifier = Modifier.height(height = getDimens().mainMenuItemHeight)
    ) {
        val (iconItem, barItem) = createRefs()

        // The icon is tinted chalk when selected and concrete otherwise, matching the bar's chalk
        // tint below.
        Image(
            painter = painterResource(menuOptionIcon),
            contentDescription = null,
            modifier = Modifier
                .padding(start = spacing.menuItemPadding)
                .size(getDimens().menuItemIconSize)
                .constrainAs(iconItem, MenuCollapsedMenuItemClosure1x1),
            colorFilter = ColorFilter.tint(
                color = if (isSelected) {
                    chalk
                } else {
                    concrete
                },
            )
        )

        // The selection bar is composed only for the selected item; unselected items leave barItem
        // unconstrained and undrawn.
        if (isSelected) {
            Image(
                painter = painterResource(R.drawable.selection_bar_horizontal),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = spacing.menuItemPadding)
                    .size(
                        width = getDimens().menuItemIconSize,
                        height = getDimens().menuItemBarHeight,
                    )
                    .constrainAs(barItem, MenuCollapsedMenuItemClosure1x2),
                colorFilter = ColorFilter.tint(color = chalk),
            )
        }
    }
}

/**
 * Lays out the opened main menu and returns the focus requester of the selected item,
 * or the menu's own focus requester when no item is selected.
 */
@Composable
fun MainMenuOpened(
    modifier: Modifier,
    mainMenuItems: List<MainMenuItem>,
    currentMenuItemIndex: Int,
    onMenuItemClick: (MainMenuItem) -> Unit,
    @DrawableRes sportIcon: Int,
    isHomeItemFocused: MutableState<Boolean>,
    direction: CenterShiftDirection,
    result: MenuSpacerResult
): FocusRequester {
    val menuOpenedText = stringResource(R.string.side_menu_container_opened)
    // Declared as var so the loop can swap it for the selected item's requester; the initial one
    // is still the one attached to the column modifier, since the modifier is built before the
    // loop runs.
    var currentMenuItemFocusRequester = remember { FocusRequester() }
    // Keyed on the text so the semantics lambda is rebuilt only when the localized string changes,
    // not on every recomposition.
    val semantics: SemanticsPropertyReceiver.() -> Unit = remember(menuOpenedText) {
        {
            contentDescription = menuOpenedText
        }
    }
    // mergeDescendants is false, so the items keep their own accessibility nodes and only the
    // container carries the opened-menu description.
    CenteredMenuColumn(
        modifier = modifier
            .focusRequester(currentMenuItemFocusRequester)
            .semantics(mergeDescendants = false, properties = semantics),
        calculatedResult = result,
        calculatedDirection = direction,
    ) {
        // Every item is composed on each pass, so each MenuItem call keeps its own requester and
        // the returned value follows the current selection.
        for ((currentIndex, currentItem) in mainMenuItems.withIndex()) {
            val isItemSelected = currentIndex == currentMenuItemIndex
            val focusRequester = MenuItem(
                item = currentItem,
                sportIcon = sportIcon,
                isSelected = isItemSelected,
                onMenuItemClick = onMenuItemClick,
                isHomeItemFocused = isHomeItemFocused
            )
            // Only the item whose index equals currentMenuItemIndex replaces the returned
            // requester; an out-of-range index or an empty list leaves the menu's own requester in
            // place.
            if (isItemSelected)
                currentMenuItemFocusRequester = focusRequester
        }
    }

    return currentMenuItemFocusRequester
}
