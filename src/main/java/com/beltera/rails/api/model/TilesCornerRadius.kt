/*
 * Sorts tile dimensions into one of three corner-radius buckets.
 */
package com.beltera.rails.api.model

enum class TilesCornerRadius {
    SMALL,
    MEDIUM,
    BIG;

    companion object {
        fun mapToCornerRadius(width: Int, height: Int): TilesCornerRadius =
            if (width <= 900 && height <= 900) {
                if (width < 400 && height < 400) SMALL else MEDIUM
            } else {
                BIG
            }
    }
}
