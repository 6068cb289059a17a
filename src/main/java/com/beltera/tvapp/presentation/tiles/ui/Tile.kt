/*
 * Renders a TV tile from mapped tile data. The TileData overload tracks focus and rebuilds a
 * ComposeTile whenever focus or data changes. The ComposeTile overload lays out a clipped,
 * clickable tile with preview, labels and captions slots. Preview, Label and Caption pick a
 * TileUiComponents widget by variant type and draw nothing for any variant they do not match. The
 * size constants tie the focus border width to the preview rounding so the tile's corners and the
 * border's corners stay in step.
 */
package com.beltera.tvapp.presentation.tiles.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.presentation.common.focus.focusBorder
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.tiles.mapper.TileData
import com.beltera.tvapp.presentation.tiles.ui.foundation.TileLayout
import com.beltera.tvapp.presentation.tiles.ui.foundation.TileUiComponents
import com.beltera.tvapp.presentation.tiles.ui.foundation.tilePreviewRoundness

val PreviewImageFocusBorderWidth = 2.dp
val PreviewImageRoundness = 5.dp
/**
 * The border's corner radius is the image rounding plus the border width, 5 + 2 = 7 dp, so its
 * curve follows the rounded image it surrounds.
 */
val PreviewImageFocusBorderRadius = PreviewImageFocusBorderWidth + PreviewImageRoundness
val TileRoundness = PreviewImageFocusBorderWidth + PreviewImageRoundness

@Composable
fun Tile(
    tileData: TileData,
    modifier: Modifier = Modifier,
) {
    var isFocused by remember { mutableStateOf(false) }
    // Keyed on both inputs, so the mapping reruns with the current focus flag when focus changes,
    // and is reused otherwise.
    val tile = remember(tileData, isFocused) { tileData.toComposeTile(isFocused) }

    // hasFocus also counts a focused descendant, so the tile stays marked focused while a child
    // holds focus; the listener is chained onto the caller's modifier before it is passed down.
    Tile(tile = tile, modifier = modifier.onFocusChanged { isFocused = it.isFocused || it.hasFocus })
}

@Composable
fun ReplayPreview(preview: ComposeTile.Preview.Replay) {
    Box(contentAlignment = Alignment.TopStart) {
        ImagePreview(preview.image)
        ReplayPreviewText(
            preview.text,
            Modifier.align(Alignment.BottomStart),
        )
    }
}

@Composable
fun Tile(
    tile: ComposeTile,
    modifier: Modifier = Modifier,
) {
    // Remembered so one source survives recomposition; with indication set to null below, clicks
    // draw no built-in press effect.
    val interactionSource = remember { MutableInteractionSource() }

    TileLayout(
        modifier = modifier
            .clip(RoundedCornerShape(TileRoundness))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = tile.onClick,
            ),
        preview = { Preview(tile.preview) },
        labels = { Labels(tile.labels) },
        captions = { Captions(tile.captions) },
    )
}

@Composable
fun ReplayPreviewText(
    text: ComposeTile.Preview.Replay.Text,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With maxLines 1 the title never wraps; a 3.66 em line height at 22 sp gives a line of
        // about 80.5 sp.
        Text(
            text = text.title,
            color = chalk,
            fontSize = 22.sp,
            fontWeight = FontWeight.W500,
            fontFamily = DaznFonts.trim,
            lineHeight = 3.66.em,
            maxLines = 1,
        )

        Text(
            text = text.subtitle,
            color = chalk,
            fontSize = 80.sp,
            fontWeight = FontWeight.W500,
            fontFamily = DaznFonts.trim,
            lineHeight = 10.em,
            maxLines = 1,
        )
    }
}

@Composable
fun Preview(preview: ComposeTile.Preview) {
    // Variants other than Image and Replay produce an empty preview slot.
    when (preview) {
        is ComposeTile.Preview.Image -> ImagePreview(preview)
        is ComposeTile.Preview.Replay -> ReplayPreview(preview)
        else -> {}
    }
}

@Composable
fun ImagePreview(image: ComposeTile.Preview.Image) {
    TileUiComponents.ImagePreview(
        modifier = Modifier
            .focusBorder(
                show = image.showFocusBorder,
                width = PreviewImageFocusBorderWidth,
                shape = RoundedCornerShape(PreviewImageFocusBorderRadius),
            )
            .aspectRatio(
                ratio = 1f / image.aspectRatioConfig.heightAspectRatio,
                matchHeightConstraintsFirst = false,
            )
            .tilePreviewRoundness(PreviewImageRoundness),
        imageUrl = image.url,
        backgroundBrush = image.backgroundBrush,
        imageTopPadding = image.aspectRatioConfig.topPadding,
    )
}

@Composable
fun Labels(labels: ComposeTile.Labels) {
    TileUiComponents.LabelsLayout {
        labels.list.forEach { label ->
            Label(label)
        }
    }
}

@Composable
fun Label(label: ComposeTile.Label) {
    // Lock needs no data; AgeRating passes an image URL and the rest pass text. Unmatched labels
    // add nothing to the layout.
    when (label) {
        is ComposeTile.Label.Lock -> TileUiComponents.ContentLockedLabel()
        is ComposeTile.Label.Live -> TileUiComponents.LiveLabel(label.text)
        is ComposeTile.Label.DateTime -> TileUiComponents.DateTimeLabel(label.text)
        is ComposeTile.Label.CompetitorWeightClass -> TileUiComponents.CompetitorWeightClassLabel(label.text)
        is ComposeTile.Label.AgeRating -> TileUiComponents.AgeRatingLabel(label.imageUrl)
        else -> {}
    }
}

@Composable
fun Captions(captions: ComposeTile.Captions) {
    // Captions are inset horizontally by the border width, 2 dp, with no vertical inset.
    TileUiComponents.CaptionsLayout(
        modifier = Modifier.padding(
            horizontal = PreviewImageFocusBorderWidth,
            vertical = 0.dp,
        ),
    ) {
        captions.list.forEach { caption ->
            Caption(caption)
        }
    }
}

@Composable
fun Caption(caption: ComposeTile.Caption) {
    // Any caption type not listed here is skipped silently.
    when (caption) {
        is ComposeTile.Caption.Title -> TileUiComponents.TitleCaption(caption.text)
        is ComposeTile.Caption.Subtitle -> TileUiComponents.SubtitleCaption(caption.text)
        is ComposeTile.Caption.TitleWithCountry -> TileUiComponents.TitleWithCountry(
            title = caption.title,
            countryName = caption.countryName,
            countryFlagImageUrl = caption.countryFlagImageUrl,
        )

        else -> {}
    }
}
