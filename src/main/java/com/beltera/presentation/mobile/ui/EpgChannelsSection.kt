/*
 * Builds the channel grid of the programme guide in Compose: a header row of pills, a fixed column
 * of channel logos, and a horizontally scrolling lazy row of program cards. The logos and the
 * program row sit inside one vertical scroll. EpgContentSection creates the scroll states, keyed
 * on selectedPillId, and passes the same LazyListState to the header row, so the header follows
 * the horizontal position of the program row. Cards send taps and translation requests through
 * uiActionHandler. The shared size values keep logos, header labels and cards lined up.
 */
package com.beltera.presentation.mobile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.beltera.common.compose.mobile.image.DaznAsyncImage
import com.beltera.common.compose.mobile.theme.blackish
import com.beltera.common.compose.mobile.theme.brick
import com.beltera.common.compose.mobile.theme.chalk
import com.beltera.common.compose.mobile.theme.ebony
import com.beltera.common.compose.mobile.theme.fontSize12
import com.beltera.common.compose.mobile.theme.iron
import com.beltera.common.compose.mobile.theme.shadowBlack
import com.beltera.common.compose.mobile.theme.size12
import com.beltera.common.compose.mobile.theme.size2
import com.beltera.common.compose.mobile.theme.size20
import com.beltera.common.compose.mobile.theme.size242
import com.beltera.common.compose.mobile.theme.size4
import com.beltera.common.compose.mobile.theme.size40
import com.beltera.common.compose.mobile.theme.size64
import com.beltera.common.compose.mobile.theme.size72
import com.beltera.common.compose.mobile.theme.size8
import com.beltera.common.compose.mobile.theme.tarmac100
import com.beltera.common.compose.mobile.theme.white
import com.beltera.common.compose.mobile.theme.daznMobileTypography
import com.beltera.epg.domain.model.Channel
import com.beltera.epg.domain.model.EpgTranslationKeys
import com.beltera.epg.domain.model.Program
import com.beltera.epg.domain.model.ProgramCategory
import com.beltera.epg.presentation.mobile.R
import com.beltera.presentation.mobile.EpgUiAction

import kotlinx.coroutines.delay

/**
 * Shared sizes keep rows and columns aligned: cards and their empty placeholders use
 * channelProgramWidth and channelProgramPadding, and the logo column and header label both use
 * channelLogoWidth.
 */
val channelProgramWidth = size242
val channelProgramPadding = size8
val channelLogoWidth = size72
/**
 * Key paired with leftTimeText when EpgProgramCard asks uiActionHandler for the epg_time_left
 * translation.
 */
const val epgLeftTimeTag = "eventTimeLeft"

/**
 * Header row whose trailing pills depend on the first visible index of programsRowListState.
 * Without a passed state it uses its own new state, which no row in this composable scrolls.
 */
@Composable
fun EpgChannelHeaderRow(
    header: List<String>,
    selectedPillId: Int,
    modifier: Modifier = Modifier,
    programsRowListState: LazyListState = rememberLazyListState(),
) {
    // Starts at 0, so before the first collection all pill items from 0 to 2 are shown.
    var pillOffset by remember { mutableStateOf(0) }

    // Restarts when the selected pill changes: the old collection is cancelled and a new one reads
    // the current first visible index.
    LaunchedEffect(selectedPillId) {
        snapshotFlow { programsRowListState.firstVisibleItemIndex }
            .collect { pillOffset = it }
    }

    LazyRow(
        modifier = modifier
            .padding(bottom = channelProgramPadding)
            .fillMaxWidth(),
    ) {
        // The leading item depends only on header and is present whatever the offset.
        item { EpgChannelsSectionEpgChannelHeaderRowClosure2x1(header)(this) }
        // Inclusive range. With firstVisibleItemIndex 1 it yields items for 1 and 2. Any offset
        // above 2 gives an empty range, leaving just the leading item.
        for (pillIndex in pillOffset..2) {
            item {
                EpgChannelsSectionEpgChannelHeaderRowClosure2x2(header, pillIndex)(this)
            }
        }
    }
}

