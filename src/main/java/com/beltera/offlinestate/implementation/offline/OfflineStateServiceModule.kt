/*
 * Every injection of OfflineStateApi receives the same OfflineStateService, created once for the
 * application and held by the singleton component.
 */
package com.beltera.offlinestate.implementation.offline

import com.beltera.offlinestate.api.offline.OfflineStateApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface OfflineStateServiceModule {

    @Binds
    @Singleton
    fun bindOfflineStateApi(offlineStateService: OfflineStateService): OfflineStateApi
}
