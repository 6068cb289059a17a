/*
 * Shows an image loaded from a URL through Coil's AsyncImage, first building an ImageRequest from
 * the caller's options. The request, not the bare URL, is passed as the model so decoder,
 * placeholder, error and crossfade settings apply.
 */
package com.beltera.common.compose.mobile.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.beltera.common.compose.mobile.R

@Composable
fun DaznAsyncImage(
    imageUrl: String,
    withCrossFade: Boolean = true,
    crossFadeDuration: Int = 100,
    modifier: Modifier,
    contentScale: ContentScale,
    alignment: Alignment = Alignment.TopCenter,
    placeholder: Int? = null,
    error: Int? = null,
    colorFilter: ColorFilter? = null
) {
    val builder = ImageRequest.Builder(LocalContext.current).data(imageUrl)
    // The SVG decoder factory is added to every request, so SVG sources can be decoded as well as
    // bitmap formats.
    builder.decoderFactory(SvgDecoder.Factory())
    // Placeholder and error are drawable resource ids; when null, Coil's default is kept.
    if (placeholder != null) builder.placeholder(placeholder)
    if (error != null) builder.error(error)
    // The Int overload sets the fade length in milliseconds, so with the defaults the fade lasts
    // 100 ms; when withCrossFade is false, crossFadeDuration is ignored.
    if (withCrossFade) builder.crossfade(true).crossfade(crossFadeDuration)

    AsyncImage(
        model = builder.build(),
        contentDescription = stringResource(id = R.string.empty),
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}
