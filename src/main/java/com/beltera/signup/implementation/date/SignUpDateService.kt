/*
 * Stores the moment of sign-up in local preferences as epoch millis from DateTimeApi's current
 * local time, and reads it back as a LocalDateTime. getSignUpDate returns null when the stored
 * value is -1, and otherwise converts it with DateTimeExtensions.fromMillis.
 */
package com.beltera.signup.implementation.date

import com.beltera.datetime.api.DateTimeApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.signup.api.date.SignUpDateApi
import com.beltera.viewextensions.DateTimeExtensions
import com.beltera.viewextensions.millis
import java.time.LocalDateTime
import javax.inject.Inject

class SignUpDateService @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
    private val dateTimeApi: DateTimeApi
) : SignUpDateApi {

    companion object {}

    override fun setSignUpDateAsNow() {
        localPreferencesApi.setSignedUpTimestamp(dateTimeApi.getCurrentLocalDateTime().millis)
    }

    // -1 marks a user who has never signed up
    override fun getSignUpDate(): LocalDateTime? = localPreferencesApi.getSignedUpTimestamp()
        .takeUnless { it == -1L }
        ?.let { DateTimeExtensions.fromMillis(it) }
}
