/*
 * Resolves GetPurchaseFlowTypeUseCase to GetPurchaseFlowType, which is created once per
 * application because the binding carries @Singleton in SingletonComponent.
 */
package com.beltera.ppv.promotion

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetPurchaseFlowTypeModule {

    @Binds
    @Singleton
    fun bindGetPurchaseFlowTypeUseCase(getPurchaseFlowType: GetPurchaseFlowType): GetPurchaseFlowTypeUseCase
}
