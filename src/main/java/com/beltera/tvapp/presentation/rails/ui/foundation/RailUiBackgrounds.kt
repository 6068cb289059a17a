/*
 * Draws a rail's background image from a URL with Coil and shows nothing until the load succeeds.
 * The painter's load state drives a Crossfade, so the picture fades in when the state becomes
 * Success. Loading and error states leave the area blank. The image is centred and cropped to fill
 * its space.
 */
package com.beltera.tvapp.presentation.rails.ui.foundation

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.beltera.extensions.doNothing

internal object RailUiBackgrounds {

    @Suppress("NAME_SHADOWING")
    @Composable
    fun ImageBackground(imageUrl: String, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        // Size.ORIGINAL asks Coil for the full source resolution rather than the laid-out size.
        val imagePainter = rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(data = imageUrl)
                .size(Size.ORIGINAL)
                .build(),
        )
        // The image is only drawn once it has loaded successfully
        Crossfade(
            imagePainter.state,
            modifier.fillMaxWidth(),
            label = "Rail background cross-fade",
        ) {
            if (it is AsyncImagePainter.State.Success) {
                Image(
                    imagePainter,
                    contentDescription = null,
                    Modifier.fillMaxSize(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                )
            } else {
                doNothing()
            }
        }
    }
}
