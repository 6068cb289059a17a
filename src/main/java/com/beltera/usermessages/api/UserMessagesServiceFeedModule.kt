package com.beltera.usermessages.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserMessagesServiceFeedModule {

    @Binds
    fun bindUserMessagesBackendApi(userMessagesServiceFeed: UserMessagesServiceFeed): UserMessagesBackendApi
}
