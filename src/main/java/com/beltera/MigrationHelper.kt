/*
 * Keeps a flag showing whether key moments push is enabled. Old code paths call the check method,
 * which reports an error through the silent logger when they run while the flag is on.
 */
package com.beltera

import com.beltera.analytics.api.SilentLogger
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks whether the follow domain (key moments push) has replaced favourites and reminders, and
 * reports the old code paths when they still run while it is enabled.
 */
@Singleton
class MigrationHelper @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val silentLogger: SilentLogger
) {

    /**
     * The flag is volatile, so a status set on one thread is seen by checks on another. It stays
     * false until updateStatus first runs.
     */
    @Volatile
    private var isNewDomainEnabled: Boolean = false

    fun updateStatus() {
        isNewDomainEnabled = featureAvailabilityApi.keyMomentsPushAvailability.isLogicEnabled()
    }

    fun ensureThatNeverUsedWhenNewDomainIsEnabled(name: String) {
        // The exception is only logged, never thrown, so the caller carries on.
        if (isNewDomainEnabled) silentLogger.logError(IllegalStateException("$name used while the follow domain is enabled"))
    }
}
