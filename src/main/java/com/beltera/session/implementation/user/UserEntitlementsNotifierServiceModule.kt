/*
 * Binds UserEntitlementsNotifierApi to UserEntitlementsNotifierService in the singleton component,
 * so all consumers share one instance, created on the first request.
 */
package com.beltera.session.implementation.user

import com.beltera.session.api.user.UserEntitlementsNotifierApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UserEntitlementsNotifierServiceModule {

    @Binds
    @Singleton
    fun bindUserEntitlementsNotifierApi(userEntitlementsNotifierService: UserEntitlementsNotifierService): UserEntitlementsNotifierApi
}
