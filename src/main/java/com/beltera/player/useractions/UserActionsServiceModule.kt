package com.beltera.player.useractions

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserActionsServiceModule {

    @Binds
    fun bindUserActionsApi(userActionsService: UserActionsService): UserActionsApi
}
