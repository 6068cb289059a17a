package com.beltera.faster.startup.loading

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface RenewTokenModule {

    @Binds
    fun bindRenewTokenUseCase(renewToken: RenewToken): RenewTokenUseCase
}
