/*
 * Renders the programme guide screen in its error state, stacking a background image, a top
 * section and a bottom section. EpgScreenErrorView is the entry point: it draws the background
 * from the error data, then a column with EpgErrorTopView above EpgErrorBottomView. The top
 * section wraps EpgErrorContentView, which shows the app bar, title, description and a row of
 * pills held in remembered state seeded from the fixed errorPills list. The bottom section shows a
 * channel header built from the header strings, with the info text centred in the remaining space.
 * Its only outward effect is the back action passed to uiActionHandler.
 */
package com.beltera.presentation.mobile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.beltera.common.compose.mobile.theme.blackish
import com.beltera.common.compose.mobile.theme.chalk
import com.beltera.common.compose.mobile.theme.daznMobileTypography
import com.beltera.common.compose.mobile.theme.iron
import com.beltera.common.compose.mobile.theme.size10
import com.beltera.common.compose.mobile.theme.size12
import com.beltera.common.compose.mobile.theme.size16
import com.beltera.common.compose.mobile.theme.size24
import com.beltera.common.compose.mobile.theme.size72
import com.beltera.common.compose.mobile.theme.size8
import com.beltera.epg.domain.model.EpgPillData
import com.beltera.epg.domain.model.EpgScreenErrorData
import com.beltera.epg.presentation.mobile.R
import com.beltera.presentation.mobile.EpgUiAction

/**
 * Lays out up to two header labels in a row, sized to match the channel logo column and the
 * programme column.
 */
@Composable
fun EpgErrorChannelHeader(
    header: List<String>,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(bottom = channelProgramPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Index 0 is read directly, so the header list must hold at least one entry or this
        // throws; entries past the second are never shown.
        ChannelRowHeaderItem(
            header[0],
            Modifier
                .width(channelLogoWidth)
                .padding(start = channelProgramPadding),
        )
        // A missing second label falls back to an empty string, so a one-entry header still draws
        // both columns at the same widths, e.g. listOf("Channels") gives "Channels" and a blank
        // programme column.
        ChannelRowHeaderItem(
            header.getOrNull(1) ?: "",
            Modifier
                .padding(horizontal = channelProgramPadding)
                .width(channelProgramWidth),
        )
    }
}

/**
 * Fills the space it is given, pinning the channel header to the top-left corner while the info
 * text is centred in that same space.
 */
@Composable
fun EpgErrorBottomView(header: List<String>, text: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        EpgErrorChannelHeader(
            header = header,
            modifier = Modifier
                .align(Alignment.TopStart),
        )

        val infoTextStyle = daznMobileTypography.body1Regular.copy(
            color = iron,
        )

        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = size8),
            textAlign = TextAlign.Center,
            style = infoTextStyle,
        )
    }
}

/**
 * Sizes to its content and hosts the error content inside the shared top-section overlay; the same
 * modifier is handed to both the Box and the overlay.
 */
@Composable
fun EpgErrorTopView(
    errorData: EpgScreenErrorData,
    uiActionHandler: (EpgUiAction) -> Any,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.wrapContentHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        EpgTopSectionContentWithOverlay(
            content = {
                EpgErrorContentView(
                    errorData = errorData,
                    uiActionHandler = uiActionHandler,
                )
            },
            modifier = modifier,
        )
    }
}

/**
 * Fixed pills shown in the error state, with ids -1 and -2; All Channels is the only selected one,
 * and the More pill carries an empty category list.
 */
val errorPills = listOf(
    EpgPillData.SpecialPill(
        id = -1,
        name = "All Channels",
        selected = true,
        icon = R.drawable.ic_all_sport,
    ),
    EpgPillData.MoreCategoryPill(
        id = -2,
        name = "More",
        selected = false,
        icon = R.drawable.ic_chevron_down,
        moreCategoryList = listOf(),
    ),
)

@Composable
fun EpgScreenErrorView(
    errorData: EpgScreenErrorData,
    uiActionHandler: (EpgUiAction) -> Any,
    modifier: Modifier = Modifier,
) {
    // The background is drawn first so the column stacks on top of it; it spans the full width.
    Box(contentAlignment = Alignment.TopStart) {
        EpgProgramBackground(errorData.bgImageUrl, Modifier.fillMaxWidth())

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The caller's modifier goes only to the top view, while the bottom view builds its
            // own with the dark background and start and top padding.
            EpgErrorTopView(
                errorData = errorData,
                uiActionHandler = uiActionHandler,
                modifier = modifier,
            )
            EpgErrorBottomView(
                header = errorData.header,
                text = errorData.infoText,
                modifier = Modifier
                    .background(blackish)
                    .padding(start = size16, top = size24),
            )
        }
    }
}

@Composable
fun EpgErrorContentView(
    errorData: EpgScreenErrorData,
    modifier: Modifier = Modifier,
    uiActionHandler: (EpgUiAction) -> Any,
) {
    // Remembered across recompositions and seeded with the shared errorPills list.
    val pills = remember { mutableStateOf(errorPills) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back button is the only control here that reaches uiActionHandler, sending
        // BackToPreviousScreenAction.
        EpgAppBar(
            onBackCtaClick = { uiActionHandler(EpgUiAction.BackToPreviousScreenAction) },
        )
        Spacer(Modifier.height(size72))
        Column(
            modifier = modifier.padding(horizontal = size16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = errorData.title,
                style = daznMobileTypography.header3Bold.copy(color = chalk),
            )
            Spacer(Modifier.height(size12))
            Text(
                text = errorData.description,
                style = daznMobileTypography.body2Regular.copy(color = iron),
            )
            Spacer(Modifier.height(size72))
            LazyRow(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(size10),
            ) {
                items(pills.value) { pill ->
                    EpgPillsItemUiView(data = pill) {
                        // Any click on a pill puts the state back to the fixed errorPills, so the
                        // row never changes selection while the screen is in error.
                        pills.value = errorPills
                    }
                }
            }
        }
    }
}
