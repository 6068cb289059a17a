/*
 * Holds composable lambdas for rail loading placeholders: a lazy-list tile item, the date header
 * skeleton and the ten-tile rail.
 */
package com.beltera.tvapp.presentation.common.loadingindication

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/**
 * The opt-in covers the experimental animateItemPlacement. Its spring uses damping 0.5 and
 * stiffness 200, so moved tiles settle slowly with some bounce.
 */
@OptIn(ExperimentalFoundationApi::class)
internal object RailLoadingIndicatorComposables {
    // Placeholder tile for each item of the loading rail, animated when items move
    @JvmField
    val tileItem: @Composable LazyItemScope.(Int) -> Unit = {
        TileLoadingIndicator(
            Modifier.animateItemPlacement(
                spring(
                    dampingRatio = 0.5f,
                    stiffness = 200f,
                    visibilityThreshold = IntOffset.VisibilityThreshold
                )
            )
        )
    }
    @JvmField
    val dateHeader: @Composable () -> Unit = {
        RailDateHeaderLoadingIndicator();
    }
    /**
     * Like dateHeader, this wraps a placeholder as a no-argument composable value for use where a
     * content lambda is expected.
     */
    @JvmField
    val rail: @Composable () -> Unit = {
        RailLoadingIndicator();
    }
}
