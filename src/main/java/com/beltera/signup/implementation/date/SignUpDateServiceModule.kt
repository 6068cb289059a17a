package com.beltera.signup.implementation.date

import com.beltera.signup.api.date.SignUpDateApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SignUpDateServiceModule {

    @Binds
    fun bindSignUpDateApi(signUpDateService: SignUpDateService): SignUpDateApi
}
