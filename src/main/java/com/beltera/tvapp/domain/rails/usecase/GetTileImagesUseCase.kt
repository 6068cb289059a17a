/*
 * Resolves image URLs for tiles, choosing the image id and target size from each tile's type.
 * PROMO tiles yield one Promo image from their promo image id. SHOW tiles yield a Portrait image
 * followed by a Logo image, the logo coming from a separate logo use case. Every other type yields
 * one Standard image built from tileImgUrl. The list overload runs the single-tile overload for
 * each tile and concatenates the results in input order.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileImage
import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.tvapp.domain.tile.usecase.GetTileImageUrlUseCase
import com.beltera.tvapp.domain.tile.usecase.GetTileLogoImageUrlUseCase
import javax.inject.Inject

class GetTileImagesUseCase @Inject constructor(private val getTileImageUrlUseCase: GetTileImageUrlUseCase, private val getTileLogoImageUrlUseCase: GetTileLogoImageUrlUseCase) {
    suspend operator fun invoke(
        tiles: List<Tile>,
        standardTileImageWidth: Int,
        standardTileImageHeight: Int,
        promoTileImageWidth: Int,
        promoTileImageHeight: Int,
        showTileImageWidth: Int,
        showTileImageHeight: Int,
        showLogoImageWidth: Int,
        showLogoImageHeight: Int,
    ): List<TileImage> {
        val images = mutableListOf<TileImage>()

        // Each tile can add one or two images, so the output can be longer than the input. For
        // example, a PROMO tile and a SHOW tile give three entries: Promo, Portrait, Logo.
        tiles.forEach { tile -> images.addAll(invoke(tile, standardTileImageWidth, standardTileImageHeight, promoTileImageWidth, promoTileImageHeight, showTileImageWidth, showTileImageHeight, showLogoImageWidth, showLogoImageHeight)) }

        return images
    }

    suspend operator fun invoke(
        tile: Tile,
        standardTileImageWidth: Int,
        standardTileImageHeight: Int,
        promoTileImageWidth: Int,
        promoTileImageHeight: Int,
        showTileImageWidth: Int,
        showTileImageHeight: Int,
        showLogoImageWidth: Int,
        showLogoImageHeight: Int,
    ): List<TileImage> {
        return buildList {
            when (tile.tileType) {
                TileType.PROMO -> {
                    // Promo tiles use the promo dimensions and ignore the standard ones.
                    val promoImageUrl = getTileImageUrlUseCase(tile.promoImgId, promoTileImageWidth, promoTileImageHeight)
                    add(TileImage.Promo(tileId = tile.id, promoImageUrl))
                }
                TileType.SHOW -> {
                    // The Portrait entry is added before the Logo entry, and both carry the same
                    // tileId.
                    val portraitImageUrl = getTileImageUrlUseCase(tile.portraitImgId, showTileImageWidth, showTileImageHeight)
                    add(TileImage.Portrait(tileId = tile.id, portraitImageUrl))
                    val logoImageUrl = getTileLogoImageUrlUseCase(tile.logoImgId, showLogoImageWidth, showLogoImageHeight)
                    add(TileImage.Logo(tileId = tile.id, logoImageUrl))
                }
                else -> {
                    // Any type other than PROMO or SHOW falls through here, including EMPTY_TILE.
                    // Its tileImgUrl is passed as the image id with the standard dimensions.
                    val standardImageUrl = getTileImageUrlUseCase(tile.tileImgUrl, standardTileImageWidth, standardTileImageHeight)
                    add(TileImage.Standard(tileId = tile.id, url = standardImageUrl))
                }
            }
        }
    }
}
