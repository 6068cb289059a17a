/*
 * Routes UserEntitlementsCoordinatorApi to UserEntitlementsCoordinatorService, a single instance
 * created on first request and then shared by every consumer in the app.
 */
package com.beltera.session.implementation.user

import com.beltera.session.api.user.UserEntitlementsCoordinatorApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UserEntitlementsCoordinatorServiceModule {

    @Binds
    @Singleton
    fun bindUserEntitlementsCoordinatorApi(userEntitlementsCoordinatorService: UserEntitlementsCoordinatorService): UserEntitlementsCoordinatorApi
}
