package com.beltera.freemium.service

import com.beltera.freemium.repositories.NFLSponsorOptimizelyVariablesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface NFLSponsorFeatureVariablesModule {

    @Binds
    fun bindNFLSponsorOptimizelyVariablesApi(nFLSponsorFeatureVariables: NFLSponsorFeatureVariables): NFLSponsorOptimizelyVariablesApi
}
