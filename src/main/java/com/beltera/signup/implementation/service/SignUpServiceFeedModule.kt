/*
 * Hilt module that supplies SignUpServiceFeed as the app's SignUpBackendApi.
 */
package com.beltera.signup.implementation.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SignUpServiceFeedModule {

    /**
     * Scoped to the singleton component, so the whole app uses one instance.
     */
    @Binds
    @Singleton
    fun bindSignUpBackendApi(signUpServiceFeed: SignUpServiceFeed): SignUpBackendApi
}
