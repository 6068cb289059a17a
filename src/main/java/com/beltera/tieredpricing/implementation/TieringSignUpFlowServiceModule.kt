package com.beltera.tieredpricing.implementation

import com.beltera.tieredpricing.api.TieringSignUpFlowApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TieringSignUpFlowServiceModule {

    @Binds
    fun bindTieringSignUpFlowApi(tieringSignUpFlowService: TieringSignUpFlowService): TieringSignUpFlowApi
}
