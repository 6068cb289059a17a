/*
 * Binds the bundle service class to its API interface as one application-wide instance. With
 * @Singleton, Dagger builds it once and hands the same object to every injection point, singletons
 * included.
 */
package com.beltera.signup.implementation.payments.presentation

import com.beltera.signup.api.NFLGamePassBundleApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NFLGamePassBundleServiceModule {

    @Binds
    @Singleton
    fun bindNFLGamePassBundleApi(nFLGamePassBundleService: NFLGamePassBundleService): NFLGamePassBundleApi
}
