/*
 * Hilt module that supplies ManualSkuService wherever ManualSkuApi is injected.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.ManualSkuApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ManualSkuServiceModule {

    @Binds
    @Singleton
    fun bindManualSkuApi(manualSkuService: ManualSkuService): ManualSkuApi
}
