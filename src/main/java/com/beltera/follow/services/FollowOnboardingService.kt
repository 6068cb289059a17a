/*
 * Decides whether follow onboarding may be shown. It is shown only when the stored seen flag is
 * false and the sign-up date falls inside a day window set by the feature variables.
 */
package com.beltera.follow.services

import com.beltera.datetime.api.DateTimeApi
import com.beltera.follow.api.FollowOnboardingApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.signup.api.date.SignUpDateApi
import java.time.LocalDateTime
import javax.inject.Inject

class FollowOnboardingService @Inject constructor(
    private val variables: FollowFeatureVariablesApi,
    private val signUpDateApi: SignUpDateApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val dateTimeApi: DateTimeApi
) : FollowOnboardingApi {


    /**
     * The && short-circuits, so the date lookups run only for users who have not seen onboarding.
     */
    override fun isEligibleToShowFollowOnboarding() =
        !hasUserSeenOnboarding()
                && isDayConditionMet()

    fun isDayConditionMet(): Boolean {
        val currentDate = dateTimeApi.getCurrentLocalDateTime()
        val signUpDate = signUpDateApi.getSignUpDate()

        return signUpDate?.let {
            // The window is inclusive: now−signUpInLastDays ≤ signUp ≤ now−daysDelay. With 14 and
            // 3, a sign-up 5 days ago passes and one 1 day ago fails. A null date gives false. If
            // daysDelay exceeds signUpInLastDays, no date passes.
            currentDate.minusDays(variables.signUpInLastDays).isBeforeOrEqual(signUpDate) &&
                    currentDate.minusDays(variables.daysDelay).isAfterOrEqual(signUpDate)
        } ?: false
    }

    fun LocalDateTime.isBeforeOrEqual(other: LocalDateTime) =
        isEqual(other) || isBefore(other)

    fun LocalDateTime.isAfterOrEqual(other: LocalDateTime) =
        isEqual(other) || isAfter(other)

    fun hasUserSeenOnboarding() =
        localPreferencesApi.getUserSeenFollowOnboardingStatus()
}
