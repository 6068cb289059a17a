/*
 * Exposes SoftCancelService through the payments-layer SoftCancelApi as a single app-wide
 * instance, so every caller that injects the interface reaches the same service.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.softcancel

import com.beltera.payments.api.SoftCancelApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SoftCancelServiceModule {

    @Binds
    @Singleton
    fun bindSoftCancelApi(softCancelService: SoftCancelService): SoftCancelApi
}
