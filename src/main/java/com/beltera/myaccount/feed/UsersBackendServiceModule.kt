package com.beltera.myaccount.feed

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UsersBackendServiceModule {

    @Binds
    fun bindUsersBackendApi(usersBackendService: UsersBackendService): UsersBackendApi
}
