/*
 * Internal Hilt module binding ThreePpExitVariablesApi to ThreePpExitVariablesService, visible
 * only inside this Kotlin module.
 */
package com.beltera.tppexit

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface ThreePpExitVariablesServiceModule {

    /**
     * Scoped, so a single instance serves all injectors.
     */
    @Binds
    @Singleton
    fun bindThreePpExitVariablesApi(threePpExitVariablesService: ThreePpExitVariablesService): ThreePpExitVariablesApi
}
