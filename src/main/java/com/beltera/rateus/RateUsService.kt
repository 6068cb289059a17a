/*
 * Decides whether the rate-us dialog may appear by combining the stored RateUsStatus, a feature
 * availability flag, the current time and remotely configured thresholds. The availability and
 * status gates are checked first. After that, either enough sessions with no dismissal or a
 * dismissal older than the cooldown is enough. Each property getter reads its source again on
 * every access, so nothing is cached.
 */
package com.beltera.rateus

import com.beltera.datetime.api.DateTimeApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.localpreferences.api.model.RateUsStatus
import com.beltera.rateus.featurevariables.RateUsFeatureVariablesApi
import javax.inject.Inject

class RateUsService @Inject constructor(
    val localPreferencesApi: LocalPreferencesApi,
    val featureAvailabilityApi: FeatureAvailabilityApi,
    val dateTimeProvider: DateTimeApi,
    val rateUsFeatureVariablesApi: RateUsFeatureVariablesApi
): RateUsApi{

    override fun isRateConditionMet(): Boolean {
        if (!canShowDialog()) return false

        return (isThresholdConditionMet() || isTimeConditionMet())
    }

    fun canShowDialog(): Boolean {
        val isFeatureAvailable = featureAvailabilityApi.rateUsDialogAvailability is Availability.Available
        // Once feedback is submitted or never-ask-again is set, the dialog stays blocked whatever
        // the counters say.
        val isDialogVisited = rateUsStatus.feedbackSubmitted || rateUsStatus.neverAskAgain

        return isFeatureAvailable && !isDialogVisited
    }

    fun isThresholdConditionMet(): Boolean {
        // This only counts before the first dismissal; after one, only the time check can pass.
        return rateUsStatus.sessionsCount >= sessionThreshold && rateUsStatus.lastTimeDismissed == null
    }

    fun isTimeConditionMet(): Boolean {
        // Example: with a dismissal on day 0 and a 30-day cooldown, cooldownEnd is day 30, and the
        // check is true only strictly after it. With no dismissal, the result is false.
        val cooldownEnd = rateUsStatus.lastTimeDismissed?.plusDays(cooldownThreshold)

        return if (cooldownEnd != null) cooldownEnd.isBefore(dateTimeProvider.getCurrentDateTime()) else false
    }

    val rateUsStatus: RateUsStatus
        get() = localPreferencesApi.getRateUsStatus()

    val sessionThreshold: Int
        get() = rateUsFeatureVariablesApi.getSessionThreshold() ?: DEFAULT_SESSION_THRESHOLD

    val cooldownThreshold: Long
        get() = rateUsFeatureVariablesApi.getCooldownThreshold()?.toLong() ?: DEFAULT_COOLDOWN_DAYS_THRESHOLD

    companion object {
        private const val DEFAULT_SESSION_THRESHOLD = 10
        private const val DEFAULT_COOLDOWN_DAYS_THRESHOLD = 30L
    }
}
