/*
 * Binds AirshipAnalyticsSenderApi to a single AirshipAnalyticsSender and adds that binding to the
 * AnalyticsSenderApi set. The set entry resolves through the scoped binding, so the set and direct
 * injections share one sender.
 */
package com.beltera.airship.implementation.service

import com.beltera.airship.api.service.AirshipAnalyticsSenderApi
import com.beltera.analytics.api.AnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AirshipAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindAirshipAnalyticsSenderApi(airshipAnalyticsSender: AirshipAnalyticsSender): AirshipAnalyticsSenderApi

    @Binds
    @IntoSet
    fun bindAnalyticsSenderApiIntoSet(airshipAnalyticsSenderApi: AirshipAnalyticsSenderApi): AnalyticsSenderApi
}
