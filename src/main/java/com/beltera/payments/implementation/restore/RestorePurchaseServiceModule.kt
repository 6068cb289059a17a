package com.beltera.payments.implementation.restore

import com.beltera.payments.api.RestorePurchaseApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RestorePurchaseServiceModule {

    @Binds
    fun bindRestorePurchaseApi(restorePurchaseService: RestorePurchaseService): RestorePurchaseApi
}
