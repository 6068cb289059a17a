/*
 * Binds PpvEventStartDateFormatterApi to PpvEventStartDateFormatter, scoped @Singleton in
 * SingletonComponent, so one formatter instance serves every injection site.
 */
package com.beltera.ppv.eventdate

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PpvEventStartDateFormatterModule {

    @Binds
    @Singleton
    fun bindPpvEventStartDateFormatterApi(ppvEventStartDateFormatter: PpvEventStartDateFormatter): PpvEventStartDateFormatterApi
}
