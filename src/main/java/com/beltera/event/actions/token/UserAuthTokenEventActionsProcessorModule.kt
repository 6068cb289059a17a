package com.beltera.event.actions.token

import com.beltera.event.actions.api.UserAuthTokenEventActionsPublisher
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserAuthTokenEventActionsProcessorModule {

    @Binds
    fun bindUserAuthTokenEventActionsPublisher(userAuthTokenEventActionsProcessor: UserAuthTokenEventActionsProcessor): UserAuthTokenEventActionsPublisher
}
