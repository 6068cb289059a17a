/*
 * Supplies application-wide objects to the Hilt graph: system services taken from the Application,
 * fixed build and version values, coroutine dispatchers, a configured Gson and a few small
 * objects. Several bindings share a plain type and are told apart only by @Named strings or a
 * qualifier annotation, so a consumer must request the exact name, such as @Named("IO") for
 * Dispatchers.IO. Most providers are @Singleton, so Hilt calls each of them at most once per
 * application.
 */
package com.beltera.tvapp

import android.app.Application
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.media.AudioManager
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import com.beltera.base.Converters
import com.beltera.network.HeaderProvider
import com.beltera.network.HttpHeaderType
import com.beltera.services.sql.ApplicationDirQualifier
import com.beltera.ui.ToolbarTitleUpdateCallback
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Suppress("TooManyFunctions")
@Module
@InstallIn(SingletonComponent::class)
class CommonAppModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(application: Application): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(application)
    }

    /**
     * VersionCode comes from BuildConfig, while IsDebug, ExoPlayerVersion and VersionName below
     * are fixed literals that have to be edited by hand.
     */
    @Suppress("SwallowedException")
    @Singleton
    @Named("VersionCode")
    @Provides
    fun providesVersionCode(): Int =
        BuildConfig.VERSION_CODE

    @Suppress("SwallowedException")
    @Singleton
    @Named("IsDebug")
    @Provides
    fun providesIsDebug(): Boolean =
        false

    @Suppress("SwallowedException")
    @Singleton
    @Named("ExoPlayerVersion")
    @Provides
    fun providesExoPlayerVersion(): String =
        "2.18.1"

    @Suppress("SwallowedException")
    @Singleton
    @Named("VersionName")
    @Provides
    fun providesVersionName(): String =
        "2.16.1"

    /**
     * All three dispatchers have the CoroutineDispatcher type, so the IO, Default and Main names
     * are the only thing that selects among them.
     */
    @Singleton
    @Named("IO")
    @Provides
    fun providesIOCoroutineDispatcher(): CoroutineDispatcher =
        Dispatchers.IO

    @Singleton
    @Named("Default")
    @Provides
    fun providesDefaultCoroutineDispatcher(): CoroutineDispatcher =
        Dispatchers.Default

    @Singleton
    @Named("Main")
    @Provides
    fun providesMainCoroutineDispatcher(): CoroutineDispatcher =
        Dispatchers.Main

    @Suppress("SwallowedException")
    @Provides
    @Singleton
    fun providesConnectivityManager(application: Application): ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager


    @Provides
    @Singleton
    fun provideNotificationManager(
        @ApplicationContext context: Context
    ): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


    /**
     * The qualifier separates this String from the unqualified user-agent String bound below.
     */
    @Provides
    @Singleton
    @ApplicationDirQualifier
    fun providesApplicationDir(application: Application): String = application.applicationInfo.dataDir

    @Suppress("SE")
    @Provides
    @Singleton
    fun provideContentResolver(application: Application): ContentResolver = application.contentResolver

    @Provides
    @Singleton
    fun provideNotificationManagerCompat(@ApplicationContext context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    @Provides
    @Singleton
    fun provideWindowManager(application: Application): WindowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    @Provides
    @Singleton
    fun provideResources(application: Application): Resources = application.resources

    /**
     * Binds ToolbarTitleUpdateCallback to an implementation that ignores title updates.
     */
    @Provides
    @Singleton
    fun provideToolbarTitleUpdateCallback(): ToolbarTitleUpdateCallback = EmptyToolbarTitleUpdateCallback()

    /**
     * This binding is unqualified, so every plain String injection receives the USER_AGENT header
     * value, read from HeaderProvider once when the singleton is first built.
     */
    @Provides
    @Singleton
    fun provideDaznUserAgent(headerProvider: HeaderProvider): String = headerProvider.provideOf(HttpHeaderType.USER_AGENT).value

    @Suppress("SQ")
    @Provides
    @Singleton
    fun provideAudioManager(application: Application): AudioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Not scoped, so Hilt calls getInstance on every injection; GoogleApiAvailability.getInstance
     * itself returns one shared object.
     */
    @Provides
    fun providesGoogleApiAvailability(): GoogleApiAvailability = GoogleApiAvailability.getInstance()

    /**
     * Converters.registerOffsetDateTime is applied to the builder before create, and the resulting
     * Gson is shared across the app.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .also {
            Converters.registerOffsetDateTime(it)
        }
        .create()

    @Provides
    @Singleton
    fun providesAppSetIdClient(
        @ApplicationContext context: Context
    ): AppSetIdClient = AppSet.getClient(context)
}
