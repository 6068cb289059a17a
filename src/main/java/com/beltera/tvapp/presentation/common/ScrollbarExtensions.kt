/*
 * Draws a vertical scrollbar thumb and top and bottom fading edges over content driven by a
 * ScrollState. The public modifier delegates to drawScrollbar, which computes the thumb and fade
 * geometry inside drawWithCache. onDrawScrollbar turns the thumb geometry into a draw lambda, and
 * drawScrollbarInternal installs a nested scroll connection and supplies direction, side,
 * thickness and colour. Content is drawn first, then the thumb, then both fades, so the fades
 * cover the thumb near the ends.
 */
package com.beltera.tvapp.presentation.common

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.ui.isRtl
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

fun Modifier.drawVerticalScrollbar(state: ScrollState, scrollbarWidth: Dp, fadingEdgeWidth: Dp) = drawScrollbar(state, scrollbarWidth, fadingEdgeWidth)

private fun Modifier.drawScrollbar(state: ScrollState, scrollbarThickness: Dp, fadingEdgeLengthValue: Dp) = drawScrollbarInternal(
    scrollbarThickness = scrollbarThickness,
) { reverseDirection, atEnd, thickness, color ->
    val showScrollbar = state.maxValue > 0
    val fullHeight = size.height
    // Total content height in pixels: the viewport plus the hidden scroll range.
    val scrollableHeight = state.maxValue + fullHeight
    val topOffset = state.value / scrollableHeight * fullHeight
    // Example: with height 400 and maxValue 600, the scrollable height is 1000 and the thumb is
    // 160; at value 300 the top offset is 120, and at value 600 it is 240, so the thumb ends flush
    // at 400.
    val thumbSize = (fullHeight / scrollableHeight) * fullHeight
    val onDrawScrollbar = onDrawScrollbar(
        this,
        reverseDirection,
        atEnd,
        showScrollbar,
        thickness.toPx(),
        color,
        thumbSize,
        topOffset
    )
    // Each fading edge grows with the distance from its end of the content, capped at the fading edge length
    val fadingEdgeLength = fadingEdgeLengthValue.toPx()
    // Each strength works out to the scrolled distance from that end, capped at the edge length:
    // with a 48 px edge, value 20 gives 20 and value 100 gives 48.
    val topFadingEdgeStrength = (state.value / fadingEdgeLength).coerceAtMost(1f) * fadingEdgeLength
    val bottomFadingEdgeStrength = (((state.maxValue - state.value) / fadingEdgeLength).coerceAtMost(1f)) * fadingEdgeLength
    onDrawWithContent {
        drawContent()
        onDrawScrollbar(this)

        drawRect(
            brush = Brush.verticalGradient(
                colors = listOf(tarmac100, Color.Transparent),
                startY = 0f,
                endY = topFadingEdgeStrength
            ),
            size = Size(size.width, topFadingEdgeStrength)
        )

        // With no size given, the rectangle spans from topLeft to the bottom-right corner,
        // covering the last bottomFadingEdgeStrength pixels.
        drawRect(
            brush = Brush.verticalGradient(
                colors = listOf(Color.Transparent, tarmac100),
                startY = size.height - bottomFadingEdgeStrength,
                endY = size.height
            ),
            topLeft = Offset(0f, size.height - bottomFadingEdgeStrength)
        )
    }
}

private fun onDrawScrollbar(
    scope: CacheDrawScope,
    reverseDirection: Boolean,
    atEnd: Boolean,
    showScrollbar: Boolean,
    thickness: Float,
    color: Color,
    thumbSize: Float,
    topOffset: Float,
): DrawScope.() -> Unit {
    // atEnd pins the thumb to the right edge and otherwise to the left; reverseDirection mirrors
    // the offset so the thumb is measured from the bottom.
    val topLeft = Offset(
        if (atEnd) scope.size.width - thickness else 0f,
        if (reverseDirection) scope.size.height - topOffset - thumbSize else topOffset
    )
    val size = Size(thickness, thumbSize)
    // The rectangle is fixed when the cache is built; the lambda only checks showScrollbar, so a
    // zero scroll range draws nothing.
    return {
        if (showScrollbar) {
            drawRect(
                color = color,
                topLeft = topLeft,
                size = size
            )
        }
    }
}

private fun Modifier.drawScrollbarInternal(
    scrollbarThickness: Dp,
    onBuildDrawCache: CacheDrawScope.(
        reverseDirection: Boolean,
        atEnd: Boolean,
        thickness: Dp,
        color: Color,
    ) -> DrawResult
) = composed {
    val nestedScrollConnection = remember {
        // One slot of extra buffer with DROP_OLDEST lets tryEmit succeed without suspending,
        // replacing an unread signal.
        MutableSharedFlow<Unit>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }.let { scrolls ->
        remember(scrolls) {
            // Keyed on the flow, so the connection lives as long as the remembered flow.
            ScrollEmittingNestedScrollConnection(scrolls)
        }
    }

    Modifier.nestedScroll(nestedScrollConnection).drawWithCache {
        // The thumb goes on the right when isRtl() returns false and on the left otherwise;
        // reverseDirection is always false here.
        onBuildDrawCache(false, !isRtl(), scrollbarThickness, neonYellow100)
    }
}
