/*
 * Binds DisplayMetricsProvider as the single DisplayMetricsProviderApi in the application
 * component, so every consumer reads metrics through the same instance.
 */
package com.beltera.capabilities

import com.beltera.device.capabilities.api.DisplayMetricsProviderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DisplayMetricsProviderModule {

    @Binds
    @Singleton
    fun bindDisplayMetricsProviderApi(displayMetricsProvider: DisplayMetricsProvider): DisplayMetricsProviderApi
}
