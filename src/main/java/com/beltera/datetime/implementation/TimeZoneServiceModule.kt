/*
 * TimeZoneService answers for the public TimeZoneApi; @Singleton makes one instance serve the
 * whole app.
 */
package com.beltera.datetime.implementation

import com.beltera.datetime.api.TimeZoneApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface TimeZoneServiceModule {

    @Binds
    @Singleton
    fun bindTimeZoneApi(timeZoneService: TimeZoneService): TimeZoneApi
}
