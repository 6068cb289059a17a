/*
 * Exposes GoogleBillingPaymentPresenterFactory as GoogleBillingPaymentContract.Presenter.Factory
 * in the fragment component, where the payment fragment injects presenterFactory. The binding and
 * the factory are both unscoped, so each fragment gets its own factory.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter

import com.beltera.signup.implementation.payments.presentation.paymentconfirmation.view.GoogleBillingPaymentContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface GoogleBillingPaymentPresenterFactoryModule {

    @Binds
    fun bindGoogleBillingPaymentPresenterFactory(googleBillingPaymentPresenterFactory: GoogleBillingPaymentPresenterFactory): GoogleBillingPaymentContract.Presenter.Factory
}
