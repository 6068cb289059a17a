package com.beltera.player.learnaction

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchLearnActionModule {

    @Binds
    fun bindWatchLearnActionApi(watchLearnAction: WatchLearnAction): WatchLearnActionApi
}
