/*
 * Draws the predict-to-win page background as a full-size image loaded from a URL and pinned to
 * the top. Tablets stretch it to fill both dimensions, while other devices scale it to fill the
 * width only.
 */
package com.beltera.predict.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.beltera.predict.R

@Composable
internal fun BoxBackgroundImage(backgroundUrl: String, isTablet: Boolean = false) {
    // An empty URL renders nothing, so no image request is made and no space is taken.
    if (backgroundUrl.isNotEmpty()) {
        // Size.ORIGINAL loads the image at its source resolution rather than at the composable's
        // size, and crossfade fades it in once it has loaded.
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(backgroundUrl)
                    .size(Size.ORIGINAL)
                    .crossfade(true)
                    .build()
            ),
            contentDescription = stringResource(id = R.string.background_image_description),
            modifier = Modifier
                .fillMaxSize()
                .testTag("PredictToWinPageBackgroundImage"),
            alignment = Alignment.TopCenter,
            contentScale = if (isTablet) ContentScale.FillBounds else ContentScale.FillWidth,
        )
    }
}
