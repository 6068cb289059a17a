package com.beltera.privacypolicy.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PrivacyPolicyAnalyticsSenderModule {

    @Binds
    fun bindPrivacyPolicyAnalyticsSenderApi(privacyPolicyAnalyticsSender: PrivacyPolicyAnalyticsSender): PrivacyPolicyAnalyticsSenderApi
}
