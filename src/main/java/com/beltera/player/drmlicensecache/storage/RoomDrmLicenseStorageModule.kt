/*
 * Supplies the service package's DrmLicenseStorage with one app-wide RoomDrmLicenseStorage; the
 * module is internal, so only its own Kotlin module can include it.
 */
package com.beltera.player.drmlicensecache.storage

import com.beltera.player.drmlicensecache.service.DrmLicenseStorage
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface RoomDrmLicenseStorageModule {

    @Binds
    @Singleton
    fun bindDrmLicenseStorage(roomDrmLicenseStorage: RoomDrmLicenseStorage): DrmLicenseStorage
}
