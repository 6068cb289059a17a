/*
 * Makes the region font factory the app's single DaznRegionFontProvider; @Singleton on the binding
 * shares one instance across every injection.
 */
package com.beltera.ui

import com.beltera.font.api.ui.font.DaznRegionFontProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DaznRegionFontFactoryModule {

    @Binds
    @Singleton
    fun bindDaznRegionFontProvider(daznRegionFontFactory: DaznRegionFontFactory): DaznRegionFontProvider
}
