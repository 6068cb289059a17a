/*
 * Holds the two translated labels for linear tiles, the live one and the next one.
 */
package com.beltera.tvapp.domain.tile.usecase

data class LinearTileStrings(
    val live: String,
    val next: String
)
