package com.beltera.signup.implementation.payments.presentation.signup.presenter

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface SignUpFormValidatorModule {

    @Binds
    fun bindSignUpFormValidatorApi(signUpFormValidator: SignUpFormValidator): SignUpFormValidatorApi
}
