/*
 * Hilt module that supplies NflStandingsService wherever NflStandingsApi is injected.
 */
package com.beltera.standings.implementation.nflstandings

import com.beltera.standings.api.NflStandingsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NflStandingsServiceModule {

    @Binds
    @Singleton
    fun bindNflStandingsApi(nflStandingsService: NflStandingsService): NflStandingsApi
}
