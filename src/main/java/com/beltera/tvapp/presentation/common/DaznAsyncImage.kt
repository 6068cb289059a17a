package com.beltera.tvapp.presentation.common

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.beltera.tvapp.R
import com.beltera.tvapp.presentation.common.theme.getDimens

/**
 * Composable function responsible for loading remote images using Coil,
 * optionally showing the dazn_tv_placeholder_logo placeholder until the image is loaded.
 *
 * @param modifier modifier for Image function.
 * @param pictureUrl url to remote image resource.
 * @param withPlaceHolder if true placeholder image will be shown while the image is not loaded.
 * @param withSvgDecoder if true SvgDecoder will be added to ImageRequest.
 */
@Composable
fun DaznAsyncImage(
    modifier: Modifier,
    pictureUrl: String,
    withPlaceHolder: Boolean = true,
    withSvgDecoder: Boolean = false
) {
    // Size.ORIGINAL makes Coil load the image at its full source size instead of the laid-out
    // size, so the painter does not wait for a measured size before loading.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(pictureUrl)
            .size(Size.ORIGINAL)
            .apply {
                // SVG sources only decode when this factory is added; without it Coil falls back
                // to its default decoders.
                if (withSvgDecoder) {
                    decoderFactory(SvgDecoder.Factory())
                }
            }.build()
    )
    // Only the Success state counts as loaded; Loading, Error and Empty all show the placeholder
    // branch or nothing.
    val isSuccess = painter.state is AsyncImagePainter.State.Success

    // Crossfading on the boolean rather than on the painter state avoids re-animating when the
    // state changes between non-success values.
    Crossfade(
        modifier = Modifier.fillMaxSize(),
        targetState = isSuccess,
        animationSpec = tween(
            durationMillis = 300
        ), label = "DaznAsyncImage Crossfade"
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The caller's modifier is applied only to the loaded image; the placeholder gets its
            // own square size.
            if (it) {
                Image(
                    painter = painter,
                    contentDescription = stringResource(R.string.home_tile_image),
                    modifier = modifier,
                    contentScale = ContentScale.FillBounds
                )
            } else if (withPlaceHolder) {
                // The placeholder is square, with both sides set to competitionTileWidth.
                Image(
                    painter = painterResource(id = R.drawable.dazn_tv_placeholder_logo),
                    contentDescription = stringResource(R.string.home_tile_image),
                    modifier = Modifier
                        .width(getDimens().competitionTileWidth)
                        .height(getDimens().competitionTileWidth)
                )
            }
        }
    }
}
