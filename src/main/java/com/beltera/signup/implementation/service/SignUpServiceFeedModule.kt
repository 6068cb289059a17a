package com.beltera.signup.implementation.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SignUpServiceFeedModule {

    @Binds
    fun bindSignUpBackendApi(signUpServiceFeed: SignUpServiceFeed): SignUpBackendApi
}
