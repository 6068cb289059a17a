/*
 * Binds ActivityIconsApi to ActivityIconsService as one app-wide instance, so every injection
 * point shares the same service.
 */
package com.beltera.activity

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ActivityIconsServiceModule {

    @Binds
    @Singleton
    fun bindActivityIconsApi(activityIconsService: ActivityIconsService): ActivityIconsApi
}
