package com.beltera.player.settingsmenu

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PlayerKeyMomentsProcessorModule {

    @Binds
    fun bindPlayerKeyMomentsPublisher(playerKeyMomentsProcessor: PlayerKeyMomentsProcessor): PlayerKeyMomentsPublisher

    @Binds
    fun bindPlayerKeyMomentsUpdateSubscriber(playerKeyMomentsProcessor: PlayerKeyMomentsProcessor): PlayerKeyMomentsUpdateSubscriber
}
