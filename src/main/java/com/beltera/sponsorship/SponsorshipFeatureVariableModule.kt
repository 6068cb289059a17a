package com.beltera.sponsorship

import com.beltera.sponsorship.api.SponsorshipFeatureVariableApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SponsorshipFeatureVariableModule {

    @Binds
    fun bindSponsorshipFeatureVariableApi(sponsorshipFeatureVariable: SponsorshipFeatureVariable): SponsorshipFeatureVariableApi
}
