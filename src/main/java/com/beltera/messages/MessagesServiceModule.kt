/*
 * Hilt binding under which MessagesApi resolves to one MessagesService shared across the whole
 * application.
 */
package com.beltera.messages

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface MessagesServiceModule {

    @Binds
    @Singleton
    fun bindMessagesApi(messagesService: MessagesService): MessagesApi
}
