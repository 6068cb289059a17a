/*
 * Hilt module that supplies SponsorshipFeatureVariable wherever SponsorshipFeatureVariableApi is
 * injected.
 */
package com.beltera.sponsorship

import com.beltera.sponsorship.api.SponsorshipFeatureVariableApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SponsorshipFeatureVariableModule {

    @Binds
    @Singleton
    fun bindSponsorshipFeatureVariableApi(sponsorshipFeatureVariable: SponsorshipFeatureVariable): SponsorshipFeatureVariableApi
}
