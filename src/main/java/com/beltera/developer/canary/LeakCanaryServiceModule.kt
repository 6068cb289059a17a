/*
 * Binds LeakCanaryService as the single app-wide LeakCanaryApi implementation, shared by every
 * injection point.
 */
package com.beltera.developer.canary

import com.beltera.developer.LeakCanaryApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface LeakCanaryServiceModule {

    @Binds
    @Singleton
    fun bindLeakCanaryApi(leakCanaryService: LeakCanaryService): LeakCanaryApi
}
