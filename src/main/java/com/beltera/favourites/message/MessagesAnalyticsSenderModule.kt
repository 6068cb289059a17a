package com.beltera.favourites.message

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MessagesAnalyticsSenderModule {

    @Binds
    fun bindMessagesAnalyticsSenderApi(messagesAnalyticsSender: MessagesAnalyticsSender): MessagesAnalyticsSenderApi
}
