/*
 * Hilt module that answers every request for AddonStringsApi with AddonStringsService.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.AddonStringsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AddonStringsServiceModule {

    @Binds
    @Singleton
    fun bindAddonStringsApi(addonStringsService: AddonStringsService): AddonStringsApi
}
