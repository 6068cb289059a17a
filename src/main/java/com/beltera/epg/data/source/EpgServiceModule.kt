package com.beltera.epg.data.source

import com.beltera.epg.data.source.api.EpgServiceApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface EpgServiceModule {

    @Binds
    fun bindEpgServiceApi(epgService: EpgService): EpgServiceApi
}
