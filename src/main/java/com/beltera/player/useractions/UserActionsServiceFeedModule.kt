package com.beltera.player.useractions

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserActionsServiceFeedModule {

    @Binds
    fun bindUserActionsBackendApi(userActionsServiceFeed: UserActionsServiceFeed): UserActionsBackendApi
}
