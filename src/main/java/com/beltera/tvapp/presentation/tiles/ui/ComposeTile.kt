/*
 * Holds everything one tile render needs as immutable data. The lists are wrapped in their own
 * @Stable holders because Compose does not treat a plain List parameter as stable, so equal label
 * and caption sets can be skipped too. Equality includes onClick, which is compared by reference,
 * so a tile mapped with a fresh lambda is never equal to the previous one.
 */
package com.beltera.tvapp.presentation.tiles.ui

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * What a [Tile] draws, mapped from TileData for one focus state. Marked stable so Compose can skip
 * recomposition when an equal tile is passed again.
 */
@Stable
data class ComposeTile(
    val id: String,
    val preview: Preview,
    val labels: Labels,
    val captions: Captions,
    val onClick: () -> Unit,
) {
    sealed interface Preview {

        /**
         * The focus border is shown while the tile is focused. The background shows behind the
         * image and defaults to solid black.
         */
        data class Image(
            val url: String,
            val isFocused: Boolean,
            val aspectRatioConfig: AspectRatioConfig,
            val backgroundBrush: Brush = SolidColor(Color.Black),
        ) : Preview {
            /**
             * An alias of isFocused; the border follows focus with no other condition.
             */
            val showFocusBorder: Boolean get() = isFocused

            /**
             * [ratio] is the image height over its width; [paddingBottom] is the room, in dp,
             * reserved for a caption drawn on the preview, applied above the image.
             */
            data class AspectRatioConfig(
                val ratio: Float,
                val paddingBottom: Int = 0,
            ) {
                /**
                 * ratio and heightAspectRatio are the same value. For example, a 16:9 image has 9
                 * / 16 = 0.5625.
                 */
                val heightAspectRatio: Float get() = ratio
                /**
                 * topPadding is paddingBottom under a second name, in dp.
                 */
                val topPadding: Int get() = paddingBottom
            }
        }

        data class Replay(
            val image: Image,
            val text: Text,
        ) : Preview {

            /**
             * [text] is drawn as the small title line and [year] as the large line below it.
             */
            data class Text(
                val text: String,
                val year: String,
            ) {
                /**
                 * title and subtitle are aliases that return text and year unchanged.
                 */
                val title: String get() = text
                val subtitle: String get() = year
            }
        }
    }

    @Stable
    data class Labels(val list: List<Label>)

    /**
     * Lock is a single object, so all locked tiles share one label instance.
     */
    sealed interface Label {

        object Lock : Label

        data class Live(val text: String) : Label

        data class DateTime(val text: String) : Label

        data class AgeRating(val imageUrl: String) : Label

        data class CompetitorWeightClass(val text: String) : Label
    }

    @Stable
    data class Captions(val list: List<Caption>)

    sealed interface Caption {

        data class Title(val text: String) : Caption

        data class Subtitle(val text: String) : Caption

        /**
         * This combines a title with a country's name and flag. TileData carries a country only as
         * a label with a code and a flag.
         */
        data class TitleWithCountry(
            val title: String,
            val countryName: String,
            val countryFlagImageUrl: String,
        ) : Caption
    }
}
