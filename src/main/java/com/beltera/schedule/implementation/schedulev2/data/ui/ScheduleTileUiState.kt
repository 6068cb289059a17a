package com.beltera.schedule.implementation.schedulev2.data.ui

import com.beltera.schedule.api.model.ScheduleTile
import com.beltera.tile.api.model.TileAddonData

/**
 * Tile state holds plain values only. Visibility of the more menu and the reminder is decided
 * before construction, so rendering needs no further lookups.
 */
data class ScheduleTileUiState(
    val scheduleTile: ScheduleTile,
    val showMoreMenu: Boolean,
    val imgUrl: String,
    val isReminderVisible: Boolean,
    val isFollowed: Boolean,
    val payPerViewAddon: TileAddonData,
    val badgeTranslations: BadgeTranslations,
    val startTimeData: StartTimeData
)
