/*
 * Serves GetUserTierEntitlementSetIdsUseCase with GetTierEntitlementSetIdsForDocomo, the only
 * implementation this binding supplies, so every consumer of the use case gets it.
 */
package com.beltera.session.implementation.token

import com.beltera.session.api.token.GetUserTierEntitlementSetIdsUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetTierEntitlementSetIdsForDocomoModule {

    /**
     * Singleton-scoped, so a single use case instance is shared app-wide.
     */
    @Binds
    @Singleton
    fun bindGetUserTierEntitlementSetIdsUseCase(getTierEntitlementSetIdsForDocomo: GetTierEntitlementSetIdsForDocomo): GetUserTierEntitlementSetIdsUseCase
}
