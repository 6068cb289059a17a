/*
 * Resolves PlayerTrackSelector requests to ProfileBasedTrackSelector, which is created once and
 * reused application-wide because the binding is scoped to SingletonComponent.
 */
package com.beltera.player.v2.engine.trackselector

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ProfileBasedTrackSelectorModule {

    @Binds
    @Singleton
    fun bindPlayerTrackSelector(profileBasedTrackSelector: ProfileBasedTrackSelector): PlayerTrackSelector
}
