/*
 * Maps tile status text to constants. fromString matches exactly and case-sensitively, and falls
 * back to DEFAULT for null or unknown text.
 */
package com.beltera.tile.api.model

enum class TileStatus(val status: String) {
    DEFAULT(""),
    EMBARGOED("Embargoed"),
    FREE("free"),
    RESTRICTED("restricted");

    companion object {
        fun fromString(status: String?): TileStatus {
            return values().find { it.status == status } ?: DEFAULT
        }
    }
}
