package com.beltera.usermessages.service

import com.beltera.usermessages.UserMessagesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserMessagesServiceModule {

    @Binds
    fun bindUserMessagesApi(userMessagesService: UserMessagesService): UserMessagesApi
}
