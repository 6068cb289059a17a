/*
 * Shows a full-screen background image that fades in and out, loads it with Coil at the device's
 * screen width, and darkens one side with a diagonal gradient. ScreenBackgroundImage wraps Image
 * in AnimatedVisibility and adds the overlay modifier, which starts the gradient on the right in
 * right-to-left layouts. Image builds the Coil request and hands it to AsyncImage, which crops the
 * picture to fill its bounds. The overlay brush is built once per draw size inside drawWithCache
 * and painted after the image.
 */
package com.beltera.tvapp.presentation.common.screens

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Dimension
import coil.transform.Transformation
import com.beltera.tvapp.presentation.common.R
import com.beltera.ui.isRtl
import kotlin.math.PI
import kotlin.math.tan

@Composable
fun ScreenBackgroundImage(
    imgUrl: String?,
    imageDescription: String,
    modifier: Modifier = Modifier,
    shouldShowImage: Boolean = true,
    applyTransformation: Transformation? = null,
    @DrawableRes errorImageResourceId: Int? = null,
) {
    // Fading in takes 1000 ms and fading out takes 500 ms.
    AnimatedVisibility(
        visible = shouldShowImage,
        modifier = modifier,
        enter = fadeIn(
            animationSpec = tween(durationMillis = 1000),
            initialAlpha = 0f,
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis = 500),
            targetAlpha = 0f,
        ),
    ) {
        Image(
            url = imgUrl,
            modifier = modifier
                .fillMaxSize()
                .drawGradientOverlay(isRtl())
                .semantics(
                    mergeDescendants = false,
                    properties = { contentDescription = imageDescription }),
            transformation = applyTransformation,
            errorImageResourceId = errorImageResourceId
        )
    }
}

@Composable
fun Image(
    url: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    transformation: Transformation? = null,
    @DrawableRes errorImageResourceId: Int? = null,
) = with(LocalConfiguration.current) {
    // Converts the screen width from dp to pixels, so 960 dp at density 2 gives 1920 px.
    val widthPx: Int = Dp(screenWidthDp.toFloat()).let {
        with(LocalDensity.current) { it.roundToPx() }
    }
    // The height is left undefined, so the image is decoded to the screen width alone. A failed
    // load shows the given error drawable, or a default module drawable if none is given.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .error(errorImageResourceId ?: R.drawable.dazn_logo_transparent)
        .size(coil.size.Size(widthPx, Dimension.Undefined))
        .crossfade(300)
        .apply {
            transformation?.let { transformations(it) }
        }.build()
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier,
        alignment = alignment,
        contentScale = ContentScale.Crop,
    )
}

fun Modifier.drawGradientOverlay(adjustToRtlLayout: Boolean) = this.drawWithCache {
    // 22 degrees is about 0.384 radians, and its tangent is about 0.404.
    val angleToRadians = GRADIENT_ANGLE * (PI.toFloat() / 180f)

    val start = if (adjustToRtlLayout) size.width else 0f
    val end = if (adjustToRtlLayout) 0f else size.width

    // In a left-to-right layout 1920 px wide, the gradient runs from the bottom-left corner to
    // (1920, about 776). Half-transparent black fills the line up to 38% and fades to transparent
    // by 86%.
    val gradient = Brush.linearGradient(
        0.38f to Color(0x80000000),
        0.86f to Color.Transparent,
        start = Offset(x = start, y = size.height),
        end = Offset(x = end, size.width * tan(angleToRadians)),
        tileMode = TileMode.Clamp,
    )
    // The image is drawn first so the rectangle lands on top of it; reversing the two calls would
    // hide the overlay.
    onDrawWithContent {
        drawContent()
        drawRect(gradient)
    }
}

/**
 * In degrees, this sets where the gradient line ends on the far edge.
 */
private const val GRADIENT_ANGLE = 22