@Composable
fun EpgChannelLogoContainer(
    imageUrl: String,
    modifier: Modifier = Modifier,
    onFollowAction: () -> Unit = {},
) {
    // Total height is size64 plus channelProgramPadding above and below. This matches the outer
    // size of EpgProgramCard, so each logo lines up with a card row.
    Box(
        modifier = modifier
            .padding(horizontal = 0.dp, vertical = channelProgramPadding)
            .width(channelLogoWidth)
            .height(size64)
            .background(color = blackish),
        contentAlignment = Alignment.Center,
    ) {
        // The image is held at size40 and fitted inside it, so logos of any aspect ratio keep the
        // same box.
        DaznAsyncImage(
            imageUrl = imageUrl,
            withCrossFade = true,
            modifier = Modifier
                .requiredSize(size40)
                .align(Alignment.Center),
            contentScale = ContentScale.Fit,

            )
    }
}


/**
 * Emits one logo container per channel, in list order.
 */
@Composable
fun ChannelsLogoColumn(
    channels: List<Channel>,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier goes to each logo entry, not to the Column.
        for (channel in channels) {
            EpgChannelLogoContainer(
                imageUrl = channel.logoUrl,
                modifier = modifier,
            )
        }
    }
}

/**
 * Header line whose first label is as wide as the logo column. Any text after it therefore starts
 * where the program cards start.
 */
