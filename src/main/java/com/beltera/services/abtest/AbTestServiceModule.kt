/*
 * Binds AbTestService as AbTestApi with @Singleton, so all callers share one instance for the
 * app's lifetime.
 */
package com.beltera.services.abtest

import com.beltera.featuretoggle.api.abtest.AbTestApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AbTestServiceModule {

    @Binds
    @Singleton
    fun bindAbTestApi(abTestService: AbTestService): AbTestApi
}
