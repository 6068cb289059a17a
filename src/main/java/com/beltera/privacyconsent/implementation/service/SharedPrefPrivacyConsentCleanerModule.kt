package com.beltera.privacyconsent.implementation.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SharedPrefPrivacyConsentCleanerModule {

    @Binds
    fun bindPrivacyConsentCleanerPreferences(sharedPrefPrivacyConsentCleaner: SharedPrefPrivacyConsentCleaner): PrivacyConsentCleanerPreferences
}
