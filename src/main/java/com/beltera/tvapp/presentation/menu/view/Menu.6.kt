package com.beltera.tvapp.presentation.menu.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.menu.R
import com.beltera.tvapp.presentation.menu.model.SportSubMenuItem

// Draws one sport sub-menu item and returns the focus requester attached to it.
@Composable
fun SubMenuItem(
    subMenuItem: SportSubMenuItem,
    onSubMenuItemClick: () -> Unit,
    onSubMenuItemChange: (SportSubMenuItem) -> Unit,
): FocusRequester {
    // One interaction source is shared by focusable and clickable, so focus state and clicks come
    // from the same node and isFocused reflects key or D-pad focus.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The requester is remembered so the same instance survives recomposition; the caller can hold
    // the returned value and call requestFocus on it. The setter is never used, so it stays the
    // first instance.
    var focusRequester by remember { mutableStateOf( FocusRequester() ) }
    // focusRequester must come before focusable in the chain so requests reach this node;
    // onFocusChanged reports the item to the caller each time it gains focus, not when it loses
    // it.
    Row(
        modifier = Modifier
            .height(dimens.subMenuItemHeight)
            .focusRequester(focusRequester)
            .onFocusChanged { if (it.isFocused) { onSubMenuItemChange(subMenuItem) } }
            .focusable(interactionSource = interactionSource)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onSubMenuItemClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tinted selection bar is drawn only while focused, and clickable passes indication as
        // null, so no ripple is shown.
        if (isFocused) {
            Image(
                painter = painterResource(id = R.drawable.selection_bar_vertical),
                contentDescription = null,
                modifier = Modifier.size(
                    width = dimens.subMenuItemBarWidth,
                    height = dimens.subMenuItemBarHeight
                ),
                colorFilter = ColorFilter.tint(neonYellow100)
            )
        }

        // Start padding changes with focus to leave room for the bar; the title stays on one line
        // and ends with an ellipsis when too long.
        Text(
            text = subMenuItem.sportTitle,
            modifier = Modifier.padding(
                start = if (isFocused) spacing.subMenuItemTextFocusedStartPadding else spacing.subMenuItemTextDefaultStartPadding,
                end = spacing.subMenuItemTextDefaultStartPadding,
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = if (isFocused) daznTypography.subMenuItemTextSelected else daznTypography.subMenuItemTextDefault,
        )
    }

    return focusRequester
}
