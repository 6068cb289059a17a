package com.beltera.payments.implementation

import com.beltera.payments.api.AddonStringsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AddonStringsServiceModule {

    @Binds
    fun bindAddonStringsApi(addonStringsService: AddonStringsService): AddonStringsApi
}
