/*
 * A rail title is either a two-part WatchFree title or one Regular text; WatchFree counts as
 * non-empty when either part has text.
 */
package com.beltera.tvapp.domain.rails.model

sealed interface RailTitle {
    fun isNotEmpty(): Boolean = when (this) {
        is WatchFree -> highlightedText.isNotEmpty() || trailingText.isNotEmpty()
        is Regular -> text.isNotEmpty()
    }

    data class WatchFree(
        val highlightedText: String,
        val trailingText: String
    ): RailTitle
    data class Regular(
        val text: String,
    ): RailTitle
}
