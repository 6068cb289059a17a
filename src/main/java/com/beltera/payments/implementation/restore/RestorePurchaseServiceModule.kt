/*
 * Hilt module that binds RestorePurchaseApi to RestorePurchaseService in the singleton component.
 */
package com.beltera.payments.implementation.restore

import com.beltera.payments.api.RestorePurchaseApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RestorePurchaseServiceModule {

    @Binds
    @Singleton
    fun bindRestorePurchaseApi(restorePurchaseService: RestorePurchaseService): RestorePurchaseApi
}
