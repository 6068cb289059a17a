/*
 * Binds TileClickFeAnalyticsSenderApi to TileClickAnalyticsSender for injection anywhere in the
 * application component.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.TileClickFeAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TileClickAnalyticsSenderModule {

    /**
     * This binding is unscoped, so unless the implementation declares its own scope, each request
     * can get a fresh instance.
     */
    @Binds
    fun bindTileClickFeAnalyticsSenderApi(tileClickAnalyticsSender: TileClickAnalyticsSender): TileClickFeAnalyticsSenderApi
}
