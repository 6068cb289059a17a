/*
 * Exposes PaymentPresenterFactory as PaymentContract.Presenter.Factory within activity components
 * and the fragments beneath them.
 */
package com.beltera.signup.implementation.payments.presentation.process.presenter

import com.beltera.signup.implementation.payments.presentation.process.view.PaymentContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal interface PaymentPresenterFactoryModule {

    /**
     * No scope is given here, so each injection point gets its own factory.
     */
    @Binds
    fun bindPaymentPresenterFactory(paymentPresenterFactory: PaymentPresenterFactory): PaymentContract.Presenter.Factory
}
