/*
 * Binds UserActionsApi to UserActionsService in the application-wide component, so every injection
 * point receives the same UserActionsService instance.
 */
package com.beltera.player.useractions

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UserActionsServiceModule {

    @Binds
    @Singleton
    fun bindUserActionsApi(userActionsService: UserActionsService): UserActionsApi
}
