package com.beltera.storage.room.converters

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AndroidDownloadsShowMapperModule {

    @Binds
    fun bindDownloadsShowMapper(androidDownloadsShowMapper: AndroidDownloadsShowMapper): DownloadsShowMapper
}
