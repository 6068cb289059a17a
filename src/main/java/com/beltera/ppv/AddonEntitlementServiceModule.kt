package com.beltera.ppv

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface AddonEntitlementServiceModule {

    @Binds
    fun bindAddonEntitlementApi(addonEntitlementService: AddonEntitlementService): AddonEntitlementApi
}
