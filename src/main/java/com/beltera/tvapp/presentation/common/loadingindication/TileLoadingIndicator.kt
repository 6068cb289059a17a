/*
 * Draws a placeholder tile shown while content loads: a rounded 16:9 thumbnail block with a short
 * bar inside it, then two text-line bars beneath. Every block is painted with a brush from
 * shimmerBrush, which animates a diagonal gradient so the placeholder pulses. Each shimmerBrush
 * call sets up its own infinite transition, so the four blocks animate separately. Mirrored and
 * plain brushes are mixed so that the inner bar differs from the block behind it.
 */
package com.beltera.tvapp.presentation.common.loadingindication

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.beltera.common.compose.mobile.theme.size10
import com.beltera.common.compose.mobile.theme.size108
import com.beltera.common.compose.mobile.theme.size12
import com.beltera.common.compose.mobile.theme.size16
import com.beltera.common.compose.mobile.theme.size180
import com.beltera.common.compose.mobile.theme.size2
import com.beltera.common.compose.mobile.theme.size36
import com.beltera.common.compose.mobile.theme.size4
import com.beltera.common.compose.mobile.theme.size8
import com.beltera.common.compose.mobile.theme.size96
import com.beltera.tvapp.presentation.common.theme.black025
import com.beltera.tvapp.presentation.common.theme.ebony
import com.beltera.tvapp.presentation.common.theme.grey46

/**
 * The caller's modifier comes first, so its settings apply before the fixed start padding and the
 * width of size180.
 */
@Composable
fun TileLoadingIndicator(modifier: Modifier = Modifier) {
    // Padding comes before width, so the tile takes size16 more horizontal room than size180.
    Column(modifier = modifier.padding(start = size16).width(size180)) {
        // The height is fixed to size108 before the minimum-height and aspect-ratio modifiers,
        // which then work inside that fixed constraint. The clip comes before background, so the
        // shimmer is drawn with size8 rounded corners.
        Box(
            modifier = Modifier
                .height(size108)
                .fillMaxWidth()
                .clip(RoundedCornerShape(size = size8))
                .defaultMinSize(minHeight = size36)
                .aspectRatio(ratio = 16f / 9f, matchHeightConstraintsFirst = true)
                .background(shimmerBrush())
        ) {
            // The outer padding places this bar size16 from the left and size8 from the top. The
            // bottom padding after the size trims the painted strip to size12 minus size2.
            Box(
                modifier = Modifier
                    .padding(start = size16, top = size8)
                    .width(size96)
                    .height(size12)
                    .padding(bottom = size2)
                    .background(shimmerBrush(mirrored = true))
            )
        }

        Column(modifier = Modifier.fillMaxWidth().align(Alignment.Start)) {
            Spacer(modifier = Modifier.height(size4))
            // A full-width bar for the first text line. Clipping first rounds its corners, and the
            // bottom padding leaves size2 of its size10 height unpainted, which adds to the Spacer
            // gap below.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(size = size4))
                    .fillMaxWidth()
                    .height(size10)
                    .padding(bottom = size2)
                    .background(shimmerBrush(mirrored = true))
            )
            Spacer(modifier = Modifier.height(size2))
            // The second line has a shorter fixed width of size108 and uses the plain gradient
            // order, unlike the line above it.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(size = size4))
                    .width(size108)
                    .height(size10)
                    .padding(bottom = size2)
                    .background(shimmerBrush())
            )
        }
    }
}

// mirrored reverses the order of the gradient colours
@Composable
fun shimmerBrush(showShimmer: Boolean = true, mirrored: Boolean = false): Brush =
        if (showShimmer) {
            val gradient = if (mirrored) {
                listOf(grey46, ebony, black025)
            } else {
                listOf(black025, ebony, grey46)
            }
            // The value runs from 0 to 1000 in 800 ms, then back to 0, forever. Each call to this
            // function remembers its own transition at its call site.
            val translateAnimation = rememberInfiniteTransition("ShimmerTransition").animateFloat(
                    initialValue = 0f,
                    targetValue = 1_000f,
                    animationSpec = infiniteRepeatable(
                            tween(800),
                            RepeatMode.Reverse,
                    ),
                    label = "ShimmerAnimation"
            )

            // The gradient runs from the top-left corner along the diagonal to (value, value) in
            // pixels. For example, at value 500 it ends at (500, 500), and past that point the
            // last colour fills the rest, so the colour band sweeps out and back.
            Brush.linearGradient(
                    colors = gradient,
                    start = Offset.Zero,
                    end = Offset(translateAnimation.value, translateAnimation.value),
            )
        } else {
            // With shimmer off, no transition is created and both colours are transparent, so the
            // background paints nothing.
            Brush.linearGradient(
                    colors = listOf(Color.Transparent, Color.Transparent),
                    start = Offset.Zero,
                    end = Offset.Zero,
            )
        }
