/*
 * Declares the translation keys for tile date and status labels. Prefixing each value with TAG
 * makes every tag equal to the constant's name, such as tile_label_redesign_today, and stringName
 * returns that same name.
 */
package com.beltera.tile.implementation

import com.beltera.translatedstrings.api.model.TranslatedStringKey

private const val TAG = "tile_"

enum class TileTranslatedStringKeys(override val tag: String) : TranslatedStringKey {
    tile_label_redesign_date_year ("${TAG}label_redesign_date_year"),
    tile_label_redesign_catchup ("${TAG}label_redesign_catchup"),
    tile_label_redesign_today ("${TAG}label_redesign_today"),
    tile_label_redesign_tomorrow ("${TAG}label_redesign_tomorrow"),
    tile_label_redesign_day_time ("${TAG}label_redesign_day_time"),
    tile_label_redesign_upcoming ("${TAG}label_redesign_upcoming");

    override val stringName = name
}
