/*
 * Translated string keys for the watch-next tile labels; each key's tag and string name both equal
 * its constant name.
 */
package com.beltera.watchnext.domin.model

import com.beltera.translatedstrings.api.model.TranslatedStringKey

enum class WatchNextTranslatedStringKeys(override val tag: String) : TranslatedStringKey {
    watch_next_tile_mobile("watch_next_tile_mobile"),
    watch_next_tile_paused_mobile("watch_next_tile_paused_mobile");

    override val stringName = this.name
}
