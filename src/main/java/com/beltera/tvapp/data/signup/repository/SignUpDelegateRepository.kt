/*
 * Answers sign-up questions by delegating to the feature-availability API, the landing-page
 * visibility use case and the translated-strings API. It turns their Rx results into suspending
 * calls with await.
 */
package com.beltera.tvapp.data.signup.repository

import com.beltera.featureavailability.api.features.SignUpAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.landingpage.api.usecase.GetSignUpButtonVisibilityUseCase
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

internal class SignUpDelegateRepository @Inject constructor(
    private val getSignUpButtonVisibilityUseCase: GetSignUpButtonVisibilityUseCase,
    private val signUpAvailabilityApi: SignUpAvailabilityApi,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
) : SignUpRepository {

    /**
     * Suspends until the refresh stream finishes and discards its value; an error from the stream
     * is rethrown to the caller.
     */
    override suspend fun refreshSignUpAvailability() {
        signUpAvailabilityApi.getRefreshDaznSignUpAvailability().await()
    }

    override suspend fun getSignUpAvailability(): Availability = signUpAvailabilityApi.getDaznSignUpAvailability()

    /**
     * Waits for the use case's single result, and an error surfaces as an exception.
     */
    override suspend fun getSignUpButtonVisibility(): Boolean = getSignUpButtonVisibilityUseCase.execute().await()

    /**
     * Both texts come from the missing-rate-plans error keys.
     */
    override suspend fun getSignUpUnavailableDto(): SignUpUnavailableDto {
        return SignUpUnavailableDto(
            title = translation(TranslatedStringsKeys.signup_error_missing_rate_plans_header),
            message = translation(TranslatedStringsKeys.signup_error_missing_rate_plans_body)
        )
    }

    private fun translation(key: TranslatedStringsKeys) = translatedStringsResourceApi.getString(key)
}
