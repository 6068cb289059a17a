package com.beltera.tvapp.domain.rails.model

/**
 * A rail heading is either a two-part free-to-view title or plain text.
 */
sealed interface RailTitle {
    data class WatchFree(
        val highlightedText: String,
        val trailingText: String
    ): RailTitle
    data class Regular(
        val text: String,
    ): RailTitle
}
