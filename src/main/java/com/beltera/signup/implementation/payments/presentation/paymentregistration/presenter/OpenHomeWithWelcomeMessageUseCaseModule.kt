package com.beltera.signup.implementation.payments.presentation.paymentregistration.presenter

import com.beltera.signup.api.googlebilling.OpenHomeUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface OpenHomeWithWelcomeMessageUseCaseModule {

    @Binds
    @Singleton
    fun bindOpenHomeUseCase(openHomeWithWelcomeMessageUseCase: OpenHomeWithWelcomeMessageUseCase): OpenHomeUseCase
}
