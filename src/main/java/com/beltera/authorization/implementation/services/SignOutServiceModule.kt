/*
 * Binds SignOutService as the application-wide SignOutApi, with one instance shared through
 * @Singleton.
 */
package com.beltera.authorization.implementation.services

import com.beltera.authorization.api.SignOutApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SignOutServiceModule {

    @Binds
    @Singleton
    fun bindSignOutApi(signOutService: SignOutService): SignOutApi
}
