/*
 * Tells Hilt that wherever DocomoPinPairAnalyticsSenderApi is injected it gets
 * DocomoPinPairAnalyticsSender. Because the binding is @Singleton in SingletonComponent, one
 * instance is created and shared for the application's lifetime.
 */
package com.beltera.authorization.implementation.services.analytics

import com.beltera.authorization.api.analytics.DocomoPinPairAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DocomoPinPairAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindDocomoPinPairAnalyticsSenderApi(docomoPinPairAnalyticsSender: DocomoPinPairAnalyticsSender): DocomoPinPairAnalyticsSenderApi
}
