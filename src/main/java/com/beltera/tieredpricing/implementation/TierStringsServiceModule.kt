/*
 * Binds TierStringsService as the single app-wide TierStringsApi, so every consumer of tier
 * strings shares one service instance.
 */
package com.beltera.tieredpricing.implementation

import com.beltera.tieredpricing.api.TierStringsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TierStringsServiceModule {

    @Binds
    @Singleton
    fun bindTierStringsApi(tierStringsService: TierStringsService): TierStringsApi
}
