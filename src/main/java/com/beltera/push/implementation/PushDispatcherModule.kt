/*
 * Makes PushDispatcher the app-wide PushDispatcherApi, one shared instance for every injection
 * point of the interface in SingletonComponent.
 */
package com.beltera.push.implementation

import com.beltera.push.api.PushDispatcherApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PushDispatcherModule {

    @Binds
    @Singleton
    fun bindPushDispatcherApi(pushDispatcher: PushDispatcher): PushDispatcherApi
}
