/*
 * Hilt binding that supplies the translated-string implementation wherever
 * PlayerControlsTranslationsRepository is injected, cached once for the app lifetime.
 */
package com.beltera.tvapp.data.playback.di

import com.beltera.tvapp.data.playback.repository.PlayerControlsRemoteTranslationsRepository
import com.beltera.tvapp.data.playback.repository.PlayerControlsTranslationsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PlayerControlsModule {

    /**
     * To swap the source of the live badge and back-to-live texts, change only the parameter type
     * here.
     */
    @Binds
    @Singleton
    abstract fun bindPlayerControlsTranslationsRepository(
        playerControlsRemoteTranslationsRepository: PlayerControlsRemoteTranslationsRepository
    ): PlayerControlsTranslationsRepository
}
