/*
 * Binds SignUpStateService as the one shared SignUpStateApi, so every consumer across the app
 * talks to the same instance.
 */
package com.beltera.signup.implementation.nflfreemium

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SignUpStateServiceModule {

    @Binds
    @Singleton
    fun bindSignUpStateApi(signUpStateService: SignUpStateService): SignUpStateApi
}
