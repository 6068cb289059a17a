/*
 * Holds what a single schedule tile needs to render: the wrapped ScheduleTile together with menu,
 * reminder, follow, badge, start-time, width, pan and recording settings. Its getters read through
 * to the underlying Tile on every access instead of copying values out.
 */
package com.beltera.schedule.implementation.schedulev2.data.ui

import androidx.compose.ui.unit.Dp
import com.beltera.schedule.api.model.ScheduleTile
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileAddonData
import com.beltera.tile.api.model.TileType
import java.time.LocalDateTime

data class ScheduleTileUiState(
    val scheduleTile: ScheduleTile,
    val showMoreMenu: Boolean,
    val imgUrl: String,
    val isReminderVisible: Boolean,
    val isFollowed: Boolean,
    val payPerViewAddon: TileAddonData,
    val badgeTranslations: BadgeTranslations,
    val startTimeData: StartTimeData,
    val width: Dp,
    val panDirection: PanDirection = PanDirection.NONE,
    val recordingViewUiState: RecordingViewUiState? = null
) {
    val tile: Tile get() = scheduleTile.tile

    val title: String get() = tile.title

    /**
     * Returns imgUrl unchanged, so both names expose the same value.
     */
    val imageUrl: String get() = imgUrl

    val startTimeText: String get() = startTimeData.date

    val scheduledEventCategory: String get() = tile.sportName

    val isLive: Boolean get() = scheduleTile.live

    /**
     * Reports true only when the tile has video and its type is neither UPCOMING nor
     * UPCOMING_ESTIMATED; an upcoming tile that has video still reports false.
     */
    val playableNow: Boolean
        get() = tile.hasVideo && tile.tileType != TileType.UPCOMING && tile.tileType != TileType.UPCOMING_ESTIMATED

    val startTime: LocalDateTime? get() = tile.startDate

    val endTime: LocalDateTime? get() = tile.expirationDate
}
