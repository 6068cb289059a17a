package com.beltera.storage

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RoomStorageModule {

    @Binds
    fun bindStorage(roomStorage: RoomStorage): Storage
}
