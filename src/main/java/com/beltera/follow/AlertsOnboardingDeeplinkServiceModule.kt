/*
 * Binds AlertsOnboardingDeeplinkService to AlertsOnboardingDeeplinkApi for injection anywhere in
 * the application.
 */
package com.beltera.follow

import com.beltera.follow.api.AlertsOnboardingDeeplinkApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AlertsOnboardingDeeplinkServiceModule {

    /**
     * The instance is cached once in SingletonComponent and shared by all consumers.
     */
    @Binds
    @Singleton
    fun bindAlertsOnboardingDeeplinkApi(alertsOnboardingDeeplinkService: AlertsOnboardingDeeplinkService): AlertsOnboardingDeeplinkApi
}
