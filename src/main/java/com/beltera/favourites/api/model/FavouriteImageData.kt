/*
 * Pairs an image identifier with a name and carries no serialization annotations.
 */
package com.beltera.favourites.api.model

data class FavouriteImageData(
    val imageId: String,
    val name: String
)
