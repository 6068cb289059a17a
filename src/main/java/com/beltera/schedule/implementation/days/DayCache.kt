/*
 * Stores a Schedule, and looks one up, by day position.
 */
package com.beltera.schedule.implementation.days

import com.beltera.schedule.api.model.Schedule

interface DayCache {
    fun save(schedule: Schedule, dayPosition: Int)
    operator fun get(dayPosition: Int): DayCacheResult
}
