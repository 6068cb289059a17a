/*
 * Binds PushRefreshDispatcher as the single PushRefreshDispatcherApi for the app; because the
 * binding is @Singleton, all callers reach the same dispatcher instance.
 */
package com.beltera.push.implementation

import com.beltera.push.api.PushRefreshDispatcherApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PushRefreshDispatcherModule {

    @Binds
    @Singleton
    fun bindPushRefreshDispatcherApi(pushRefreshDispatcher: PushRefreshDispatcher): PushRefreshDispatcherApi
}
