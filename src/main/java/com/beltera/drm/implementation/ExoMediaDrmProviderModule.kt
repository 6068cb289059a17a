/*
 * Binds ExoMediaDrmProvider as the app-wide MediaDrmProviderApi, with one instance shared by all
 * injection points.
 */
package com.beltera.drm.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface ExoMediaDrmProviderModule {

    @Binds
    @Singleton
    fun bindMediaDrmProviderApi(exoMediaDrmProvider: ExoMediaDrmProvider): MediaDrmProviderApi
}
