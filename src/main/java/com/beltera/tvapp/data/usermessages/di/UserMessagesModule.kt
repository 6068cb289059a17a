/*
 * Hilt module that binds the user-messages repository interface to its remote implementation in
 * the singleton component.
 */
package com.beltera.tvapp.data.usermessages.di

import com.beltera.tvapp.data.usermessages.UserMessagesRemoteRepository
import com.beltera.tvapp.data.usermessages.UserMessagesRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class UserMessagesModule {

    /**
     * This binding has no scope annotation, so each injection gets a new instance unless the
     * implementation class is scoped itself.
     */
    @Binds
    abstract fun bindUserMessagesRepository(userMessagesRemoteRepository: UserMessagesRemoteRepository): UserMessagesRepository

}
