/*
 * Builds the top section of the EPG screen in Compose: the program's background image fills a Box,
 * a dark two-gradient overlay is drawn over it, and a content column on top holds a transparent
 * app bar, the program's metadata and a row of pills. EpgTopSection is the entry point and passes
 * the nullable Program and the pill list down through EpgTopSectionContentWithOverlay into
 * MetadataContentView. User actions go back up through a single uiActionHandler lambda as
 * EpgUiAction values. The same handler is also called during composition to fetch the watch
 * button's label, so it must return a String for Translation actions. When program is null, the
 * background gets an empty URL and the metadata block draws nothing, while the app bar and pills
 * still appear.
 */
package com.beltera.presentation.mobile.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.beltera.common.compose.mobile.image.DaznAsyncImage
import com.beltera.common.compose.mobile.theme.blackish
import com.beltera.common.compose.mobile.theme.brick
import com.beltera.common.compose.mobile.theme.chalk
import com.beltera.common.compose.mobile.theme.daznMobileTypography
import com.beltera.common.compose.mobile.theme.fontSize12
import com.beltera.common.compose.mobile.theme.fontSize16
import com.beltera.common.compose.mobile.theme.fontSize18
import com.beltera.common.compose.mobile.theme.fontSize9
import com.beltera.common.compose.mobile.theme.iron
import com.beltera.common.compose.mobile.theme.oscine
import com.beltera.common.compose.mobile.theme.size0
import com.beltera.common.compose.mobile.theme.size1
import com.beltera.common.compose.mobile.theme.size12
import com.beltera.common.compose.mobile.theme.size16
import com.beltera.common.compose.mobile.theme.size2
import com.beltera.common.compose.mobile.theme.size20
import com.beltera.common.compose.mobile.theme.size24
import com.beltera.common.compose.mobile.theme.size4
import com.beltera.common.compose.mobile.theme.size48
import com.beltera.common.compose.mobile.theme.size6
import com.beltera.common.compose.mobile.theme.size8
import com.beltera.common.compose.mobile.theme.size9
import com.beltera.common.compose.mobile.theme.smoky
import com.beltera.common.compose.mobile.theme.tarmac100
import com.beltera.common.compose.mobile.theme.white
import com.beltera.epg.domain.model.EpgPillData
import com.beltera.epg.domain.model.EpgTranslationKeys
import com.beltera.epg.domain.model.Program
import com.beltera.epg.domain.model.ProgramCategory
import com.beltera.epg.presentation.mobile.R
import com.beltera.presentation.mobile.EpgUiAction

/**
 * Emits its children without a container of its own, so the caller's layout arranges them; inside
 * EpgTopSection that is the Column of EpgTopSectionContentWithOverlay, which stacks them top to
 * bottom. Back clicks and pill clicks are wrapped into EpgUiAction values and passed to
 * uiActionHandler, and the handler's return value is ignored for both.
 */
@Composable
fun MetadataContentView(
    program: Program?,
    epgPillsData: List<EpgPillData>,
    uiActionHandler: (EpgUiAction) -> Any?,
    modifier: Modifier = Modifier,
) {
    EpgAppBar(onBackCtaClick = { uiActionHandler(EpgUiAction.BackToPreviousScreenAction) })
    Spacer(modifier = Modifier.height(size4))
    EpgProgramMetadataView(program = program, modifier = modifier.padding(horizontal = size16), uiActionHandler = uiActionHandler)
    Spacer(modifier = modifier.height(size48))
    // Each pill click is forwarded as EpgPillSelection carrying the pill that was tapped.
    EpgPillsContainer(
        epgPills = epgPillsData,
        onEpgPillCtaClicked = { pill -> uiActionHandler(EpgUiAction.EpgPillSelection(pill)) },
    )
}

/**
 * The overlay is placed before the column in the same Box, so the content paints above it. The
 * overlay uses matchParentSize, so it takes whatever size the column gives the Box and plays no
 * part in measuring it.
 */
@Composable
fun EpgTopSectionContentWithOverlay(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box {
        EpgTopSectionBlackishOverlay()
        Column(
            modifier = modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            content()
        }
    }
}

/**
 * A null url becomes an empty string. With ContentScale.FillWidth the image is scaled to the full
 * width while keeping its aspect ratio, so its drawn height follows the image's proportions.
 */
@Composable
fun EpgProgramBackground(url: String?, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        DaznAsyncImage(
            imageUrl = url ?: "",
            withCrossFade = true,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }
}

@Composable
fun EpgTopSection(
    program: Program?,
    epgPillsData: List<EpgPillData>,
    modifier: Modifier = Modifier,
    uiActionHandler: (EpgUiAction) -> Any?,
) {
    // wrapContentHeight makes the Box as tall as its content. animateContentSize animates height
    // changes, for example when a program arrives and the metadata appears, or when a NOW program
    // adds the watch button.
    Box(
        modifier = modifier
            .wrapContentHeight()
            .animateContentSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // matchParentSize keeps the background out of the Box's measurement, so the section's
        // height comes from the content column and not from the image.
        EpgProgramBackground(
            url = program?.backgroundImageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .matchParentSize(),
        )
        EpgTopSectionContentWithOverlay(modifier = modifier) {
            MetadataContentView(
                program = program,
                epgPillsData = epgPillsData,
                uiActionHandler = uiActionHandler,
            )
        }
    }
}

/**
 * The BoxScope receiver is needed for matchParentSize, so this overlay can only be called inside a
 * Box.
 */
