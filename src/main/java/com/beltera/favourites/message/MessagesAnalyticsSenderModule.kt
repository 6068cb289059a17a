/*
 * Maps MessagesAnalyticsSenderApi to a single app-wide MessagesAnalyticsSender, created on first
 * injection and reused afterwards.
 */
package com.beltera.favourites.message

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface MessagesAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindMessagesAnalyticsSenderApi(messagesAnalyticsSender: MessagesAnalyticsSender): MessagesAnalyticsSenderApi
}
