package com.beltera.offlinestate.implementation.offline

import com.beltera.offlinestate.api.offline.OfflineStateApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface OfflineStateServiceModule {

    @Binds
    fun bindOfflineStateApi(offlineStateService: OfflineStateService): OfflineStateApi
}
