package com.beltera.session.implementation.token

import com.beltera.session.api.token.GetUserTypeUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GetUserTypeModule {

    @Binds
    fun bindGetUserTypeUseCase(getUserType: GetUserType): GetUserTypeUseCase
}
