/*
 * Hilt module that makes RoomStorage the app's Storage implementation.
 */
package com.beltera.storage

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RoomStorageModule {

    /**
     * Singleton-scoped, so all Storage users share one instance.
     */
    @Binds
    @Singleton
    fun bindStorage(roomStorage: RoomStorage): Storage
}
