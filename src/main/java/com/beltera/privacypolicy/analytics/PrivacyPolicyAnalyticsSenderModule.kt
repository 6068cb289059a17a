/*
 * Makes PrivacyPolicyAnalyticsSender the app-wide PrivacyPolicyAnalyticsSenderApi, one instance
 * shared by every injection point of the interface.
 */
package com.beltera.privacypolicy.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PrivacyPolicyAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindPrivacyPolicyAnalyticsSenderApi(privacyPolicyAnalyticsSender: PrivacyPolicyAnalyticsSender): PrivacyPolicyAnalyticsSenderApi
}
