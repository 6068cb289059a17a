/*
 * Backs MessagesRefreshDispatcherApi with MessagesRefreshDispatcher, which Hilt builds once and
 * hands to every class that injects the interface.
 */
package com.beltera.push.implementation

import com.beltera.push.api.MessagesRefreshDispatcherApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface MessagesRefreshDispatcherModule {

    @Binds
    @Singleton
    fun bindMessagesRefreshDispatcherApi(messagesRefreshDispatcher: MessagesRefreshDispatcher): MessagesRefreshDispatcherApi
}
