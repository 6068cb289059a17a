/*
 * Makes OpenHomeWithWelcomeMessageUseCase the OpenHomeUseCase that Hilt injects within an activity
 * component, so code that asks for the interface gets this variant.
 */
package com.beltera.signup.implementation.payments.presentation.paymentregistration.presenter

import com.beltera.signup.api.googlebilling.OpenHomeUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface OpenHomeWithWelcomeMessageUseCaseModule {

    @Binds
    fun bindOpenHomeUseCase(openHomeWithWelcomeMessageUseCase: OpenHomeWithWelcomeMessageUseCase): OpenHomeUseCase
}
