package com.beltera.signup.implementation.payments.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SignUpAnalyticsSenderModule {

    @Binds
    fun bindSignUpAnalyticsSenderApi(signUpAnalyticsSender: SignUpAnalyticsSender): SignUpAnalyticsSenderApi
}
