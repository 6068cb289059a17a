/*
 * Supplies WatchNextEventActionsProcessor wherever WatchNextEventActionsPublisher is injected, as
 * a single instance held by the application component for its whole lifetime.
 */
package com.beltera.event.actions.watchnext

import com.beltera.event.actions.api.WatchNextEventActionsPublisher
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchNextEventActionsProcessorModule {

    @Binds
    @Singleton
    fun bindWatchNextEventActionsPublisher(watchNextEventActionsProcessor: WatchNextEventActionsProcessor): WatchNextEventActionsPublisher
}
