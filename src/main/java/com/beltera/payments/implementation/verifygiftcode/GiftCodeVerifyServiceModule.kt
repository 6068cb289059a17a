package com.beltera.payments.implementation.verifygiftcode

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GiftCodeVerifyServiceModule {

    @Binds
    fun bindGiftCodeVerifyApi(giftCodeVerifyService: GiftCodeVerifyService): GiftCodeVerifyApi
}
