/*
 * Binds CDNRotationRepository to CDNRotationLocalRepository as one singleton, so all callers go
 * through the same repository instance for rotation, buffering and playback-response state.
 */
package com.beltera.tvapp.data.cdnrotation.di

import com.beltera.tvapp.data.cdnrotation.repository.CDNRotationLocalRepository
import com.beltera.tvapp.data.cdnrotation.repository.CDNRotationRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CDNRotationModule {

    @Binds
    @Singleton
    abstract fun bindsCDNRotationRepository(cdnRotationRepository: CDNRotationLocalRepository): CDNRotationRepository
}
