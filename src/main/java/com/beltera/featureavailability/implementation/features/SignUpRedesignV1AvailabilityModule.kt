/*
 * Supplies SignUpRedesignV1Availability for SignUpRedesignV1AvailabilityApi injections across
 * Hilt's application-wide singleton component.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SignUpRedesignV1AvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SignUpRedesignV1AvailabilityModule {

    @Binds
    @Singleton
    fun bindSignUpRedesignV1AvailabilityApi(signUpRedesignV1Availability: SignUpRedesignV1Availability): SignUpRedesignV1AvailabilityApi
}