@Composable
fun ChannelRowHeaderItem(
    headerText: String,
    modifier: Modifier = Modifier,
    laterText: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Clipped to one line with an ellipsis, so a long header cannot push the later text out of
        // alignment.
        Text(
            modifier = Modifier.width(channelLogoWidth),
            text = headerText,
            style = daznMobileTypography.subHeaderMedium.copy(
                color = white,
                fontSize = fontSize12
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = TextAlign.Start,
        )
        // When laterText is null, only the fixed-width header label is shown.
        laterText?.let {
            Text(
                text = it,
                style = daznMobileTypography.subHeaderMedium.copy(
                    color = white,
                    fontSize = fontSize12
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * Root of the grid. The header sits above a vertically scrolling row that holds the logo column
 * beside the lazy row of programCount program items.
 */
@Composable
fun EpgContentSection(
    header: List<String>,
    channels: List<Channel>,
    uiActionHandler: (EpgUiAction) -> Any,
    programCount: Int,
    selectedPillId: Int,
    modifier: Modifier = Modifier,
) {
    // Keying on selectedPillId drops both scroll states when the pill changes, so the grid returns
    // to the top-left position.
    val state = key(selectedPillId) { rememberScrollState() }
    val programsRowListState = key(selectedPillId) { rememberLazyListState() }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passing the same list state lets the header pills react to horizontal scrolling of the
        // program row.
        EpgChannelHeaderRow(header, selectedPillId, programsRowListState = programsRowListState)
        // The logos and the programs share this vertical scroll, so they move up and down
        // together. Only the programs scroll sideways.
        Row(
            modifier = Modifier.verticalScroll(state),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ChannelsLogoColumn(channels)
            // Each item gets its index and the full channel list. Stable item keys come from
            // EpgChannelsSectionEpgContentSectionClosure1x1x1x1.
            LazyRow(state = programsRowListState) {
                items(
                    count = programCount,
                    key = EpgChannelsSectionEpgContentSectionClosure1x1x1x1,
                ) { programIndex ->
                    EpgChannelsSectionEpgContentSectionClosure1x1x1x2(channels, uiActionHandler, programIndex)(this, programIndex)
                }
            }
        }
    }
}


@Composable
fun EpgProgramCard(
    program: Program,
    uiActionHandler: (EpgUiAction) -> Any,
    modifier: Modifier = Modifier,
) {
    // A progress bar is shown only for a program that is both in the NOW category and highlighted.
    val shouldShowProgressBar = program.category == ProgramCategory.NOW && program.highlighted
    var progressBarValue by remember { mutableStateOf(0f) }
    // Restarts whenever program changes. When the bar is shown, it re-reads currProgress every
    // 1000 ms until the value reaches 1. Otherwise it sets the value once. For example, from 0.5
    // the loop keeps ticking each second until currProgress reports 1.
    LaunchedEffect(program) {
        progressBarValue = program.currProgress
        while (shouldShowProgressBar && progressBarValue < 1f) {
            delay(1 * 1000)
            progressBarValue = program.currProgress
        }
    }
    // Modifier order matters: the outer padding lies outside the click area, while alpha and the
    // rounded background cover the card. The inner padding then insets the content. A grayed card
    // is drawn at 0.4 opacity.
    Column(
        modifier = modifier
            .padding(channelProgramPadding)
            .width(channelProgramWidth)
            .height(size64)
            .clickable { uiActionHandler(EpgUiAction.EpgProgramSelection(program)) }
            .alpha(if (program.grayed) 0.4f else 1f)
            .background(
                color = if (program.highlighted) chalk else ebony,
                shape = RoundedCornerShape(size4)
            )
            .padding(
                horizontal = size12,
                vertical = size8
            ),

        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1 gives the title the space left over, so the live label and lock icon keep
            // their full size and the title is cut with an ellipsis instead.
            Text(
                text = program.title,
                modifier = Modifier.weight(1f),
                color = if (program.highlighted) tarmac100 else iron,
                style = daznMobileTypography.body2Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            program.liveText?.let { liveText ->
                Spacer(modifier = Modifier.width(size8))
                LiveLabel(text = liveText)
            }
            // The lock tint depends on highlighted so the icon stays visible on either background.
            if (program.isContentLocked) {
                Spacer(modifier = Modifier.width(size8))
                LockIcon(program.highlighted)
            }
        }

        Spacer(modifier = Modifier.height(size8))

        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = program.timingText,
                color = if (program.highlighted) ebony else iron,
                style = daznMobileTypography.body3Regular,
            )
            // The bar takes weight 1 between the timing text and the time-left text and fills the
            // space between them.
            if (shouldShowProgressBar) {
                LinearProgressIndicator(
                    progress = progressBarValue,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = size4, vertical = 0.dp)
                        .height(size2)
                        .fillMaxWidth(),
                    color = brick,
                    strokeCap = StrokeCap.Round,
                )
                // If liveText is set, currDurationText is used. If liveText is null, or that
                // branch yields null, the handler is asked for the epg_time_left translation with
                // leftTimeText under epgLeftTimeTag. A result that is not a String becomes an
                // empty string.
                val eventTimeLeft = program.liveText?.let {
                    program.currDurationText
                } ?: (uiActionHandler(
                    EpgUiAction.Translation(
                        translationKey = EpgTranslationKeys.epg_time_left,
                        pair = epgLeftTimeTag to program.leftTimeText
                    )
                ) as? String).orEmpty()
                Text(
                    text = eventTimeLeft,
                    color = if (program.highlighted) ebony else iron,
                    style = daznMobileTypography.body3Regular,
                )
            }
        }

    }
}

/**
 * EpgProgramCard returns Unit, so the run branch is taken only when program is null.
 */
@Composable
fun EpgProgramCardContainer(program: Program?, uiActionHandler: (EpgUiAction) -> Any) {
    program?.let {
        EpgProgramCard(it, uiActionHandler)
    } ?: run {
        // The empty slot keeps the card's outer width and height, so the grid cells stay aligned
        // where a channel has no program.
        Box(
            modifier = Modifier
                .padding(channelProgramPadding)
                .width(channelProgramWidth)
                .height(size64)
        )
    }
}

/**
 * Lock badge: shadowBlack on the chalk background of a highlighted card, and chalk otherwise.
 */
@Composable
fun LockIcon(highlighted: Boolean) {
    Icon(
        painter = painterResource(id = R.drawable.ic_lock),
        contentDescription = "lock",
        modifier = Modifier.size(size20),
        tint = if (highlighted) shadowBlack else chalk,
    )
}
