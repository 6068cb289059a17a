/*
 * Hilt module that supplies UpdateToken wherever UpdateTokenUseCase is injected.
 */
package com.beltera.signup.implementation.secondsignupscreen.usecase.token

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UpdateTokenModule {

    @Binds
    @Singleton
    fun bindUpdateTokenUseCase(updateToken: UpdateToken): UpdateTokenUseCase
}
