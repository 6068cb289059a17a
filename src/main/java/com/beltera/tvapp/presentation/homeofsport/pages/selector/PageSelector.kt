/*
 * Draws a horizontally scrolling row of pill-shaped page tabs from a PageSelectorData and reports
 * clicks back through its onItemSelect callback. PageSelector marks the item equal to selectedItem
 * and attaches one shared FocusRequester to it, or to the first item when nothing is selected,
 * while the row's focus-enter rule receives that same requester. Each outer Item tracks its own
 * focus through an interaction source and wraps the inner Item in ItemTheme. ItemTheme picks
 * colors from focus first, then selection, and publishes them as Material surface and onSurface
 * colors, which the inner Surface, icon and label read back. pageSelectorItem places the whole row
 * in a lazy list as one keyed item.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.beltera.tvapp.presentation.homeofsport.pages.selector

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import androidx.compose.foundation.shape.RoundedCornerShape
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.beltera.common.domain.HosPageSelectorItem
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.TvRippleTheme
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.ebony
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.primer
import com.beltera.tvapp.presentation.common.theme.smoky

@Composable
fun PageSelector(
    data: PageSelectorData,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same requester survives recomposition, both the enter rule and the chosen
    // item must refer to this one instance.
    val request = remember { FocusRequester() }
    Row(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .focusProperties {
                // The enter rule is given the same requester that is attached below to the
                // selected item or, failing that, the first item.
                enter = PageSelectorPageSelectorClosure1x1x1(request)
            }
            .focusGroup(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Selection is found by equality with selectedItem, not by index: with items [A, B, C] and
        // selectedItem B, only index 1 is selected and gets the requester; with selectedItem null,
        // index 0 gets it.
        data.items.forEachIndexed { index, item ->
            val isSelected = item == data.selectedItem
            // Focus enters on the selected item, or on the first one when nothing is selected.
            val shouldHaveFocusRequester =
                isSelected || index == 0 && data.selectedItem == null
            // A click reports only the item's type, tagged as a click event; changing the
            // selection is left to the owner of data.
            Item(
                item = item,
                isSelected = isSelected,
                onClick = { data.onItemSelect(item.type, HosPageSelectorItem.SelectionType.CLICK_EVENT) },
                modifier = Modifier
                    .then(
                        if (shouldHaveFocusRequester) {
                            // Other items get a plain Modifier, so the then call adds nothing to
                            // them.
                            Modifier.focusRequester(request)
                        } else Modifier
                    )
            )
        }
    }
}

internal fun LazyListScope.pageSelectorItem(data: PageSelectorData, modifier: Modifier) {
    // The key is a fixed string, so a lazy list can hold at most one page selector, as keys must
    // be unique there.
    item(key = "page selector") {
        PageSelector(data, modifier)
    }
}

@Composable
private fun ItemIcon(url: String, colorTint: Color) {
    // The image is requested at its original size and then fitted into 16 dp; the tint replaces
    // its colors with colorTint so it matches the label.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(url)
                .size(Size.ORIGINAL)
                .build()
        ),
        contentDescription = null,
        modifier = Modifier
            .size(16.dp),
        alignment = Alignment.Center,
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(colorTint),
    )
}

@Composable
fun Item(
    item: PageSelectorData.Item,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This source is also handed to the Surface inside, so its focus events drive isFocused and
    // through it the theme colors.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    ItemTheme(
        isItemSelected = isSelected,
        isItemFocused = isFocused,
    ) {
        // Calls the overload that takes the interaction source, passing isSelected as
        // useSelectedIconUrl, so selected items show selectedIconUrl.
        Item(item, isSelected, onClick, interactionSource, modifier)
    }
}

@Composable
fun Item(
    item: PageSelectorData.Item,
    useSelectedIconUrl: Boolean,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
) {
    // RoundedCornerShape(100) rounds by 100 percent, giving a pill; surface and onSurface here are
    // the colors set by ItemTheme.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(100),
        color = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface,
        interactionSource = interactionSource,
    ) {
        // Surface provides its contentColor as LocalContentColor, so this is ItemTheme's label
        // color, shared by icon and text.
        val currentColor = LocalContentColor.current
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 12.dp,
                    vertical = 6.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ItemIcon(
                url = if (useSelectedIconUrl) item.selectedIconUrl else item.unselectedIconUrl,
                colorTint = currentColor
            )

            Spacer(Modifier.width(6.dp))
            Text(
                text = item.label,
                color = currentColor,
                fontSize = 14.sp,
                fontFamily = DaznFonts.oscine,
                fontWeight = FontWeight.W700,
                lineHeight = 1.14.em,
            )

        }
    }
}

@Composable
fun ItemTheme(
    isItemSelected: Boolean,
    isItemFocused: Boolean,
    content: @Composable () -> Unit,
) {
    // Focus wins over selection: focused and selected gives neonYellow100, selected only gives
    // chalk, neither gives ebony.
    val backgroundColor = when {
        isItemFocused -> neonYellow100
        isItemSelected -> chalk
        else -> ebony
    }
    // The label is smoky whenever the item is focused or selected, and primer otherwise.
    val labelColor = when {
        isItemFocused -> smoky
        isItemSelected -> smoky
        else -> primer
    }
    // copy keeps every other theme color and replaces only the two that Surface reads.
    val colors = MaterialTheme.colors.copy(
        surface = backgroundColor,
        onSurface = labelColor,
    )
    MaterialTheme(colors = colors) {
        // Turning off minimum interactive size enforcement stops the pill from being enlarged to a
        // touch-target size.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
            LocalRippleTheme provides TvRippleTheme
        ) {
            content()
        }
    }
}
