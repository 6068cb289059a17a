/*
 * Makes AuthorizationHeaderService the AuthorizationHeaderApi seen by the rest of the app, created
 * on first injection and then shared by all consumers.
 */
package com.beltera.session.implementation

import com.beltera.session.api.AuthorizationHeaderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AuthorizationHeaderServiceModule {

    @Binds
    @Singleton
    fun bindAuthorizationHeaderApi(authorizationHeaderService: AuthorizationHeaderService): AuthorizationHeaderApi
}
