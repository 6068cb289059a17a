package com.beltera.player.v2.engine.trackselector

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ProfileBasedTrackSelectorModule {

    @Binds
    fun bindPlayerTrackSelector(profileBasedTrackSelector: ProfileBasedTrackSelector): PlayerTrackSelector
}
