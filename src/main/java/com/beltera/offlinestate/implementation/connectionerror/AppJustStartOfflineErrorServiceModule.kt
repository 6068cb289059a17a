package com.beltera.offlinestate.implementation.connectionerror

import com.beltera.offlinestate.api.offline.AppJustStartedApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AppJustStartOfflineErrorServiceModule {

    @Binds
    fun bindAppJustStartedApi(appJustStartOfflineErrorService: AppJustStartOfflineErrorService): AppJustStartedApi
}
