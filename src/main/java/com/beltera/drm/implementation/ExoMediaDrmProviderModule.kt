package com.beltera.drm.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ExoMediaDrmProviderModule {

    @Binds
    fun bindMediaDrmProviderApi(exoMediaDrmProvider: ExoMediaDrmProvider): MediaDrmProviderApi
}
