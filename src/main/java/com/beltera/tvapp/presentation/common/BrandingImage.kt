/*
 * Draws a remote branding image scaled to its parent's height. Size.ORIGINAL makes Coil decode the
 * image at full resolution rather than at the layout size. ContentScale.FillHeight then scales it
 * to the available height and keeps its aspect ratio.
 */
package com.beltera.tvapp.presentation.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

@Composable
fun BrandingImage(url: String, modifier: Modifier = Modifier) {
    Image(
        rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current).apply {
                data(url)
                size(Size.ORIGINAL)
            }.build()
        ),
        null,
        modifier = modifier.fillMaxHeight(),
        contentScale = ContentScale.FillHeight
    )
}
