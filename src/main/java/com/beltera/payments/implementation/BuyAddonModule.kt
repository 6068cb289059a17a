/*
 * Hilt module that supplies BuyAddon wherever BuyAddonUseCase is injected.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.BuyAddonUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface BuyAddonModule {

    @Binds
    @Singleton
    fun bindBuyAddonUseCase(buyAddon: BuyAddon): BuyAddonUseCase
}
