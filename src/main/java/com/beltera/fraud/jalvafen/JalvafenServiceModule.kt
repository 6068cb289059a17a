/*
 * Binds JalvafenApi to a singleton JalvafenService, so the whole app works through one shared
 * instance.
 */
package com.beltera.fraud.jalvafen

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface JalvafenServiceModule {

    @Binds
    @Singleton
    fun bindJalvafenApi(jalvafenService: JalvafenService): JalvafenApi
}
