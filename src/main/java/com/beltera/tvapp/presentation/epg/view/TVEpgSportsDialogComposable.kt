/*
 * Draws a centred sports-category picker as an overlay inside a parent Box, and provides a
 * focusable row for a single category. EPGSportsDialog puts a rounded background layer under a
 * scrolling LazyColumn, both in the same 531 by 440 area. The LazyColumn has one item per
 * category. The dialog also catches the back key so it can close. The list state and a coroutine
 * scope are created once and passed to the item builder, along with the categories, the selected
 * index and the selection callback. CategoryItem tracks its own focus, restyles itself when
 * focused, reports each focus event to its caller and requests focus whenever shouldHaveFocus
 * becomes true.
 */
package com.beltera.tvapp.presentation.epg.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import com.beltera.common.compose.mobile.theme.chalk
import com.beltera.common.compose.mobile.theme.daznMobileTypography
import com.beltera.common.compose.mobile.theme.fontSize28
import com.beltera.common.compose.mobile.theme.oscine
import com.beltera.common.compose.mobile.theme.size0
import com.beltera.common.compose.mobile.theme.size16
import com.beltera.common.compose.mobile.theme.size2
import com.beltera.common.compose.mobile.theme.size24
import com.beltera.common.compose.mobile.theme.size30
import com.beltera.common.compose.mobile.theme.size4
import com.beltera.common.compose.mobile.theme.size40
import com.beltera.common.compose.mobile.theme.size8
import com.beltera.common.compose.mobile.theme.tarmac100
import com.beltera.epg.domain.model.EpgPillData
import com.beltera.tvapp.presentation.common.theme.iron
import com.beltera.tvapp.presentation.common.theme.smoky
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.epg.R

/**
 * Being a BoxScope extension lets the dialog call align on the parent box, so it can only be
 * called inside a Box.
 */
@Composable
fun BoxScope.EPGSportsDialog(
    categories: List<EpgPillData>,
    selectedCategoryIndex: Int,
    selectedIndex: (Int) -> Unit,
    onDialogDismiss: () -> Unit
) {
    // LazyListState scroll methods are suspend functions, so they need a scope such as the one
    // below, which is cancelled when the dialog leaves composition.
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Sizes go through withScreenDensity, so the 531 by 440 dp box is scaled to the screen before
    // it is centred in the parent.
    Box(
        modifier = Modifier
            .height(withScreenDensity(solidDimensDp = 531.dp))
            .width(withScreenDensity(solidDimensDp = 440.dp))
            .align(Alignment.Center)
    ) {
        // This empty box is only a background layer. It is composed first, so the list paints over
        // it. Padding comes before clip, so the size30 rounded corners apply to the area already
        // inset by size4.
        Box(
            modifier = Modifier
                .height(withScreenDensity(solidDimensDp = 531.dp))
                .width(withScreenDensity(solidDimensDp = 440.dp))
                .padding(horizontal = withScreenDensity(solidDimensDp = size4))
                .clip(RoundedCornerShape(withScreenDensity(solidDimensDp = size30)))
                .drawBehind(TVEpgSportsDialogComposableEPGSportsDialogClosure1x1)
        ) {}
        // The list background is transparent, so the rounded layer behind it stays visible. The
        // vertical padding insets the rows by size16 at the top and bottom.
        LazyColumn(
            modifier = Modifier
                .onKeyEvent(TVEpgSportsDialogComposableEPGSportsDialogClosure1x3)
                .padding(vertical = withScreenDensity(solidDimensDp = size16))
                .background(Color.Transparent),
            state = lazyListState,
        ) {
            // With key null, items are identified by position, so any per-item state follows the
            // index rather than the category. For example, five categories give items 0 to 4.
            items(
                count = categories.size,
                key = null,
                contentType = TVEpgSportsDialogComposableEPGSportsDialogInvokeInlinedItemsIndexedDefaultClosure1x4x2(categories),
                itemContent = TVEpgSportsDialogComposableEPGSportsDialogInvokeInlinedItemsIndexedDefaultClosure1x4x3(
                    categories,
                    selectedCategoryIndex,
                    selectedIndex,
                    coroutineScope,
                    lazyListState
                )
            )
        }

        // While the dialog is composed, a back press calls onDialogDismiss and does not fall
        // through to other back handling.
        BackHandler {
            onDialogDismiss()
        }
    }
}

@Composable
fun CategoryItem(name: String, categoryClicked: () -> Unit, shouldHaveFocus: Boolean, focusUpdate: (Boolean) -> Unit) {
    // The requester is remembered so the same instance stays attached to the modifier across
    // recompositions, which requestFocus depends on.
    val focusRequester = remember { FocusRequester() }
    var isFocused by remember { mutableStateOf(false) }

    // When unfocused, size8 horizontal padding is added after clickable, which makes the card
    // narrower, with square corners and a zero-width transparent border. When focused, it runs
    // full width with size16 corners and a size2 chalk border.
    Card(
        modifier = Modifier
            .focusRequester(focusRequester)
            .onFocusEvent {
                // hasFocus also counts focus held by a descendant, so the row stays highlighted in
                // that case. focusUpdate receives the new value on every focus event.
                isFocused = it.isFocused || it.hasFocus
                focusUpdate(isFocused)
            }
            .fillMaxWidth()
            .clickable { categoryClicked() }
            .let { if (!isFocused) it.padding(horizontal = size8) else it },
        shape = RoundedCornerShape(withScreenDensity(solidDimensDp = if (isFocused) size16 else size0)),
        backgroundColor = if (isFocused) chalk else smoky.copy(alpha = 0.5f),
        border = if (isFocused) BorderStroke(width = withScreenDensity(solidDimensDp = size2), color = chalk) else BorderStroke(width = withScreenDensity(solidDimensDp = size0), color = Color.Transparent)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = withScreenDensity(solidDimensDp = size16),
                    horizontal = withScreenDensity(solidDimensDp = if (isFocused) size16 else size24)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text takes 90% of the row width, leaving room for the checkmark, and long names
            // are cut to one line with an ellipsis.
            Text(
                modifier = Modifier.fillMaxWidth(0.9f),
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = daznMobileTypography.body4Regular.copy(
                    color = if (isFocused) tarmac100 else iron,
                    fontSize = withScreenDensity(fontSize28),
                    fontWeight = if (isFocused) FontWeight.W700 else FontWeight.W400,
                    fontFamily = oscine,
                    background = if (isFocused) Color.Transparent else smoky,
                ),
            )
            // The checkmark appears only on the focused row, and its null contentDescription
            // leaves it out of accessibility output.
            if (isFocused) {
                Icon(
                    painter = painterResource(id = R.drawable.usecheckmark__statedefault),
                    contentDescription = null,
                    modifier = Modifier
                        .height(withScreenDensity(solidDimensDp = size40))
                        .width(withScreenDensity(solidDimensDp = size24)),
                    tint = smoky,
                )
            }
        }
    }

    // The effect restarts only when shouldHaveFocus changes, so a value that stays true across
    // recompositions requests focus just once. Switching to false does not release focus. Because
    // the effect runs after composition, the requester is already attached when requestFocus is
    // called.
    LaunchedEffect(key1 = shouldHaveFocus) {
        if (shouldHaveFocus) {
            focusRequester.requestFocus()
        }
    }
}
