/*
 * Renders EPG category pills as a horizontal strip and a "More Sports" list of sub-category rows,
 * holding no state of its own and reporting taps only through callbacks. EpgPillsContainer lays
 * out one EpgPillsItemUiView per pill, whose colours and icons follow from the pill's selected
 * flag and its EpgPillData subtype. MoreSportsSection puts a close header, built on
 * MoreSportsHeader, above one MoreSportsSectionItem per pill. The header's close and each row's
 * tap become EpgUiAction values sent to uiActionHandler, so highlighting changes only when the
 * caller supplies new pill data.
 */
package com.beltera.presentation.mobile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.beltera.common.compose.mobile.image.DaznAsyncImage
import com.beltera.common.compose.mobile.theme.chalk
import com.beltera.common.compose.mobile.theme.ebony
import com.beltera.common.compose.mobile.theme.smoky
import com.beltera.common.compose.mobile.theme.tarmac100
import com.beltera.common.compose.mobile.theme.daznMobileTypography
import com.beltera.common.compose.mobile.theme.size1
import com.beltera.common.compose.mobile.theme.size8
import com.beltera.common.compose.mobile.theme.size9
import com.beltera.common.compose.mobile.theme.size10
import com.beltera.common.compose.mobile.theme.size16
import com.beltera.common.compose.mobile.theme.size20
import com.beltera.common.compose.mobile.theme.size44
import com.beltera.common.compose.mobile.theme.size56
import com.beltera.epg.domain.model.EpgPillData
import com.beltera.epg.presentation.mobile.R
import com.beltera.presentation.mobile.EpgUiAction

@Composable
fun EpgPillsContainer(
    modifier: Modifier = Modifier,
    epgPills: List<EpgPillData>,
    onEpgPillCtaClicked: (EpgPillData) -> Unit
) {
    // contentPadding adds 16 before the first and after the last pill inside the scroll area,
    // while spacedBy puts a 10 gap only between neighbouring pills.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = size16),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(size10)
    ) {
        items(epgPills) {
            EpgPillsItemUiView(data = it, onEpgPillCtaClicked = onEpgPillCtaClicked)
        }
    }
}

@Composable
fun EpgPillsItemUiView(
    data: EpgPillData,
    onEpgPillCtaClicked: (EpgPillData) -> Unit
) {
    // A selected pill inverts the palette, with a chalk background and smoky content against ebony
    // and chalk when unselected, and every icon and the text share contentColor so they flip
    // together.
    val backgroundColor = if (data.selected) chalk else ebony
    val contentColor = if (data.selected) smoky else chalk
    // Order matters here: background comes before padding, so the rounded shape also covers the 16
    // by 9 padding band. Because clickable comes after padding, only the inner content area reacts
    // to taps.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .background(backgroundColor, RoundedCornerShape(size20))
            .padding(horizontal = size16, vertical = size9)
            .clickable(onClick = { onEpgPillCtaClicked.invoke(data) }),
        horizontalArrangement = Arrangement.spacedBy(size8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Display a special icon if it is a SpecialPill
        if (data is EpgPillData.SpecialPill) {
            Icon(
                imageVector = ImageVector.vectorResource(id = data.icon),
                contentDescription = null,
                modifier = Modifier.size(size20),
                tint = contentColor
            )
        }

        // Display a normal category icon if it is a NormalCategoryPill
        if (data is EpgPillData.NormalCategoryPill) {
            // The remote icon falls back to ic_sport both while loading and on failure, and the
            // tint makes it follow the selection colours like the text.
            DaznAsyncImage(
                data.iconUrl,
                false,
                modifier = Modifier.size(size20),
                contentScale = ContentScale.Fit,
                placeholder = R.drawable.ic_sport,
                error = R.drawable.ic_sport,
                colorFilter = ColorFilter.tint(contentColor)
            )
        }

        // The name is drawn for every subtype, so a pill matching none of these is checks shows
        // text alone. The leading icon appears only for SpecialPill or NormalCategoryPill, the
        // trailing one only for MoreCategoryPill.
        Text(
            text = data.name,
            color = contentColor,
            style = daznMobileTypography.body2Bold.copy(color = contentColor)
        )

        // Display a more category action if it is a MoreCategoryPill
        if (data is EpgPillData.MoreCategoryPill) {
            Icon(
                imageVector = ImageVector.vectorResource(id = data.icon),
                contentDescription = null,
                modifier = Modifier.size(size20),
                tint = contentColor
            )
        }
    }
}

