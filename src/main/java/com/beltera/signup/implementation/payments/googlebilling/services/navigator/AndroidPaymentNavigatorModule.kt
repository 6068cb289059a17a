package com.beltera.signup.implementation.payments.googlebilling.services.navigator

import com.beltera.signup.api.googlebilling.PaymentsNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AndroidPaymentNavigatorModule {

    @Binds
    @Singleton
    fun bindPaymentsNavigator(androidPaymentNavigator: AndroidPaymentNavigator): PaymentsNavigator
}
