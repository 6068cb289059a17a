package com.beltera.tvapp.signup

import com.beltera.signup.implementation.payments.googlebilling.services.navigator.PaymentNavigatorFragmentsBuilder
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TVPaymentNavigatorFragmentsBuilderModule {

    @Binds
    fun bindPaymentNavigatorFragmentsBuilder(tVPaymentNavigatorFragmentsBuilder: TVPaymentNavigatorFragmentsBuilder): PaymentNavigatorFragmentsBuilder
}
