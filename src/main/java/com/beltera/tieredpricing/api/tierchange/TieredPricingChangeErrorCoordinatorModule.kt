/*
 * Binds TieredPricingChangeErrorCoordinator as the TieredPricingChangeErrorCoordinatorApi in the
 * activity component, so anything injected within that activity's graph can request the interface.
 */
package com.beltera.tieredpricing.api.tierchange

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface TieredPricingChangeErrorCoordinatorModule {

    @Binds
    fun bindTieredPricingChangeErrorCoordinatorApi(tieredPricingChangeErrorCoordinator: TieredPricingChangeErrorCoordinator): TieredPricingChangeErrorCoordinatorApi
}
