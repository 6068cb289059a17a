package com.beltera.authorization.implementation.services

import com.beltera.authorization.api.LoginApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LoginServiceModule {

    @Binds
    fun bindLoginApi(loginService: LoginService): LoginApi
}
