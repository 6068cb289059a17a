/*
 * Presentation model of a rail: an id, an optional header and background, and the domain rail type
 * passed through unchanged.
 */
package com.beltera.tvapp.presentation.rails.mapper

import com.beltera.tvapp.domain.rails.model.RailType

data class RailData(
    val id: String,
    val header: Header?,
    val background: Background?,
    val domainRailType: RailType
) {

    /**
     * A header is either a thematic caption, title and description block or a plain title; null
     * means neither applies.
     */
    sealed interface Header {
        data class Thematic(val caption: String, val title: String, val description: String) : Header
        data class Title(val text: String) : Header
    }

    sealed interface Background {
        data class Image(val url: String, val type: Type) : Background {
            enum class Type { Thematic }
        }
    }
}
