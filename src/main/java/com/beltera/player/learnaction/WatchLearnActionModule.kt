/*
 * Binds WatchLearnActionApi to one WatchLearnAction instance for the whole app, shared by every
 * caller that injects it.
 */
package com.beltera.player.learnaction

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchLearnActionModule {

    @Binds
    @Singleton
    fun bindWatchLearnActionApi(watchLearnAction: WatchLearnAction): WatchLearnActionApi
}
