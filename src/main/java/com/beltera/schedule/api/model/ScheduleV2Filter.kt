/*
 * Pairs a filter Tile with the URL of its icon.
 */
package com.beltera.schedule.api.model

import com.beltera.tile.api.model.Tile

data class ScheduleV2Filter(val tile: Tile, val iconUrl: String)
