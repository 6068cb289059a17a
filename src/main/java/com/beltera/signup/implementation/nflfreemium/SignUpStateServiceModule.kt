package com.beltera.signup.implementation.nflfreemium

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SignUpStateServiceModule {

    @Binds
    fun bindSignUpStateApi(signUpStateService: SignUpStateService): SignUpStateApi
}
