package com.beltera.signup.implementation.payments.googlebilling.services.softcancel

import com.beltera.payments.api.SoftCancelApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SoftCancelServiceModule {

    @Binds
    fun bindSoftCancelApi(softCancelService: SoftCancelService): SoftCancelApi
}