@Composable
fun MoreSportsHeader(
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = size8),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the title all the width left after the 56-wide close button. Its 56
        // start padding balances that button, so the centred text sits in the middle of the whole
        // row.
        Text(
            text = "More Sports",
            modifier = Modifier.weight(1f).padding(start = size56),
            style = daznMobileTypography.trim16Bold,
            textAlign = TextAlign.Center

        )

        IconButton(
            onClick = onCloseClicked,
            modifier = Modifier
                .size(size56)
        ) {
            Icon(
                imageVector =  ImageVector.vectorResource(id = R.drawable.ic_close_circle),
                contentDescription = "Close More Sports",
            )
        }
    }
}

@Composable
fun MoreSportsSection(
    pills: List<EpgPillData.NormalSubCategoryPill>,
    uiActionHandler: (EpgUiAction) -> Any,
    modifier: Modifier = Modifier
) {
    // The background is applied before the bottom padding, so the 16 gap at the bottom is also
    // filled with tarmac100.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(tarmac100)
            .padding(bottom = size16)
    ) {

        // The header is the first lazy item, so it scrolls away with the rows rather than staying
        // pinned.
        item {
            MoreSportsSectionHeader(uiActionHandler)
        }

        // The whole list goes to each row only so the row can compare its index with
        // pills.lastIndex when deciding on a divider.
        itemsIndexed(pills) { index, pill ->
            MoreSportsSectionItem(index, pill, pills, uiActionHandler)
        }

    }
}

@Composable
fun MoreSportsSectionHeader(uiActionHandler: (EpgUiAction) -> Any) {
    // The value returned by uiActionHandler is ignored here and for row taps.
    MoreSportsHeader(onCloseClicked = { uiActionHandler.invoke(EpgUiAction.EpgMoreSportItemsCloseAction) })
}

@Composable
fun MoreSportsSectionItem(
    index: Int,
    item: EpgPillData.NormalSubCategoryPill,
    pills: List<EpgPillData.NormalSubCategoryPill>,
    uiActionHandler: (EpgUiAction) -> Any
) {
    // The vertical and horizontal 16 paddings come before clickable, so they surround the tap area
    // but are not part of it.
    Row(
        modifier = Modifier
            .padding(vertical = size16)
            .fillMaxWidth()
            .padding(horizontal = size16)
            .clickable { uiActionHandler.invoke(EpgUiAction.EpgMoreProgramItemSelection(item)) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unlike the pill icons, this image has no colour filter and keeps its own colours.
        DaznAsyncImage(
            item.iconUrl,
            false,
            modifier = Modifier.size(size20),
            contentScale = ContentScale.Fit,
            placeholder = R.drawable.ic_sport,
            error = R.drawable.ic_sport
        )
        Spacer(Modifier.width(size8))
        // A long name is cut to one line with an ellipsis, and the end padding keeps it 16 clear
        // of the row edge.
        Text(
            text = item.name,
            modifier = Modifier.padding(end = size16),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = daznMobileTypography.body2Bold.copy(color = chalk)
        )
    }
    // No divider after the last row; a selected row's divider is chalk, the others ebony.
    if (index != pills.lastIndex) {
        // The 44 start inset equals 16 row padding plus the 20 icon plus the 8 spacer, so the
        // divider begins under the text, not under the icon.
        Divider(
            modifier = Modifier.fillMaxWidth().padding(start = size44, end = size16),
            color = if (item.selected) chalk else ebony,
            thickness = size1
        )
    }
}
