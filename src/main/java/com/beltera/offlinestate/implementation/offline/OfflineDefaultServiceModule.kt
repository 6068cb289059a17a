/*
 * Hilt binding that makes the member-less OfflineDefaultService the single app-wide
 * OfflineDefaultApi, so injectors get exactly what the interface itself defines.
 */
package com.beltera.offlinestate.implementation.offline

import com.beltera.offlinestate.api.offline.OfflineDefaultApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface OfflineDefaultServiceModule {

    @Binds
    @Singleton
    fun bindOfflineDefaultApi(offlineDefaultService: OfflineDefaultService): OfflineDefaultApi
}
