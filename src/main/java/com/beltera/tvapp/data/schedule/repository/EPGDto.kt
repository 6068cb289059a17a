/*
 * Groups tile DTOs with a local date-time and a linear-only flag.
 */
package com.beltera.tvapp.data.schedule.repository

import com.beltera.tvapp.data.common.tile.TileModelDto
import java.time.LocalDateTime

data class EPGDto(
    val linearOnly: Boolean,
    val currentLocalDateTime: LocalDateTime,
    val tileModelDtos: List<TileModelDto>
)
