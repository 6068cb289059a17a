/*
 * Routes every MyOrdersMenuAvailabilityApi injection to MyOrdersMenuAvailability, held once for
 * the app's lifetime.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.MyOrdersMenuAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface MyOrdersMenuAvailabilityModule {

    /**
     * Dagger reads this signature only. Adding a second binding for the same Api type would fail
     * compilation.
     */
    @Binds
    @Singleton
    fun bindMyOrdersMenuAvailabilityApi(myOrdersMenuAvailability: MyOrdersMenuAvailability): MyOrdersMenuAvailabilityApi
}
