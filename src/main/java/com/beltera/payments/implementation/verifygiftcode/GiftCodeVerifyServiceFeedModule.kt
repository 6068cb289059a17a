/*
 * Hilt module that binds GiftCodeVerifyBackendApi to GiftCodeVerifyServiceFeed in the singleton
 * component.
 */
package com.beltera.payments.implementation.verifygiftcode

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GiftCodeVerifyServiceFeedModule {

    @Binds
    @Singleton
    fun bindGiftCodeVerifyBackendApi(giftCodeVerifyServiceFeed: GiftCodeVerifyServiceFeed): GiftCodeVerifyBackendApi
}
