/*
 * Makes UserAuthTokenEventActionsProcessor the application's UserAuthTokenEventActionsPublisher.
 * The @Singleton scope keeps one processor, so every injector of the publisher reaches the same
 * instance.
 */
package com.beltera.event.actions.token

import com.beltera.event.actions.api.UserAuthTokenEventActionsPublisher
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UserAuthTokenEventActionsProcessorModule {

    @Binds
    @Singleton
    fun bindUserAuthTokenEventActionsPublisher(userAuthTokenEventActionsProcessor: UserAuthTokenEventActionsProcessor): UserAuthTokenEventActionsPublisher
}
