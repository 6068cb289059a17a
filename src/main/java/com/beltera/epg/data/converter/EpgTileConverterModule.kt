/*
 * Supplies EpgTileConverter wherever the domain-layer EpgTileConverterApi is injected. One
 * converter instance, created lazily, serves the whole application component.
 */
package com.beltera.epg.data.converter

import com.beltera.epg.domain.helper.EpgTileConverterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EpgTileConverterModule {

    @Binds
    @Singleton
    fun bindEpgTileConverterApi(epgTileConverter: EpgTileConverter): EpgTileConverterApi
}
