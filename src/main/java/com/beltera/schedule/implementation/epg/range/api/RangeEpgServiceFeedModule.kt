/*
 * Binds RangeEpgServiceFeed as RangeEpgBackendApi in the application component. @Singleton means
 * one instance serves every caller.
 */
package com.beltera.schedule.implementation.epg.range.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RangeEpgServiceFeedModule {

    @Binds
    @Singleton
    fun bindRangeEpgBackendApi(rangeEpgServiceFeed: RangeEpgServiceFeed): RangeEpgBackendApi
}
