/*
 * Every request for AppJustStartedApi gets the same application-scoped
 * AppJustStartOfflineErrorService, so all callers share one instance and its state.
 */
package com.beltera.offlinestate.implementation.connectionerror

import com.beltera.offlinestate.api.offline.AppJustStartedApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AppJustStartOfflineErrorServiceModule {

    @Binds
    @Singleton
    fun bindAppJustStartedApi(appJustStartOfflineErrorService: AppJustStartOfflineErrorService): AppJustStartedApi
}
