/*
 * Provides SignUpDateService as the app-wide SignUpDateApi. @Singleton makes Dagger create it once
 * per application component and then reuse it.
 */
package com.beltera.signup.implementation.date

import com.beltera.signup.api.date.SignUpDateApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SignUpDateServiceModule {

    @Binds
    @Singleton
    fun bindSignUpDateApi(signUpDateService: SignUpDateService): SignUpDateApi
}
