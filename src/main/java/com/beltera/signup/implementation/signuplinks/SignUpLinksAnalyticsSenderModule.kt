package com.beltera.signup.implementation.signuplinks

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SignUpLinksAnalyticsSenderModule {

    @Binds
    fun bindSignUpLinksAnalyticsSenderApi(signUpLinksAnalyticsSender: SignUpLinksAnalyticsSender): SignUpLinksAnalyticsSenderApi
}
