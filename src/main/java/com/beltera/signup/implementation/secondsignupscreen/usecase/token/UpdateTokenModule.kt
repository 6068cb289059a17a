package com.beltera.signup.implementation.secondsignupscreen.usecase.token

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UpdateTokenModule {

    @Binds
    fun bindUpdateTokenUseCase(updateToken: UpdateToken): UpdateTokenUseCase
}
