/*
 * Internal Hilt module binding AddonEntitlementApi to AddonEntitlementService, so a single
 * application-wide instance answers every AddonEntitlementApi injection.
 */
package com.beltera.ppv

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface AddonEntitlementServiceModule {

    @Binds
    @Singleton
    fun bindAddonEntitlementApi(addonEntitlementService: AddonEntitlementService): AddonEntitlementApi
}
