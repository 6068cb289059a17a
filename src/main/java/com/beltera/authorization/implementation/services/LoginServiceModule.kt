/*
 * Binds LoginService as the LoginApi, scoped with @Singleton so every consumer gets the same
 * instance.
 */
package com.beltera.authorization.implementation.services

import com.beltera.authorization.api.LoginApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface LoginServiceModule {

    @Binds
    @Singleton
    fun bindLoginApi(loginService: LoginService): LoginApi
}
