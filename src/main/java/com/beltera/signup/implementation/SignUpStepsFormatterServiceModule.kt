package com.beltera.signup.implementation

import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SignUpStepsFormatterServiceModule {

    @Binds
    fun bindSignUpStepsFormatterApi(signUpStepsFormatterService: SignUpStepsFormatterService): SignUpStepsFormatterApi
}
