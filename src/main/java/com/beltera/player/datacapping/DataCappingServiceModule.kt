/*
 * Every injected DataCappingApi is the same DataCappingService, created once and kept by the
 * app-wide component.
 */
package com.beltera.player.datacapping

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DataCappingServiceModule {

    @Binds
    @Singleton
    fun bindDataCappingApi(dataCappingService: DataCappingService): DataCappingApi
}
