/*
 * Supplies LivePreRollTagsProvider from one app-wide instance of the implementing class; the
 * module is internal, so only code in its own Kotlin module can include it.
 */
package com.beltera.player.ads.preroll

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface OptimizelyLivePreRollTagsProviderModule {

    @Binds
    @Singleton
    fun bindLivePreRollTagsProvider(optimizelyLivePreRollTagsProvider: OptimizelyLivePreRollTagsProvider): LivePreRollTagsProvider
}
