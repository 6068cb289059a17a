/*
 * Hilt binding for the tracks-selector translations interface, scoped to one instance in the
 * singleton component.
 */
package com.beltera.tvapp.data.playback.di

import com.beltera.tvapp.data.playback.repository.TracksSelectorRemoteTranslationsTranslationsRepository
import com.beltera.tvapp.data.playback.repository.TracksSelectorTranslationsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class TracksSelectorModule {

    @Singleton
    @Binds
    abstract fun provideTracksSelectorRepository(
        tracksSelectorRepository: TracksSelectorRemoteTranslationsTranslationsRepository
    ): TracksSelectorTranslationsRepository
}
