/*
 * Hilt module that binds TotalRekallBackendApi to TotalRekallServiceFeed in the singleton
 * component.
 */
package com.beltera.playback.analytics.implementation.backend

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TotalRekallServiceFeedModule {

    @Binds
    @Singleton
    fun bindTotalRekallBackendApi(totalRekallServiceFeed: TotalRekallServiceFeed): TotalRekallBackendApi
}
