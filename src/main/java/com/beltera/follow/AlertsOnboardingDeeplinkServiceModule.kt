package com.beltera.follow

import com.beltera.follow.api.AlertsOnboardingDeeplinkApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AlertsOnboardingDeeplinkServiceModule {

    @Binds
    fun bindAlertsOnboardingDeeplinkApi(alertsOnboardingDeeplinkService: AlertsOnboardingDeeplinkService): AlertsOnboardingDeeplinkApi
}
