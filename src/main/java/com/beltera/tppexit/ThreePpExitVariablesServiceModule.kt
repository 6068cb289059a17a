package com.beltera.tppexit

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ThreePpExitVariablesServiceModule {

    @Binds
    fun bindThreePpExitVariablesApi(threePpExitVariablesService: ThreePpExitVariablesService): ThreePpExitVariablesApi
}
