package com.beltera.ppv.eventdate

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface PpvEventTimelineSegmentResolverModule {

    @Binds
    fun bindPpvEventTimelineSegmentResolverApi(ppvEventTimelineSegmentResolver: PpvEventTimelineSegmentResolver): PpvEventTimelineSegmentResolverApi
}
