package com.beltera.payments.implementation.restore

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RestoreAndroidPurchaseServiceFeedModule {

    @Binds
    fun bindRestoreAndroidPurchaseBackendApi(restoreAndroidPurchaseServiceFeed: RestoreAndroidPurchaseServiceFeed): RestoreAndroidPurchaseBackendApi
}
