/*
 * Internal Hilt module that supplies NflStandingsServiceFeed as NflStandingsBackendApi.
 */
package com.beltera.standings.implementation.nflstandings.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface NflStandingsServiceFeedModule {

    @Binds
    @Singleton
    fun bindNflStandingsBackendApi(nflStandingsServiceFeed: NflStandingsServiceFeed): NflStandingsBackendApi
}
