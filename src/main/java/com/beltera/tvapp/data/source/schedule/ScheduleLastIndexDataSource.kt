package com.beltera.tvapp.data.source.schedule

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
    constructor() {
        /**
         * Current adapter position.
         */
        var index: Int? = null
    }
