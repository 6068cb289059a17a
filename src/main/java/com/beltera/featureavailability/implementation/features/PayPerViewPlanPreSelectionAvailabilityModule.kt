/*
 * Makes PayPerViewPlanPreSelectionAvailability the implementation Hilt injects for
 * PayPerViewPlanPreSelectionAvailabilityApi across the app-wide component.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PayPerViewPlanPreSelectionAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PayPerViewPlanPreSelectionAvailabilityModule {

    @Binds
    @Singleton
    fun bindPayPerViewPlanPreSelectionAvailabilityApi(payPerViewPlanPreSelectionAvailability: PayPerViewPlanPreSelectionAvailability): PayPerViewPlanPreSelectionAvailabilityApi
}
