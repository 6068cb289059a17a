package com.beltera.offlinestate.implementation.offline

import com.beltera.offlinestate.api.offline.OfflineDefaultApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface OfflineDefaultServiceModule {

    @Binds
    fun bindOfflineDefaultApi(offlineDefaultService: OfflineDefaultService): OfflineDefaultApi
}
