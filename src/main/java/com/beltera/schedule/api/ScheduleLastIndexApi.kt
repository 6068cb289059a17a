/*
 * Exposes a mutable, nullable index that implementations read and overwrite.
 */
package com.beltera.schedule.api

interface ScheduleLastIndexApi {
    var index: Int?
}
