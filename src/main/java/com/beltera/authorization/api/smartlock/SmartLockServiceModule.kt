package com.beltera.authorization.api.smartlock

import com.beltera.authorization.api.SmartLockApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SmartLockServiceModule {

    @Binds
    @Singleton
    fun bindSmartLockApi(smartLockService: SmartLockService): SmartLockApi
}
