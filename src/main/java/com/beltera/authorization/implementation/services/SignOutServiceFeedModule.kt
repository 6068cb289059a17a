/*
 * Binds SignOutServiceFeed as the @Singleton SignOutBackendApi for the whole application
 * component.
 */
package com.beltera.authorization.implementation.services

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SignOutServiceFeedModule {

    @Binds
    @Singleton
    fun bindSignOutBackendApi(signOutServiceFeed: SignOutServiceFeed): SignOutBackendApi
}
