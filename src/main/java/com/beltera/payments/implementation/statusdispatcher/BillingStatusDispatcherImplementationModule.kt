/*
 * Hilt module that supplies BillingStatusDispatcherImplementation wherever BillingStatusDispatcher
 * is injected.
 */
package com.beltera.payments.implementation.statusdispatcher

import com.beltera.payments.api.BillingStatusDispatcher
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface BillingStatusDispatcherImplementationModule {

    @Binds
    @Singleton
    fun bindBillingStatusDispatcher(billingStatusDispatcherImplementation: BillingStatusDispatcherImplementation): BillingStatusDispatcher
}
