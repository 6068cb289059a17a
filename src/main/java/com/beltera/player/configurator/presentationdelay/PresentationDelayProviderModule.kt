/*
 * Resolves PresentationDelayProviderApi to one PresentationDelayProvider kept app-wide, so every
 * caller gets its delay from the same instance.
 */
package com.beltera.player.configurator.presentationdelay

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PresentationDelayProviderModule {

    @Binds
    @Singleton
    fun bindPresentationDelayProviderApi(presentationDelayProvider: PresentationDelayProvider): PresentationDelayProviderApi
}
