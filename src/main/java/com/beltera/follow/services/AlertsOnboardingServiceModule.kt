/*
 * Lets code that injects AlertsOnboardingApi receive a single application-wide
 * AlertsOnboardingService, which Hilt must be able to construct itself, for example through an
 * @Inject constructor.
 */
package com.beltera.follow.services

import com.beltera.follow.api.AlertsOnboardingApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AlertsOnboardingServiceModule {

    @Binds
    @Singleton
    fun bindAlertsOnboardingApi(alertsOnboardingService: AlertsOnboardingService): AlertsOnboardingApi
}
