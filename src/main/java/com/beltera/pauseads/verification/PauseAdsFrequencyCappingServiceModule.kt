/*
 * PauseAdsFrequencyCappingApi resolves to one PauseAdsFrequencyCappingService shared for the
 * application's lifetime, so any state it keeps is shared as well.
 */
package com.beltera.pauseads.verification

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PauseAdsFrequencyCappingServiceModule {

    @Binds
    @Singleton
    fun bindPauseAdsFrequencyCappingApi(pauseAdsFrequencyCappingService: PauseAdsFrequencyCappingService): PauseAdsFrequencyCappingApi
}
