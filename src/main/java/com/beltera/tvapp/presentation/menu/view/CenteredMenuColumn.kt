/*
 * Lays out menu items in a vertically scrolling column whose items are grouped in the vertical
 * center. The column can be shifted up or down by one submenu item height. Placeholder spacers
 * from a MenuSpacerResult go above or below the items. The same result is passed to both spacer
 * slots, and only the slot matching its position draws anything.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.spacing

/**
 * Spaces items by the menu separator height and centers the group vertically. It reads theme
 * spacing, which is why the getter is composable.
 */
val defaultMenuVerticalArrangement: Arrangement.Vertical
    @Composable get() = Arrangement.spacedBy(
        spacing.menuItemSeparatorHeight,
        Alignment.CenterVertically
    )

@Composable
fun CenteredMenuColumn(
    verticalArrangement: Arrangement.Vertical = defaultMenuVerticalArrangement,
    modifier: Modifier,
    spacerResult: MenuSpacerResult,
    centerShiftDirection: CenterShiftDirection,
    menuItems: @Composable () -> Unit
) {
    // Bottom padding pushes the centered content up and top padding pushes it down. Each shift is
    // one submenu item height.
    val finalModifier = when (centerShiftDirection) {
        CenterShiftDirection.Upward -> modifier.padding(bottom = dimens.subMenuItemHeight)
        CenterShiftDirection.Downward -> modifier.padding(top = dimens.subMenuItemHeight)
        CenterShiftDirection.None -> modifier
    }

    Column(
        modifier = finalModifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = verticalArrangement
    ) {
        // Both calls get the same result, so at most one of them emits spacers.
        MenuNonFocusSpacer(spacerResult, true)
        menuItems()
        MenuNonFocusSpacer(spacerResult, false)
    }
}

// Draws spacerResult.count placeholder spacers when this side matches the spacer position
@Composable
fun MenuNonFocusSpacer(
    spacerResult: MenuSpacerResult,
    forTop: Boolean,
    modifier: Modifier = Modifier
) {
    // && binds tighter than ||, so this is true for the top slot with SpacerTop or the bottom slot
    // with SpacerBottom. Every other combination draws nothing.
    if (forTop && spacerResult.position == SpacerPosition.SpacerTop ||
        !forTop && spacerResult.position == SpacerPosition.SpacerBottom
    ) {
        // A count of zero or less draws nothing. A count of 2 draws two icon-sized spacers.
        repeat(spacerResult.count) {
            Spacer(
                modifier = modifier
                    .padding(
                        start = spacing.menuItemPadding,
                        bottom = spacing.superTiny
                    )
                    .size(dimens.menuItemIconSize)
            )
        }
    }
}
