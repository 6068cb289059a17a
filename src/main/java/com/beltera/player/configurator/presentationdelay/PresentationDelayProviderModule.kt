package com.beltera.player.configurator.presentationdelay

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PresentationDelayProviderModule {

    @Binds
    fun bindPresentationDelayProviderApi(presentationDelayProvider: PresentationDelayProvider): PresentationDelayProviderApi
}
