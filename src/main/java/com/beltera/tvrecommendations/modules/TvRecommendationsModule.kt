/*
 * Binds each recommendation service interface to its implementation as an app-wide singleton, so
 * every consumer shares one instance of each. Providers depend on one another: SessionApi needs
 * DeviceApi, while RailsApi, ImagesApi and StartupApi all take SessionApi. The Retrofit interfaces
 * come from NetworkModule, and Dagger works out the construction order from these parameters.
 */
package com.beltera.tvrecommendations.modules

import android.content.Context
import android.content.SharedPreferences
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.tvrecommendations.services.deeplink.DeepLinkApi
import com.beltera.tvrecommendations.services.deeplink.DeepLinkService
import com.beltera.tvrecommendations.services.device.DeviceApi
import com.beltera.tvrecommendations.services.device.DeviceService
import com.beltera.tvrecommendations.services.environment.EnvironmentApi
import com.beltera.tvrecommendations.services.environment.EnvironmentService
import com.beltera.tvrecommendations.services.images.ImagesApi
import com.beltera.tvrecommendations.services.images.ImagesService
import com.beltera.tvrecommendations.services.rails.RailsApi
import com.beltera.tvrecommendations.services.rails.RailsRetrofitApi
import com.beltera.tvrecommendations.services.rails.RailsService
import com.beltera.tvrecommendations.services.rails.converter.TileConverter
import com.beltera.tvrecommendations.services.session.SessionApi
import com.beltera.tvrecommendations.services.session.SessionService
import com.beltera.tvrecommendations.services.startup.StartupApi
import com.beltera.tvrecommendations.services.startup.StartupCacheApi
import com.beltera.tvrecommendations.services.startup.StartupCacheService
import com.beltera.tvrecommendations.services.startup.StartupRetrofitApi
import com.beltera.tvrecommendations.services.startup.StartupService
import com.beltera.tvrecommendations.services.tvpreferences.TvPreferencesApi
import com.beltera.tvrecommendations.services.tvpreferences.TvPreferencesService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Singleton
import kotlin.random.Random

@InstallIn(SingletonComponent::class)
@Module
open class TvRecommendationsModule {

    @Provides
    @Singleton
    fun provideRandom(): Random = Random

    @Provides
    @Singleton
    fun provideTvPreferencesApi(
        sharedPreferences: SharedPreferences,
    ): TvPreferencesApi {
        return TvPreferencesService(sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideSessionApi(
        deviceApi: DeviceApi,
        localPreferencesApi: LocalPreferencesApi,
    ): SessionApi {
        return SessionService(deviceApi, localPreferencesApi)
    }

    @Provides
    @Singleton
    fun provideEnvironmentApi(): EnvironmentApi {
        return EnvironmentService()
    }

    @Provides
    @Singleton
    fun provideRailsApi(
        sessionApi: SessionApi,
        railsRetrofitApi: RailsRetrofitApi,
        tileConverter: TileConverter,
    ): RailsApi {
        // The constructor argument order differs from this method's parameter order: the Retrofit
        // API comes first, then the session, then the converter.
        return RailsService(railsRetrofitApi, sessionApi, tileConverter)
    }

    @Provides
    @Singleton
    fun provideImagesApi(
        sessionApi: SessionApi,
        deviceApi: DeviceApi,
    ): ImagesApi {
        return ImagesService(sessionApi, deviceApi)
    }

    @Provides
    @Singleton
    fun provideStartupApi(
        sessionApi: SessionApi,
        startupRetrofitApi: StartupRetrofitApi,
        environmentApi: EnvironmentApi,
        startupCacheApi: StartupCacheApi,
        random: Random,
    ): StartupApi {
        // StartupService receives Schedulers.io(), the shared I/O thread pool, as a constructor
        // argument instead of choosing a scheduler itself.
        return StartupService(startupRetrofitApi, sessionApi, environmentApi, startupCacheApi, random, Schedulers.io())
    }

    @Provides
    @Singleton
    fun provideDeepLinkApi(): DeepLinkApi {
        return DeepLinkService()
    }

    @Provides
    @Singleton
    fun provideDeviceApi(@ApplicationContext context: Context): DeviceApi {
        return DeviceService(context)
    }

    @Provides
    @Singleton
    fun provideTileConverter(): TileConverter {
        return TileConverter()
    }

    @Provides
    @Singleton
    fun provideStartupCacheApi(
        startupCacheService: StartupCacheService,
    ): StartupCacheApi {
        // Returns the StartupCacheService instance Dagger supplies, only exposing it as
        // StartupCacheApi; Dagger must therefore be able to construct StartupCacheService on its
        // own.
        return startupCacheService
    }
}
