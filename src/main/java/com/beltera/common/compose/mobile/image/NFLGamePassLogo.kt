/*
 * Draws a logo image at a fixed height of size32, scaled to fit and anchored bottom-start. By
 * default it uses a bundled drawable, but callers can pass any Painter.
 */
package com.beltera.common.compose.mobile.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.beltera.common.compose.mobile.R
import com.beltera.common.compose.mobile.theme.size32

@Composable
fun NFLGamePassLogo(
    modifier: Modifier = Modifier,
    painter: Painter = DefaultNflGamePassLogoPainter
) {
    // The height is chained after the caller's modifier, and Fit scales the drawable to that box
    // without cropping.
    Image(
        painter = painter,
        "NFL game pass logo",
        modifier = modifier.height(size32),
        alignment = Alignment.BottomStart,
        contentScale = ContentScale.Fit
    )
}

/**
 * The getter is composable, so painterResource is read during composition, which lets it serve as
 * a default argument.
 */
val DefaultNflGamePassLogoPainter: Painter
    @Composable get() = painterResource(id = R.drawable.nfl_game_pass_logo)
