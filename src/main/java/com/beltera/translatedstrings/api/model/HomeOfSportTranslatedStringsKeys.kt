/*
 * Keys for tile titles, watch-now and buy-now labels and the subscribed text; each tag matches its
 * constant name.
 */
package com.beltera.translatedstrings.api.model

enum class HomeOfSportTranslatedStringsKeys(
    override val tag: String
) : TranslatedStringKey {
    catalog_replay_tile_title("catalog_replay_tile_title"),
    fixture_tile_watch_now_cta_appletv("fixture_tile_watch_now_cta_appletv"),
    buy_now_boxing_appletv("buy_now_boxing_appletv"),
    already_included_subscribed_text("already_included_subscribed_text");

    override val stringName: String = name
}
