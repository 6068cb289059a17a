/*
 * Hilt module that binds TileEventTimelineSegmentResolverApi to TileEventTimelineSegmentResolver
 * in the singleton component.
 */
package com.beltera.tile.implementation.eventdate

import com.beltera.tile.api.eventdate.TileEventTimelineSegmentResolverApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TileEventTimelineSegmentResolverModule {

    @Binds
    @Singleton
    fun bindTileEventTimelineSegmentResolverApi(tileEventTimelineSegmentResolver: TileEventTimelineSegmentResolver): TileEventTimelineSegmentResolverApi
}
