/*
 * Contract for sign-up availability, button visibility and unavailable-screen texts, which
 * SignUpModule binds to SignUpDelegateRepository.
 */
package com.beltera.tvapp.data.signup.repository

import com.beltera.featureavailability.api.model.Availability

interface SignUpRepository {
    suspend fun refreshSignUpAvailability()
    suspend fun getSignUpAvailability(): Availability
    suspend fun getSignUpButtonVisibility(): Boolean
    suspend fun getSignUpUnavailableDto(): SignUpUnavailableDto
}
