/*
 * Holds fixed width and height pairs, one pair per kind of tile image: linear logo, standard,
 * linear, promo, show, show logo and competition.
 */
package com.beltera.tvapp.data.common.tile

object TileImageSize {
    const val linearLogoImageWidth = 200
    const val linearLogoImageHeight = 50
    const val standardTileImageWidth = 524
    const val standardTileImageHeight = 294
    /**
     * This pair is taller than wide (456 by 686), unlike the standard and promo pairs.
     */
    const val linearImageWidth = 456
    const val linearImageHeight = 686
    const val promoTileImageWidth = 1068
    const val promoTileImageHeight = 399
    const val showTileImageWidth = 388
    const val showTileImageHeight = 582
    const val showLogoImageWidth = 280
    const val showLogoImageHeight = 186
    const val competitionImageWidth = 320
    const val competitionImageHeight = 184
}
