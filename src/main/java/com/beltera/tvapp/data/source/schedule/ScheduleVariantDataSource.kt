/*
 * Provides one experiment variant id string, app-wide through @Singleton.
 */
package com.beltera.tvapp.data.source.schedule

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScheduleVariantDataSource
    @Inject
    constructor() {
        // Always returns SHOULDER_CONTENT_VARIANT_ID, that is "shoulder".
        fun getVariant(): String {
            return SHOULDER_CONTENT_VARIANT_ID
        }

        companion object {
            const val SHOULDER_CONTENT_VARIANT_ID = "shoulder"

            const val NO_SHOULDER_CONTENT_VARIANT_ID = "no_shoulder"
        }
    }
