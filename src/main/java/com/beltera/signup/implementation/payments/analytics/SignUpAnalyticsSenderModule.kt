/*
 * Supplies SignUpAnalyticsSender wherever SignUpAnalyticsSenderApi is injected. Dagger creates it
 * once for the whole application component, and every screen in the sign-up flow shares it.
 */
package com.beltera.signup.implementation.payments.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SignUpAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindSignUpAnalyticsSenderApi(signUpAnalyticsSender: SignUpAnalyticsSender): SignUpAnalyticsSenderApi
}
