package com.beltera.session.implementation.token

import com.beltera.session.api.token.GetUserNflProductTypeUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GetUserNflProductTypeModule {

    @Binds
    fun bindGetUserNflProductTypeUseCase(getUserNflProductType: GetUserNflProductType): GetUserNflProductTypeUseCase
}
