/*
 * Supplies the app-wide UsersBackendService whenever UsersBackendApi is injected, so all callers
 * share one instance.
 */
package com.beltera.myaccount.feed

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UsersBackendServiceModule {

    @Binds
    @Singleton
    fun bindUsersBackendApi(usersBackendService: UsersBackendService): UsersBackendApi
}
