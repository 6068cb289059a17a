/*
 * Binds UserMessagesService as the unqualified UserMessagesApi; @Singleton on the binding gives
 * one shared instance per singleton component, separate from the playback-qualified one.
 */
package com.beltera.usermessages.service

import com.beltera.usermessages.UserMessagesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UserMessagesServiceModule {

    @Binds
    @Singleton
    fun bindUserMessagesApi(userMessagesService: UserMessagesService): UserMessagesApi
}
