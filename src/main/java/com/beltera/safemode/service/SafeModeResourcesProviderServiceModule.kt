/*
 * Makes SafeModeResourcesProviderService the app-wide SafeModeResourcesProviderApi. The @Singleton
 * binding in the application component means Hilt creates it once and every caller shares it.
 */
package com.beltera.safemode.service

import com.beltera.safemode.api.SafeModeResourcesProviderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SafeModeResourcesProviderServiceModule {

    @Binds
    @Singleton
    fun bindSafeModeResourcesProviderApi(safeModeResourcesProviderService: SafeModeResourcesProviderService): SafeModeResourcesProviderApi
}
