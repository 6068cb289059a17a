/*
 * Resolves the sponsor feature-variables API to a single implementation instance for the whole
 * app, so every consumer works with the same object.
 */
package com.beltera.freemium.service

import com.beltera.freemium.repositories.NFLSponsorOptimizelyVariablesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NFLSponsorFeatureVariablesModule {

    @Binds
    @Singleton
    fun bindNFLSponsorOptimizelyVariablesApi(nFLSponsorFeatureVariables: NFLSponsorFeatureVariables): NFLSponsorOptimizelyVariablesApi
}
