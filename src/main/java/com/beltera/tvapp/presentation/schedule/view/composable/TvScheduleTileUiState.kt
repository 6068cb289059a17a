/*
 * Groups one schedule tile's data with its day and row position, the row's scroll state and the
 * callbacks it can invoke.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.foundation.lazy.LazyListState
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleTileUiState
import com.beltera.tile.api.model.Tile

/**
 * Data-class equality includes the lambdas, which compare by identity, so new callback instances
 * make otherwise identical states unequal.
 */
data class TvScheduleTileUiState(
    val item: ScheduleTileUiState,
    val dayIndex: Int,
    val eventManager: ComposeEventManager,
    val scrollToIndex: (Int) -> Unit,
    val onScheduleClick: (Tile) -> Unit,
    val scrollRowState: LazyListState,
    val itemIndex: Int,
    val tilesCount: Int,
    val shakeRow: (index: Int) -> Unit,
    val isToday: Boolean
)
