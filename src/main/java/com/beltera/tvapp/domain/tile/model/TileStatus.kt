/*
 * Maps status text to a TileStatus, case-sensitively; null or unknown text yields DEFAULT.
 */
package com.beltera.tvapp.domain.tile.model

enum class TileStatus(val status: String) {
    DEFAULT(""),
    EMBARGOED("Embargoed");

    companion object {
        fun fromString(status: String?) = values().find { it.status == status } ?: DEFAULT
    }
}
