package com.beltera.messages

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MessagesServiceModule {

    @Binds
    fun bindMessagesApi(messagesService: MessagesService): MessagesApi
}
