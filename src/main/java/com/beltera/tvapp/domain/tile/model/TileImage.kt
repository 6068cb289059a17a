/*
 * Pairs a tile id and image URL with one of four kinds, so a when can branch exhaustively.
 */
package com.beltera.tvapp.domain.tile.model

sealed class TileImage {
    data class Logo(val tileId: String, val url: String) : TileImage()

    data class Standard(val tileId: String, val url: String) : TileImage()

    data class Promo(val tileId: String, val url: String) : TileImage()

    data class Portrait(val tileId: String, val url: String) : TileImage()
}
