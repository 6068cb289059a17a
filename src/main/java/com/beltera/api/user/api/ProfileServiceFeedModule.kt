/*
 * Binds ProfileServiceFeed as the application-wide ProfileBackendApi, with one shared @Singleton
 * instance.
 */
package com.beltera.api.user.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ProfileServiceFeedModule {

    @Binds
    @Singleton
    fun bindProfileBackendApi(profileServiceFeed: ProfileServiceFeed): ProfileBackendApi
}
