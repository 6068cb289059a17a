/*
 * Binds SignUpFormValidator as SignUpFormValidatorApi, and @Singleton on the binding gives the
 * application one shared validator.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface SignUpFormValidatorModule {

    @Binds
    @Singleton
    fun bindSignUpFormValidatorApi(signUpFormValidator: SignUpFormValidator): SignUpFormValidatorApi
}
