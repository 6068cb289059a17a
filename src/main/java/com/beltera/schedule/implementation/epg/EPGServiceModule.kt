/*
 * Internal module that makes EPGService the single app-wide EPGApi. @Singleton means Hilt creates
 * it once.
 */
package com.beltera.schedule.implementation.epg

import com.beltera.schedule.api.EPGApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface EPGServiceModule {

    @Binds
    @Singleton
    fun bindEPGApi(ePGService: EPGService): EPGApi
}
