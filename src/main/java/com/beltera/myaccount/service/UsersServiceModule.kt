/*
 * Every injection of UsersApi receives the same UsersService instance, shared across the whole
 * application.
 */
package com.beltera.myaccount.service

import com.beltera.myaccount.api.UsersApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UsersServiceModule {

    @Binds
    @Singleton
    fun bindUsersApi(usersService: UsersService): UsersApi
}
