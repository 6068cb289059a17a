/*
 * Makes the TV builder the app's PaymentNavigatorFragmentsBuilder; @Singleton on the binding means
 * one instance is shared by every injection for the application's life.
 */
package com.beltera.tvapp.signup

import com.beltera.signup.implementation.payments.googlebilling.services.navigator.PaymentNavigatorFragmentsBuilder
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TVPaymentNavigatorFragmentsBuilderModule {

    @Binds
    @Singleton
    fun bindPaymentNavigatorFragmentsBuilder(tVPaymentNavigatorFragmentsBuilder: TVPaymentNavigatorFragmentsBuilder): PaymentNavigatorFragmentsBuilder
}
