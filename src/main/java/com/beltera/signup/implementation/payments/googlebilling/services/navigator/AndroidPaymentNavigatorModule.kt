/*
 * Binds AndroidPaymentNavigator to PaymentsNavigator in the activity component. The binding is
 * therefore visible only to activity-level and fragment-level consumers; singletons cannot inject
 * PaymentsNavigator through it.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.navigator

import com.beltera.signup.api.googlebilling.PaymentsNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface AndroidPaymentNavigatorModule {

    @Binds
    fun bindPaymentsNavigator(androidPaymentNavigator: AndroidPaymentNavigator): PaymentsNavigator
}
