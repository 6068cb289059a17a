/*
 * Binds PrivacyConsentCleanerService as the app-wide PrivacyConsentCleanerApi, so all callers
 * reach the same single instance through the interface.
 */
package com.beltera.privacyconsent.implementation.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PrivacyConsentCleanerServiceModule {

    @Binds
    @Singleton
    fun bindPrivacyConsentCleanerApi(privacyConsentCleanerService: PrivacyConsentCleanerService): PrivacyConsentCleanerApi
}
