/*
 * Provides UserEntitlementsMessageCreatorService as the app's UserEntitlementsMessageCreatorApi;
 * the singleton scope means all consumers share one instance for the lifetime of the application
 * component.
 */
package com.beltera.session.implementation.user

import com.beltera.session.api.user.UserEntitlementsMessageCreatorApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UserEntitlementsMessageCreatorServiceModule {

    @Binds
    @Singleton
    fun bindUserEntitlementsMessageCreatorApi(userEntitlementsMessageCreatorService: UserEntitlementsMessageCreatorService): UserEntitlementsMessageCreatorApi
}
