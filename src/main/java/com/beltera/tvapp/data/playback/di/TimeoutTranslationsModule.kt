/*
 * Hilt binding that supplies the translation-backed implementation wherever
 * InactivityTimeoutTranslationsRepository is injected, cached once in the singleton component.
 */
package com.beltera.tvapp.data.playback.di

import com.beltera.tvapp.data.playback.repository.InactivityTimeoutRemoteTranslationsRepository
import com.beltera.tvapp.data.playback.repository.InactivityTimeoutTranslationsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class TimeoutTranslationsModule {
    /**
     * The implementation reads its strings afresh on each call, so caching the instance does not
     * freeze the texts.
     */
    @Singleton
    @Binds
    abstract fun bindsTimeoutTranslationsRepository(
        timeoutRemoteTranslationsRepository: InactivityTimeoutRemoteTranslationsRepository
    ): InactivityTimeoutTranslationsRepository
}
