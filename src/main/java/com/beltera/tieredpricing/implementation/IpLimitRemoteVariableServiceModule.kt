/*
 * Exposes IpLimitRemoteVariableService as IpLimitRemoteVariableApi app-wide; the singleton scope
 * means every injection point shares one service instance for the application's lifetime.
 */
package com.beltera.tieredpricing.implementation

import com.beltera.tieredpricing.api.IpLimitRemoteVariableApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface IpLimitRemoteVariableServiceModule {

    @Binds
    @Singleton
    fun bindIpLimitRemoteVariableApi(ipLimitRemoteVariableService: IpLimitRemoteVariableService): IpLimitRemoteVariableApi
}
