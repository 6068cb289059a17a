/*
 * Binds LoginServiceFeed as the single @Singleton LoginBackendApi of the application component.
 */
package com.beltera.authorization.implementation.feed

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface LoginServiceFeedModule {

    @Binds
    @Singleton
    fun bindLoginBackendApi(loginServiceFeed: LoginServiceFeed): LoginBackendApi
}
