/*
 * Binds ActivityDelegateService as the ActivityDelegateApi, one shared instance per application
 * through the @Singleton scope.
 */
package com.beltera.ui.base

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ActivityDelegateServiceModule {

    @Binds
    @Singleton
    fun bindActivityDelegateApi(activityDelegateService: ActivityDelegateService): ActivityDelegateApi
}
