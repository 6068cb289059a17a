/*
 * Binds PrivacyConsentAnalyticsSenderService as the PrivacyConsentAnalyticsSenderApi for the whole
 * app, so every class that injects it shares one instance of the sender.
 */
package com.beltera.privacyconsent.implementation.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PrivacyConsentAnalyticsSenderServiceModule {

    @Binds
    @Singleton
    fun bindPrivacyConsentAnalyticsSenderApi(privacyConsentAnalyticsSenderService: PrivacyConsentAnalyticsSenderService): PrivacyConsentAnalyticsSenderApi
}
