/*
 * Describes a cache lookup: either a found Schedule or the NotExists marker.
 */
package com.beltera.schedule.implementation.days

import com.beltera.schedule.api.model.Schedule

sealed class DayCacheResult {
    data class Exists(val schedule: Schedule) : DayCacheResult()

    object NotExists : DayCacheResult()
}
