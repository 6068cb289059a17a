/*
 * Holds a tile's pixel width and height, plus a mutable corner radius that defaults to zero.
 */
package com.beltera.tile.implementation.dimensions

import androidx.annotation.Px

data class TileDimension(@Px val width: Int, @Px val height: Int, @Px var cornerRadius: Int = 0)
