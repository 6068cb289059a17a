/*
 * Shows a remote background image for the welcome promotion, loading it with Coil and cross-fading
 * from a spinner to the image once the load succeeds. An empty URL renders nothing. On tablets the
 * image is stretched to the bounds with a dark gradient drawn over it; otherwise it fills the
 * width and carries a test tag.
 */
package com.beltera.welcomepromotion.screen

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.beltera.common.compose.mobile.indicator.CircularLoadingIndicator
import com.beltera.common.compose.mobile.theme.tarmac100

@Composable
fun BoxBackgroundImage(backgroundUrl: String, isTablet: Boolean = false) {
    // With an empty URL no painter is created and no spinner appears.
    if (backgroundUrl.isNotEmpty()) {
        // Tablet variant draws a dark vertical gradient over the image
        val modifier = Modifier
            .fillMaxSize()
            .drawWithContent {
                // Drawing the content first puts the gradient on top of the image, fading from 30%
                // alpha at the top to 10% at the bottom.
                drawContent()
                drawRect(
                    brush = Brush.verticalGradient(
                        listOf(
                            tarmac100.copy(alpha = .30f),
                            tarmac100.copy(alpha = .20f),
                            tarmac100.copy(alpha = .10f),
                        )
                    )
                )
            }
            // FillBounds stretches both axes and can distort the image; FillWidth keeps the aspect
            // ratio.
            val contentScale = if (isTablet) ContentScale.FillBounds else ContentScale.FillWidth
            // Size.ORIGINAL asks Coil for the full-size image rather than one scaled to the
            // layout. The remembered painter's state changes drive recomposition.
            val painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .size(Size.ORIGINAL)
                    .data(backgroundUrl)
                    .build()
            )
            // Keyed on a Boolean, so the fade runs only when the state flips to Success; both
            // loading and error keep showing the spinner.
            Crossfade(
                painter.state is AsyncImagePainter.State.Success,
                label = "Welcome image cross-fade"
            ) { loaded ->
                if (loaded) {
                    // Only the tablet path uses the gradient modifier, and only the phone path
                    // gets the test tag.
                    Image(
                        painter = painter,
                        contentDescription = "background image",
                        modifier = if (isTablet) modifier else Modifier
                            .fillMaxSize()
                            .testTag("WelcomePromotionPageBackgroundImage"),
                        contentScale = contentScale
                    )
                } else {
                    // Shown while loading and after a failed load.
                    CircularLoadingIndicator()
                }
            }
    }
}
