/*
 * Hilt module that supplies SignUpLinksAnalyticsSender wherever SignUpLinksAnalyticsSenderApi is
 * injected.
 */
package com.beltera.signup.implementation.signuplinks

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SignUpLinksAnalyticsSenderModule {

    /**
     * Singleton-scoped, so one sender instance serves the whole application.
     */
    @Binds
    @Singleton
    fun bindSignUpLinksAnalyticsSenderApi(signUpLinksAnalyticsSender: SignUpLinksAnalyticsSender): SignUpLinksAnalyticsSenderApi
}
