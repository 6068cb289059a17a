/*
 * Makes GoogleBillingPaymentRegistrationPresenter the object Hilt injects for
 * PaymentRegistrationContract.Presenter inside an activity component and the components below it.
 */
package com.beltera.signup.implementation.payments.presentation.paymentregistration.presenter

import com.beltera.signup.implementation.payments.presentation.paymentregistration.view.PaymentRegistrationContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface GoogleBillingPaymentRegistrationPresenterModule {

    /**
     * The binding adds no scope, so any sharing of one presenter instance comes only from the
     * implementation class itself.
     */
    @Binds
    fun bindPaymentRegistrationPresenter(googleBillingPaymentRegistrationPresenter: GoogleBillingPaymentRegistrationPresenter): PaymentRegistrationContract.Presenter
}
