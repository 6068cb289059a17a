/*
 * Internal module that maps PpvEventTimelineSegmentResolverApi to PpvEventTimelineSegmentResolver
 * as one application singleton; because it is internal, it cannot be referenced from other Kotlin
 * modules.
 */
package com.beltera.ppv.eventdate

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface PpvEventTimelineSegmentResolverModule {

    @Binds
    @Singleton
    fun bindPpvEventTimelineSegmentResolverApi(ppvEventTimelineSegmentResolver: PpvEventTimelineSegmentResolver): PpvEventTimelineSegmentResolverApi
}
