package com.beltera.ui.base

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ActivityDelegateServiceModule {

    @Binds
    fun bindActivityDelegateApi(activityDelegateService: ActivityDelegateService): ActivityDelegateApi
}
