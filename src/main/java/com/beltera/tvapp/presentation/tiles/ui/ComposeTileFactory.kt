/*
 * Turns a TileData tile model into a ComposeTile for drawing, given whether the tile has focus.
 * toComposeTile converts the preview, labels and captions separately and passes the click handler
 * through unchanged. The image type picks the preview's aspect ratio and background brush.
 * Captions are also given the tile's labels, so a Country label changes how the title is built.
 */
package com.beltera.tvapp.presentation.tiles.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import com.beltera.tvapp.presentation.common.theme.charlestonGreen
import com.beltera.tvapp.presentation.common.theme.outerSpace
import com.beltera.tvapp.presentation.tiles.mapper.TileData

/**
 * hasCaptionOnPreview is true when any label is CompetitorWeightClass; it only changes Competitors
 * images, where it adds 16 bottom padding.
 */
fun TileData.toComposeTile(
    isFocused: Boolean
): ComposeTile = ComposeTile(
    id = id,
    preview = preview.toCompose(
        isFocused = isFocused,
        hasCaptionOnPreview = labels.any { it is TileData.Label.CompetitorWeightClass }
    ),
    labels = Labels(labels),
    captions = Captions(captions, labels),
    onClick = onClick
)

/**
 * Both branches pass the same focus state and caption flag to the image, so a Replay image sizes
 * itself like a plain image of the same type.
 */
fun TileData.Preview.toCompose(
    isFocused: Boolean,
    hasCaptionOnPreview: Boolean
): ComposeTile.Preview = when (this) {
    is TileData.Preview.Image -> ComposeTile.Preview.Image(
        url = url,
        isFocused = isFocused,
        aspectRatioConfig = type.toAspectRatioConfig(hasCaptionOnPreview),
        backgroundBrush = type.toBackgroundBrush()
    )

    is TileData.Preview.Replay -> ComposeTile.Preview.Replay(
        image = ComposeTile.Preview.Image(
            url = image.url,
            isFocused = isFocused,
            aspectRatioConfig = image.type.toAspectRatioConfig(hasCaptionOnPreview)
        ),
        text = ComposeTile.Preview.Replay.Text(
            text = text,
            year = year
        )
    )
}

/**
 * Only Competitors images get a vertical gradient from outerSpace to charlestonGreen; every other
 * type gets solid black.
 */
fun TileData.Preview.Image.Type.toBackgroundBrush(): Brush {
    return when (this) {
        TileData.Preview.Image.Type.Competitors -> Brush.verticalGradient(
            listOf(outerSpace, charlestonGreen)
        )
        else -> SolidColor(Color.Black)
    }
}

fun TileData.Preview.Image.Type.toAspectRatioConfig(
    hasCaptionOnPreview: Boolean
): ComposeTile.Preview.Image.AspectRatioConfig {
    // Extra space reserved when a caption is drawn on top of the preview
    val ratioAddon = if (hasCaptionOnPreview) 16 else 0
    // Example: a Competitors image with a weight-class label gives ratio 1.36 and paddingBottom
    // 16, while a Standard image always gives 0.56 whatever the caption flag.
    return when (this) {
        TileData.Preview.Image.Type.Competitors -> ComposeTile.Preview.Image.AspectRatioConfig(
            ratio = 1.36f,
            paddingBottom = ratioAddon
        )
        TileData.Preview.Image.Type.Standard -> ComposeTile.Preview.Image.AspectRatioConfig(0.56f)
        TileData.Preview.Image.Type.Replay -> ComposeTile.Preview.Image.AspectRatioConfig(1.42f)
        TileData.Preview.Image.Type.BestOf -> ComposeTile.Preview.Image.AspectRatioConfig(1.42f)
        TileData.Preview.Image.Type.Show -> ComposeTile.Preview.Image.AspectRatioConfig(1.42f)
    }
}

/**
 * mapNotNull drops labels that have no Compose form, such as Country, and keeps the order of the
 * rest.
 */
fun Labels(dataLabels: List<TileData.Label>) = ComposeTile.Labels(dataLabels.mapNotNull { it.toCompose() })

fun TileData.Label.toCompose(): ComposeTile.Label? = when (this) {
    is TileData.Label.Lock -> ComposeTile.Label.Lock
    is TileData.Label.Live -> ComposeTile.Label.Live(text)
    is TileData.Label.DateTime -> ComposeTile.Label.DateTime(text)
    is TileData.Label.AgeRating -> ComposeTile.Label.AgeRating(imageUrl)
    is TileData.Label.CompetitorWeightClass -> ComposeTile.Label.CompetitorWeightClass(text)
    else -> null
}

/**
 * Every caption receives the full label list, so a title can pick up country data from it.
 */
fun Captions(dataCaptions: List<TileData.Caption>, dataLabels: List<TileData.Label>) =
    ComposeTile.Captions(dataCaptions.map { it.toCompose(dataLabels) })

fun TileData.Caption.toCompose(labels: List<TileData.Label>): ComposeTile.Caption {
    return when (this) {
        is TileData.Caption.Title -> {
            // Only the first Country label is used, and any others are ignored.
            val country = labels.filterIsInstance<TileData.Label.Country>().firstOrNull()
            if (country != null) {
                ComposeTile.Caption.TitleWithCountry(
                    text,
                    country.code,
                    country.flagImageUrl
                )
            } else {
                ComposeTile.Caption.Title(text)
            }
        }
        is TileData.Caption.Subtitle ->
            ComposeTile.Caption.Subtitle(text)
    }
}
