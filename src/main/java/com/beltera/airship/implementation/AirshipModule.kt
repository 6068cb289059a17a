/*
 * A Hilt module in the singleton component that builds the SDK config options and notification
 * providers and binds the concrete Airship, AirshipProvider and destroyer to their interfaces, one
 * shared instance each.
 */
package com.beltera.airship.implementation

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import android.app.Application
import com.beltera.airship.api.AirshipApi
import com.beltera.airship.api.AirshipProviderApi
import com.beltera.airship.implementation.configuration.AirshipConfiguration
import com.beltera.keymoments.api.KeyMomentsPushApi
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.push.notifications.AirshipNotificationProvider
import com.urbanairship.push.notifications.NotificationProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class AirshipModule {

    /**
     * AirshipConfiguration fills a fresh AirshipConfigOptions.Builder; these options feed both the
     * notification provider below and take-off in AirshipProvider.
     */
    @Singleton
    @Provides
    fun providesAirshipConfigOptions(application: Application, configuration: AirshipConfiguration) =
        configuration.getAirshipConfigOptions(application, AirshipConfigOptions.Builder())

    @Singleton
    @Provides
    fun providesAirshipNotificationProviderAdapter(application: Application, configOptions: AirshipConfigOptions) =
        AirshipNotificationProvider(application, configOptions)

    /**
     * Wraps the SDK's default provider together with KeyMomentsPushApi; the result is the
     * NotificationProvider that Airship installs on the push manager.
     */
    @Singleton
    @Provides
    fun providesNotificationProvider(airshipNotificationProvider: AirshipNotificationProvider, keyMomentsPushApi: KeyMomentsPushApi): NotificationProvider =
        DaznNotificationProvider(airshipNotificationProvider, keyMomentsPushApi)

    @Singleton
    @Provides
    fun providesAirshipDestroyerProvider(): AirshipDestroyerApi = AirshipDestroyer()

    @Provides
    @Singleton
    fun providesAirship(airship: Airship): AirshipApi = airship

    @Provides
    @Singleton
    fun providesAirshipProviderApi(airshipProvider: AirshipProvider): AirshipProviderApi = airshipProvider
}
