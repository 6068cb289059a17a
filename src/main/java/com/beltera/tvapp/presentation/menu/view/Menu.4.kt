package com.beltera.tvapp.presentation.menu.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.beltera.tvapp.presentation.common.theme.Chalk
import com.beltera.tvapp.presentation.common.theme.Concrete
import com.beltera.tvapp.presentation.common.theme.NeonYellow100
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.menu.R
import com.beltera.tvapp.presentation.menu.model.MainMenuItem

@Composable
fun MenuItem(
    menuItem: MainMenuItem,
    sportIcon: Int,
    isSelected: Boolean,
    onMenuItemClick: (item: MainMenuItem) -> Unit,
    isHomeItemFocused: MutableState<Boolean>,
): FocusRequester {
    val spacing = spacing
    // One shared source, so focus and click interactions are reported together and no ripple is
    // drawn, since indication is null.
    val itemInteractionSource = remember { MutableInteractionSource() }
    // Remembered so the same requester survives recomposition; the returned instance must stay
    // attached to this item for callers to move focus to it.
    val itemFocusRequester by remember { mutableStateOf(FocusRequester()) }
    // Derived from the same source passed to focusable and clickable, so it turns true whenever
    // this item gains focus and drives both the selection bar and the focused text style.
    val isMenuItemFocused by itemInteractionSource.collectIsFocusedAsState()

    ConstraintLayout(modifier = Modifier
        .height(dimens.mainMenuItemHeight)
        .focusRequester(itemFocusRequester)
        .focusable(interactionSource = itemInteractionSource)
        .clickable(
            interactionSource = itemInteractionSource,
            indication = null,
            onClick = { onMenuItemClick.invoke(menuItem) },
        )
    ) {
        val (itemIcon, itemSelectionBar, itemText) = createRefs()

        // rendering item icon
        Image(
            painter = painterResource(
                if (menuItem == MainMenuItem.Sports) {
                    // Only the Sports entry takes its icon from the caller; every other item uses
                    // its own icon.
                    sportIcon
                } else {
                    menuItem.icon
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(start = spacing.menuItemPadding)
                .size(dimens.menuItemIconSize)
                .constrainAs(itemIcon, MenuMenuItemClosure2x1),
            colorFilter = ColorFilter.tint(
                if (isSelected) {
                    // Tint follows selection, not focus; focus is shown by the bar and the text
                    // style instead.
                    Chalk
                } else {
                    Concrete
                }
            ),
        )

        // rendering selection bar when the item is focused
        if (isMenuItemFocused) {
            // Writes shared state during composition, on every recomposition while this item has
            // focus, so the flag tracks whichever item holds focus last; true only when that item
            // is Home.
            isHomeItemFocused.value = menuItem is MainMenuItem.Home
            Image(
                painter = painterResource(R.drawable.selection_bar_horizontal),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = spacing.menuItemPadding)
                    .size(
                        height = dimens.menuItemBarHeight,
                        width = dimens.menuItemIconSize,
                    )
                    .constrainAs(itemSelectionBar, MenuMenuItemClosure2x2),
                colorFilter = ColorFilter.tint(NeonYellow100),
            )
        }

        // rendering item text
        Text(
            modifier = Modifier
                .offset(
                    y = spacing.menuItemTextOffset,
                )
                .constrainAs(itemText, MenuMenuItemClosure2x3(itemIcon, spacing)),
            text = menuItem.getTranslatedLabel(),
            maxLines = 1,
            style = if (isMenuItemFocused || isSelected) {
                // A focused or selected item uses the focused style, so the selected item stays
                // emphasised after focus leaves it.
                daznTypography.menuItemTextFocused
            } else {
                daznTypography.menuItemTextDefault
            },
        )
    }
    // Returned so callers can request focus on this item.
    return itemFocusRequester
}
