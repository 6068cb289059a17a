package com.beltera.session.implementation

import com.beltera.session.api.AuthorizationHeaderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AuthorizationHeaderServiceModule {

    @Binds
    fun bindAuthorizationHeaderApi(authorizationHeaderService: AuthorizationHeaderService): AuthorizationHeaderApi
}
