/*
 * Known tile status values.
 */
package com.beltera.tvapp.data.source.model.tile

enum class TileStatus(val status: String) {
    DEFAULT(""),
    EMBARGOED("Embargoed");

    companion object {
        /**
         * The match is exact and case-sensitive; null or unmatched input, even "embargoed", gives
         * DEFAULT.
         */
        fun fromString(status: String?): TileStatus = values().find { it.status == status } ?: DEFAULT
    }
}
