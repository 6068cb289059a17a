package com.beltera.authorization.api.smartlock

import com.beltera.authorization.api.AutoSmartLockApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AutoSmartLockServiceModule {

    @Binds
    fun bindAutoSmartLockApi(autoSmartLockService: AutoSmartLockService): AutoSmartLockApi
}
