/*
 * Binds AutoSmartLockService as the AutoSmartLockApi, scoped with @Singleton so the whole
 * application shares one instance.
 */
package com.beltera.authorization.api.smartlock

import com.beltera.authorization.api.AutoSmartLockApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AutoSmartLockServiceModule {

    @Binds
    @Singleton
    fun bindAutoSmartLockApi(autoSmartLockService: AutoSmartLockService): AutoSmartLockApi
}
