/*
 * Declares the tile sizing calls; the implementation returns the triple as standard, promo and
 * linear tile sizes, in that order.
 */
package com.beltera.tile.implementation.dimensions

interface TileDimensionApi {
    fun calculateTileDimensions(): Triple<TileDimension, TileDimension, TileDimension>
    fun calculateSportTileDimensions(): TileDimension
    fun calculatePortaitTileDimensions(): TileDimension
    fun calculateWatchNextTileDimensions(): TileDimension
    fun calculateTileLogoDimensions(): TileDimension
}
