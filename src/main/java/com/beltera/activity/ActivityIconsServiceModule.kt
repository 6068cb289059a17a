package com.beltera.activity

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ActivityIconsServiceModule {

    @Binds
    fun bindActivityIconsApi(activityIconsService: ActivityIconsService): ActivityIconsApi
}
