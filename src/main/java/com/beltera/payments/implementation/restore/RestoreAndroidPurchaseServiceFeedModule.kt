/*
 * Hilt module that binds RestoreAndroidPurchaseBackendApi to RestoreAndroidPurchaseServiceFeed in
 * the singleton component.
 */
package com.beltera.payments.implementation.restore

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RestoreAndroidPurchaseServiceFeedModule {

    @Binds
    @Singleton
    fun bindRestoreAndroidPurchaseBackendApi(restoreAndroidPurchaseServiceFeed: RestoreAndroidPurchaseServiceFeed): RestoreAndroidPurchaseBackendApi
}
