/*
 * Binds SharedPrefPrivacyConsentCleaner as the single app-wide PrivacyConsentCleanerPreferences,
 * so every class that injects the interface shares one instance.
 */
package com.beltera.privacyconsent.implementation.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SharedPrefPrivacyConsentCleanerModule {

    @Binds
    @Singleton
    fun bindPrivacyConsentCleanerPreferences(sharedPrefPrivacyConsentCleaner: SharedPrefPrivacyConsentCleaner): PrivacyConsentCleanerPreferences
}
