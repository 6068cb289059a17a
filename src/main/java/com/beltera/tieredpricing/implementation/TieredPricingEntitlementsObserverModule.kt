/*
 * Registers TieredPricingEntitlementsObserver in two multibound sets, one of
 * UserProfileDiffObserver and one of TokenEntitlementsObserver, so whatever iterates those sets
 * reaches this observer under either interface.
 */
package com.beltera.tieredpricing.implementation

import com.beltera.session.api.api.services.userprofile.UserProfileDiffObserver
import com.beltera.session.api.token.TokenEntitlementsObserver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface TieredPricingEntitlementsObserverModule {

    @Binds
    @IntoSet
    fun bindUserProfileDiffObserverIntoSet(tieredPricingEntitlementsObserver: TieredPricingEntitlementsObserver): UserProfileDiffObserver

    /**
     * This binding adds no scope, so whether both set entries are the same object depends on the
     * observer class's own scope.
     */
    @Binds
    @IntoSet
    fun bindTokenEntitlementsObserverIntoSet(tieredPricingEntitlementsObserver: TieredPricingEntitlementsObserver): TokenEntitlementsObserver
}
