/*
 * Provides TieringSignUpFlowService wherever TieringSignUpFlowApi is injected, scoped to the
 * singleton component so every injection point shares one instance for the application's lifetime.
 */
package com.beltera.tieredpricing.implementation

import com.beltera.tieredpricing.api.TieringSignUpFlowApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TieringSignUpFlowServiceModule {

    @Binds
    @Singleton
    fun bindTieringSignUpFlowApi(tieringSignUpFlowService: TieringSignUpFlowService): TieringSignUpFlowApi
}
