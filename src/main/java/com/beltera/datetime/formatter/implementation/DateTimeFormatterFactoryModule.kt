/*
 * Registers the date formatter factory and two DateFormatterApi implementations. Both share one
 * type, so injection sites must pick one by @Named qualifier.
 */
package com.beltera.datetime.formatter.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
interface DateTimeFormatterFactoryModule {

    @Binds
    fun bindDateFormatterFactory(dateTimeFormatterFactory: DateTimeFormatterFactory): DateFormatterApi.Factory

    @Binds
    @Named("RESOURCE_DATE_TIME_FORMATTER")
    fun bindResourceDateFormatter(dateFormatterService: DateFormatterService): DateFormatterApi

    @Binds
    @Named("LOCALE_DATE_TIME_FORMATTER")
    fun bindLocaleDateFormatter(localeDateFormatterService: LocaleDateFormatterService): DateFormatterApi
}
