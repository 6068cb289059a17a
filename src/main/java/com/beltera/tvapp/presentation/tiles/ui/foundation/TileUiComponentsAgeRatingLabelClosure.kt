/*
 * Wraps an image URL in a composable BoxScope lambda that loads and draws the image with Coil's
 * AsyncImage, leaving the scope receiver unused.
 */
package com.beltera.tvapp.presentation.tiles.ui.foundation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import coil.compose.AsyncImage

class TileUiComponentsAgeRatingLabelClosure(
    private val imageUrl: String,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
        )
    }
}
