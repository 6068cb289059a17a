/*
 * Builds SpeedDatingService by hand from nine injected dependencies instead of leaving its
 * construction to Dagger. As an object module, Dagger calls the provider without creating a module
 * instance.
 */
package com.beltera.schedule.implementation.speeddating.error

import com.beltera.datetime.api.TimeZoneApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.schedule.implementation.speeddating.SpeedDatingService
import com.beltera.schedule.implementation.speeddating.api.SpeedDatingBackendApi
import com.beltera.schedule.implementation.variant.ScheduleVariantApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object SpeedDatingErrorMapperModule {

    @Provides
    fun provideSpeedDatingService(
        speedDatingBackendApi: SpeedDatingBackendApi,
        endpointProviderApi: EndpointProviderApi,
        timeZoneApi: TimeZoneApi,
        errorHandlerApi: ErrorHandlerApi,
        speedDatingErrorMapper: SpeedDatingErrorMapper,
        mobileAnalyticsSender: MobileAnalyticsSender,
        scheduleVariantApi: ScheduleVariantApi,
        localeApi: LocaleApi,
        openBrowseApi: OpenBrowseApi,
    ) = SpeedDatingService(speedDatingBackendApi, endpointProviderApi, timeZoneApi, errorHandlerApi, speedDatingErrorMapper, mobileAnalyticsSender, scheduleVariantApi, localeApi, openBrowseApi)
}
