/*
 * Draws a fixed-height fighter header: a gradient panel with a remote image on its right, overlaid
 * by text stats. FighterDetails stacks Background under FighterStats inside a 360dp Box.
 * Background pushes BackgroundImage past a spacer that takes 60% of the width. BackgroundImage
 * shows a placeholder drawable until Coil reports success, then crossfades to the loaded image
 * over 300 ms. FighterStats stacks the weight class, the name and two rows of label/value pairs,
 * and fighterDetailsItem adds the whole header to a lazy list as one keyed item.
 */
package com.beltera.tvapp.presentation.fighterdetails

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.beltera.tvapp.presentation.common.R
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.fighterdetails.FighterDetailsData.StatEntry

/**
 * The colour is solid from 0 to 0.5 and then fades to transparent, so in the 360dp header it stays
 * opaque down to 180dp and fades out by the bottom edge.
 */
@Stable
fun Modifier.backgroundGradient(): Modifier = this.background(
    Brush.verticalGradient(
        0f to Color(0xFF323D44),
        0.5f to Color(0xFF323D44),
        1f to Color.Transparent
    )
)

/**
 * Offscreen compositing renders the content into its own buffer first, so anything the cached draw
 * closure paints with a blend mode acts only on this layer's pixels and not on what lies behind
 * it.
 */
@Stable
fun Modifier.softBottomEdge(): Modifier = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithCache(FighterDetailsSoftBottomEdgeClosure)

/**
 * By default the stats are inset from the start by dimens.mainMenuCollapsedWidth and from the top
 * by 70dp.
 */
@Composable
fun FighterDetails(
    data: FighterDetailsData,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(
        start = dimens.mainMenuCollapsedWidth,
        top = 70.dp,
    ),
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(360.dp),
    ) {
        // Box draws its children in order, so the background must come first to sit beneath the
        // stats.
        Background(data.backgroundImageUrl)

        // Texts with no explicit colour take chalk from here, and the half-alpha labels derive
        // their colour from it through LocalContentColor.current.
        CompositionLocalProvider(LocalContentColor provides chalk) {
            // The stats take 65% of the width while the image starts at 60%, so the text overlaps
            // the image's left 5%.
            FighterStats(data, Modifier
                .fillMaxWidth(fraction = 0.65f)
                .padding(contentPadding)
            )
        }
    }
}

@Composable
fun Background(
    imageUrl: String,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .backgroundGradient(),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The spacer takes 60% of the Row's width, so the image only gets the remaining 40%.
            Spacer(Modifier.fillMaxWidth(0.6f))
            BackgroundImage(imageUrl)
        }
    }
}

@Composable
fun BackgroundImage(
    imageUrl: String,
) {
    // Size.ORIGINAL loads the image at source resolution instead of the laid-out size. Each change
    // in the painter's state recomposes this function and updates the crossfade target.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .size(Size.ORIGINAL)
            .build()
    )
    // The target is a Boolean, so the Empty, Loading and Error states all show the placeholder. A
    // failed load therefore leaves the placeholder in place.
    Crossfade(
        targetState = painter.state is AsyncImagePainter.State.Success,
        animationSpec = tween(300),
        label = "Background Image Cross-fade"
    ) { isImageReady ->
        if (isImageReady) {
            // FillHeight scales the image to the full header height and keeps its aspect ratio, so
            // its width follows from its height.
            Image(
                painter,
                null,
                modifier = Modifier
                    .fillMaxHeight()
                    .softBottomEdge(),
                contentScale = ContentScale.FillHeight,
            )
        }
        else {
            // fillMaxHeight and then wrapContentHeight centre a square placeholder vertically. Its
            // side is dimens.competitionTileWidth on both axes.
            Image(
                painterResource(R.drawable.dazn_tv_placeholder_logo),
                null,
                modifier = Modifier
                    .width(dimens.competitionTileWidth)
                    .fillMaxHeight()
                    .wrapContentHeight()
                    .height(dimens.competitionTileWidth),
            )
        }
    }
}

@Composable
fun FighterStats(data: FighterDetailsData, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The spacers of 6, 30 and 10 dp are the only vertical gaps. The column itself adds no
        // spacing.
        WeightClass(data.weightClass)
        Spacer(Modifier.height(6.dp))
        FighterName(data.fighterName)
        Spacer(Modifier.height(30.dp))
        CareerStats(data.careerStats)
        Spacer(Modifier.height(10.dp))
        PhysiologyStats(data.physiologyStats)
    }
}

@Composable
fun FighterName(text: String) {
    Text(
        text,
        fontFamily = DaznFonts.trim,
        fontWeight = FontWeight.SemiBold,
        fontSize = 37.sp,
    )
}

@Composable
fun WeightClass(text: String) {
    Text(
        text,
        fontFamily = DaznFonts.trim,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 1.16.em,
    )
}

@Composable
fun CareerStats(statEntries: List<StatEntry>) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(25.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // spacedBy puts 25dp only between entries, so one entry has no gap and an empty list gives
        // an empty row.
        statEntries.forEach { CareerStatEntry(it) }
    }
}

@Composable
fun CareerStatEntry(statEntry: StatEntry) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The label uses the inherited content colour at half alpha, while the value keeps the
        // full colour.
        Text(
            statEntry.label,
            color = LocalContentColor.current.copy(alpha = 0.5f),
            fontFamily = DaznFonts.trim,
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp,
            lineHeight = 0.825.em)
        Spacer(Modifier.width(5.dp))
        Text(statEntry.value,
            fontFamily = DaznFonts.trim,
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp,
            lineHeight = 0.825.em)
    }
}

@Composable
fun PhysiologyStats(statEntries: List<StatEntry>) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(25.dp),
        verticalAlignment = Alignment.Top,
    ) {
        statEntries.forEach { PhysiologyStatEntry(it) }
    }
}

@Composable
fun PhysiologyStatEntry(statEntry: StatEntry) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both texts align by baseline, so the Normal label and the Bold value share one text line
        // even if their heights differ.
        Text(
            statEntry.label,
            Modifier.alignByBaseline(),
            color = LocalContentColor.current.copy(alpha = 0.5f),
            fontFamily = DaznFonts.trim,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp)
        Spacer(Modifier.width(5.dp))
        Text(statEntry.value,
            Modifier.alignByBaseline(),
            fontFamily = DaznFonts.trim,
            fontWeight = FontWeight.Bold,
            fontSize = 12.sp)
    }
}

fun LazyListScope.fighterDetailsItem(data: FighterDetailsData, modifier: Modifier) {
    // The constant key keeps this item's identity stable while data changes, so the list keeps its
    // position and state.
    item(key = "fighter details") {
        FighterDetails(data, modifier)
    }
}
