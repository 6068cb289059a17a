package com.beltera.player.controls

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ExternalPlayerControlsAdapterModule {

    @Binds
    @Singleton
    fun bindExternalPlayerControlsAdapterApi(externalPlayerControlsAdapter: ExternalPlayerControlsAdapter): ExternalPlayerControlsAdapterApi
}
