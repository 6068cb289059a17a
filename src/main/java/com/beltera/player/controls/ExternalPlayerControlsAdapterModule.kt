package com.beltera.player.controls

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ExternalPlayerControlsAdapterModule {

    @Binds
    fun bindExternalPlayerControlsAdapterApi(externalPlayerControlsAdapter: ExternalPlayerControlsAdapter): ExternalPlayerControlsAdapterApi
}
