/*
 * App-wide Hilt binding that exposes the single PlayerKeyMomentsProcessor instance through the
 * PlayerKeyMomentsPublisher interface for the whole application.
 */
package com.beltera.player.settingsmenu

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlayerKeyMomentsProcessorModule {

    @Binds
    @Singleton
    fun bindPlayerKeyMomentsPublisher(playerKeyMomentsProcessor: PlayerKeyMomentsProcessor): PlayerKeyMomentsPublisher
}
