/*
 * Nested sealed interfaces give each part of a tile a closed set of kinds, so consumers can switch
 * over them exhaustively. The tile itself holds only its id, its preview, the three lists and its
 * click.
 */
package com.beltera.tvapp.presentation.tiles.mapper

/**
 * Presentation model of one tile, built by [TileMapper] and turned into the Compose models of the
 * tile, the fixture tile and the schedule card. Labels, captions and actions keep the order in
 * which the mapper adds them.
 */
data class TileData(
    val id: String,
    val preview: Preview,
    val labels: List<Label>,
    val captions: List<Caption>,
    val actions: List<Action>,
    val onClick: () -> Unit,
) {
    /**
     * A preview is either a plain image or a replay, which wraps an image.
     */
    sealed interface Preview {

        data class Image(
            val url: String,
            val type: Type,
        ) : Preview {

            /**
             * Decides the aspect ratio and background of the image; taken from the rail type.
             */
            enum class Type {
                Standard,
                Show,
                Competitors,
                Replay,
                BestOf,
            }
        }

        /**
         * The image with a translated title over it and a short description (the last two
         * characters of the tile title), read as [text] and [year].
         */
        data class Replay(
            val title: String,
            val description: String,
            val image: Image,
        ) : Preview {
            /**
             * text and year are aliases that return title and description unchanged.
             */
            val text: String get() = title
            val year: String get() = description
        }
    }

    /**
     * VerboseDate, Country and Subscribed have no counterpart among ComposeTile's label kinds.
     */
    sealed interface Label {

        /**
         * Lock carries no data, so one object serves every locked tile.
         */
        object Lock : Label

        data class Live(val text: String) : Label

        data class DateTime(val text: String) : Label

        data class AgeRating(val imageUrl: String) : Label

        data class CompetitorWeightClass(val text: String) : Label

        data class VerboseDate(
            val dayOfMonth: String,
            val dayOfWeek: String,
            val month: String,
        ) : Label

        /**
         * Country keeps the country code together with its flag image URL.
         */
        data class Country(val code: String, val flagImageUrl: String) : Label

        data class Subscribed(val text: String) : Label
    }

    sealed interface Caption {

        data class Title(val text: String) : Caption

        data class Subtitle(val text: String) : Caption
    }

    sealed interface Action {

        /**
         * Primary carries its own click handler, separate from the tile's onClick, so the button
         * and the tile can act differently.
         */
        data class Primary(val text: String, val onClick: () -> Unit) : Action
    }
}