@Composable
fun BoxScope.EpgTopSectionBlackishOverlay(
    modifier: Modifier = Modifier,
) {
    // Runs diagonally from the top-right corner to the bottom-left corner. Compose replaces
    // infinite offset coordinates with the drawing area's width or height, so the diagonal fits
    // any size. remember keeps the same Brush across recompositions.
    val horizontalGradient = remember {
        Brush.linearGradient(
            colors = listOf(
                Color.Transparent,
                blackish,
            ),
            start = Offset(Float.POSITIVE_INFINITY, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY),
        )
    }

    // startY is in pixels, not dp: everything above 500px stays fully transparent, and the color
    // fades toward blackish at the bottom edge. For a section 1000px tall, the halfway blend falls
    // at 750px.
    val verticalGradient = remember {
        Brush.verticalGradient(
            colors = listOf(
                Color.Transparent,
                blackish,
            ),
            startY = 500f,
            endY = Float.POSITIVE_INFINITY,
        )
    }

    // The two boxes are the same size, so the vertical gradient is painted over the diagonal one
    // and the darkness adds up most in the bottom-left area.
    Box(
        modifier
            .matchParentSize()
            .background(horizontalGradient),
    ) {
        Box(
            modifier
                .matchParentSize()
                .background(verticalGradient),
        )
    }
}

@Composable
fun EpgProgramMetadataView(
    program: Program?,
    modifier: Modifier = Modifier,
    uiActionHandler: (EpgUiAction) -> Any?,
) {
    // With no program, the whole metadata block is skipped and nothing is emitted.
    program ?: return
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = program.channelTitle,
            style = daznMobileTypography.body2Bold.copy(color = iron),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(size12))
        Text(
            text = program.title,
            style = daznMobileTypography.header3Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(modifier = Modifier.height(size12))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Every optional item keeps its spacer inside its let block, so a missing value leaves
            // no stray gap. The live label's spacer comes after it, while the year and HD spacers
            // come before them, and the HD gap is 4 rather than 8.
            program.liveText?.let {
                LiveLabel(text = it)
                Spacer(modifier = Modifier.width(size8))
            }
            Text(
                text = program.genresInfo,
                style = daznMobileTypography.body2Bold.copy(color = iron, lineHeight = fontSize16),
            )
            program.yearText?.let {
                Spacer(Modifier.width(size8))
                Text(
                    text = it,
                    style = daznMobileTypography.body2Bold.copy(color = iron, lineHeight = fontSize16),
                )
            }
            program.hdText?.let {
                Spacer(Modifier.width(size4))
                HdLabel(text = it)
            }
        }
        Spacer(Modifier.height(size12))
        Text(
            text = program.description,
            style = daznMobileTypography.body2Regular.copy(color = iron),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // The watch button only appears for programs in the NOW category. clickable is applied
        // before background and padding, so the tap area covers the whole padded, rounded pill.
        if (program.category == ProgramCategory.NOW) {
            Spacer(Modifier.height(size24))
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .clickable {
                        uiActionHandler(EpgUiAction.EpgWatchNowCtaAction(program))
                    }
                    .background(chalk, RoundedCornerShape(size6))
                    .padding(horizontal = size12, vertical = size9),
                horizontalArrangement = Arrangement.spacedBy(size8),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A locked program hides the play icon, and the label below switches from the
                // watch-now key to the subscribe key.
                if (!program.isContentLocked) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_play),
                        contentDescription = "watch now",
                        modifier = Modifier.size(size20),
                        tint = smoky,
                    )
                }
                // The handler answers a Translation action with the translated text
                Text(
                    text = (uiActionHandler(
                        EpgUiAction.Translation(
                            if (program.isContentLocked) EpgTranslationKeys.epg_subscribe else EpgTranslationKeys.epg_watch_now,
                        ),
                    ) as? String).orEmpty(),
                    color = smoky,
                    style = daznMobileTypography.body2Bold,
                )
            }
        }
    }
}

/**
 * The title is empty, the background transparent and the elevation zero, so only the back icon is
 * drawn over the program image. contentColor chalk reaches the icon because EpgAppBarBackCta sets
 * no tint of its own.
 */
@Composable
fun EpgAppBar(
    modifier: Modifier = Modifier,
    onBackCtaClick: () -> Unit = EpgTopSectionEpgAppBarClosure,
) {
    TopAppBar(
        title = { },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onBackCtaClick,
                content = { EpgAppBarBackCta() },
            )
        },
        backgroundColor = Color.Transparent,
        contentColor = chalk,
        elevation = size0,
    )
}

/**
 * With no tint set, the Icon uses the surrounding content color, which the app bar supplies.
 */
@Composable
fun EpgAppBarBackCta() {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_back_arrow_icon),
        contentDescription = "back to profile",
        modifier = Modifier.size(size24),
    )
}

/**
 * The background is applied before the padding, so the brick-colored rounded shape includes the
 * padding around the text.
 */
@Composable
fun LiveLabel(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier
            .background(brick, RoundedCornerShape(size2))
            .padding(horizontal = size6, vertical = size4),
        textAlign = TextAlign.Center,
        style = daznMobileTypography.labelText.copy(fontSize = fontSize12),
    )
}

/**
 * Builds its own TextStyle instead of using the shared typography. The 9-size font with an 18 line
 * height, inside a 2/1 padding on a white rounded background, gives a small badge that sits next
 * to the genre row.
 */
@Composable
fun HdLabel(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier
            .background(white, RoundedCornerShape(size2))
            .padding(horizontal = size2, vertical = size1),
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = tarmac100,
            fontSize = fontSize9,
            fontWeight = FontWeight.W700,
            fontFamily = oscine,
            lineHeight = fontSize18,
        ),
    )
}
