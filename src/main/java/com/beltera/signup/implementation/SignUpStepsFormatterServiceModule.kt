package com.beltera.signup.implementation

import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SignUpStepsFormatterServiceModule {

    @Binds
    @Singleton
    fun bindSignUpStepsFormatterApi(signUpStepsFormatterService: SignUpStepsFormatterService): SignUpStepsFormatterApi
}
