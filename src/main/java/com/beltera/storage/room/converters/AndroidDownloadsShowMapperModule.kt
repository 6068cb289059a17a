/*
 * Hilt module that supplies AndroidDownloadsShowMapper wherever DownloadsShowMapper is injected.
 */
package com.beltera.storage.room.converters

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AndroidDownloadsShowMapperModule {

    @Binds
    @Singleton
    fun bindDownloadsShowMapper(androidDownloadsShowMapper: AndroidDownloadsShowMapper): DownloadsShowMapper
}
