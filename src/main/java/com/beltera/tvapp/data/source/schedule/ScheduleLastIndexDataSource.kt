package com.beltera.tvapp.data.source.schedule

import com.beltera.schedule.api.ScheduleLastIndexApi
import javax.inject.Inject

/**
 * Data source responsible for storing and getting the last user's position in schedule
 * between the screen changes.
 * */
class ScheduleLastIndexDataSource
    /**
     * Not a singleton, so the stored index lasts only as long as the scope that injects this
     * instance.
     */
    @Inject
    constructor() : ScheduleLastIndexApi {
        /**
         * Current adapter position.
         */
        override var index: Int? = null
    }
