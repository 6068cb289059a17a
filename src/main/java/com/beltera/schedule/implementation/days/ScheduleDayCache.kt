/*
 * Caches Schedule objects by day position in an androidx LruCache holding at most ten entries;
 * save overwrites an existing position, and get reports hit or miss as DayCacheResult.
 */
package com.beltera.schedule.implementation.days

import androidx.collection.LruCache

import com.beltera.schedule.api.model.Schedule

import javax.inject.Inject

internal class ScheduleDayCache @Inject constructor() : DayCache {
    private val savedData = LruCache<Int, Schedule>(CACHE_SIZE)

    override fun save(schedule: Schedule, dayPosition: Int) {
        savedData.put(dayPosition, schedule)
    }

    /**
     * A successful lookup also marks that position as most recently used, delaying its eviction.
     */
    override fun get(dayPosition: Int): DayCacheResult = when (val data = savedData[dayPosition]) {
        null -> DayCacheResult.NotExists
        else -> DayCacheResult.Exists(data)
    }

    companion object {
        private const val CACHE_SIZE = 10
    }
}
