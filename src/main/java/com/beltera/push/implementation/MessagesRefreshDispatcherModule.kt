package com.beltera.push.implementation

import com.beltera.push.api.MessagesRefreshDispatcherApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MessagesRefreshDispatcherModule {

    @Binds
    fun bindMessagesRefreshDispatcherApi(messagesRefreshDispatcher: MessagesRefreshDispatcher): MessagesRefreshDispatcherApi
}
