/*
 * Draws a lazily built horizontal row of EPG filter pills for TV, styled by focus. TVEpgFilters
 * keeps one integer state, seeded from selectedSportId, and gives it with the click and focus
 * callbacks to an item builder for each category index. Each TVEpgPillsItemView keeps its own
 * focus flag, which sets its colours, and reports a focus gain by id and a click by its data.
 */
package com.beltera.tvapp.presentation.epg.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.beltera.common.compose.mobile.theme.chalk
import com.beltera.common.compose.mobile.theme.daznMobileTypography
import com.beltera.common.compose.mobile.theme.ebony
import com.beltera.common.compose.mobile.theme.fontSize24
import com.beltera.common.compose.mobile.theme.fontSize32
import com.beltera.common.compose.mobile.theme.size16
import com.beltera.common.compose.mobile.theme.size2
import com.beltera.common.compose.mobile.theme.size24
import com.beltera.common.compose.mobile.theme.size30
import com.beltera.common.compose.mobile.theme.size32
import com.beltera.common.compose.mobile.theme.size4
import com.beltera.common.compose.mobile.theme.size64
import com.beltera.common.compose.mobile.theme.size68
import com.beltera.common.compose.mobile.theme.size8
import com.beltera.common.compose.mobile.theme.smoky
import com.beltera.epg.domain.model.EpgPillData
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.epg.R

/**
 * Lays out one pill slot per category in a row 68 high, inset 64 at the start (both scaled by
 * screen density), with 16 between items; an empty list gives an empty row.
 */
@Composable
fun TVEpgFilters(
    categories: List<EpgPillData>,
    selectedSportId: Int,
    focusSports: (EpgPillData) -> Unit,
    clickSports: (EpgPillData) -> Unit,
) {
    // Shared id of the pill that last took focus; remember has no key, so the value keeps its
    // first seed and later selectedSportId values do not reset it.
    val focusableId = remember {
        mutableIntStateOf(selectedSportId)
    }
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(size68.withScreenDensity())
            .padding(start = size64.withScreenDensity()),
        horizontalArrangement = Arrangement.spacedBy(size16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Items are keyed by index only; the builder gets the list, the shared state and both
        // callbacks, and is run with the item scope and the index.
        items(categories.size) { sportsNav ->
            TVEpgFilterComposableTVEpgFiltersInvokeInlinedItemsDefaultClosure1x4(
                categories,
                focusableId,
                clickSports,
                focusSports,
            )(this, sportsNav)
        }
    }
}

/**
 * One pill of icon and label whose colours invert while it or a child holds focus; a click passes
 * data to callSports and a focus gain passes data.id to focusCallBack.
 */
@Composable
fun TVEpgPillsItemView(
    data: EpgPillData,
    initialFocus: Boolean = false,
    callSports: (EpgPillData) -> Unit,
    focusCallBack: (Int) -> Unit,
) {
    // Per-pill flag, false at first, that picks every colour below; it is separate from the row's
    // shared id.
    var defaultFocus by remember { mutableStateOf(false) }
    val backgroundColor = if (defaultFocus) chalk else ebony
    val textColor = if (defaultFocus) smoky else chalk
    val isMoreCategory = data is EpgPillData.MoreCategoryPill
    Row(
        modifier = Modifier
            .then(
                if (isMoreCategory && defaultFocus) {
                    Modifier.border(
                        border = BorderStroke(
                            width = size2.withScreenDensity(),
                            color = chalk,
                        ),
                        shape = RoundedCornerShape(size30.withScreenDensity()),
                    ).background(
                        color = smoky,
                        shape = RoundedCornerShape(size30.withScreenDensity()),
                    )
                        .padding(size4.withScreenDensity())
                } else {
                    Modifier
                },
            )
            .wrapContentSize()
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(size30.withScreenDensity()),
            )
            .padding(
                horizontal = size24.withScreenDensity(),
            )
            .onFocusEvent {
                // Report only when the pill gains focus, not on every focus event
                if (!defaultFocus && (it.isFocused || it.hasFocus)) {
                    // Example: focus arrives, so the id is sent and the flag turns true; further
                    // focused events send nothing until focus leaves and the flag is cleared.
                    focusCallBack(data.id)
                }
                // Styling follows the current focus state, so the pill clears once focus leaves.
                defaultFocus = it.isFocused || it.hasFocus
            }
            .clickable {
                callSports(data)
            },
        horizontalArrangement = Arrangement.spacedBy(size8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // SpecialPill and MoreCategoryPill bring their own drawable; any other pill uses the
        // all-sport icon.
        val icon = when (data) {
            is EpgPillData.SpecialPill -> data.icon
            is EpgPillData.MoreCategoryPill -> data.icon
            else -> R.drawable.ic_all_sport
        }
        // Decorative icon tinted like the label, so both flip colour together on focus.
        Icon(
            imageVector = ImageVector.vectorResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(size32.withScreenDensity()),
            tint = textColor,
        )
        Text(
            text = data.name,
            modifier = Modifier
                .padding(vertical = size16.withScreenDensity()),
            color = textColor,
            style = daznMobileTypography.body2Bold.copy(
                color = textColor,
                fontSize = fontSize24.withScreenDensity(),
                fontWeight = FontWeight.W700,
                fontStyle = FontStyle.Normal,
                lineHeight = fontSize32.withScreenDensity(),
            ),
        )
    }
}
