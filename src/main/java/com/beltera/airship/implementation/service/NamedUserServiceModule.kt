/*
 * Binds NamedUserApi to NamedUserService in the singleton component; its scope makes every
 * injection share one NamedUserService for the app's lifetime.
 */
package com.beltera.airship.implementation.service

import com.beltera.airship.api.service.NamedUserApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NamedUserServiceModule {

    @Binds
    @Singleton
    fun bindNamedUserApi(namedUserService: NamedUserService): NamedUserApi
}
