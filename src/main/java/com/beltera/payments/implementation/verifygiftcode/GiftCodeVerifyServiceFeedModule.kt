package com.beltera.payments.implementation.verifygiftcode

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GiftCodeVerifyServiceFeedModule {

    @Binds
    fun bindGiftCodeVerifyBackendApi(giftCodeVerifyServiceFeed: GiftCodeVerifyServiceFeed): GiftCodeVerifyBackendApi
}
