/*
 * Resolves EpgServiceApi to one EpgService shared by the whole application, created the first time
 * anything injects the interface.
 */
package com.beltera.epg.data.source

import com.beltera.epg.data.source.api.EpgServiceApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EpgServiceModule {

    @Binds
    @Singleton
    fun bindEpgServiceApi(epgService: EpgService): EpgServiceApi
}
