/*
 * Serves as the base Application for the TV app: its injected fields supply the services that
 * onCreate starts and that the interface methods hand out to other modules. Startup runs in a
 * fixed order in onCreate and ends with the faster-startup hook, after the activity tracking
 * callbacks are in place. The font, the Glide loader factory, the connection-error factory and the
 * WorkManager configuration are all served from injected instances, so each of them needs
 * injection to have finished before it is asked for.
 */
package com.beltera.tvapp

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.beltera.developer.LeakCanaryApi
import com.beltera.developer.api.TimberApi
import com.beltera.extensions.doNothing
import com.beltera.faster.startup.FasterStartupAndroidServiceApi
import com.beltera.faster.startup.FasterStartupRunServiceApi
import com.beltera.faster.startup.application.FasterStartupApplication
import com.beltera.font.api.ui.font.DaznRegionFont
import com.beltera.font.api.ui.font.DaznRegionFontProvider
import com.beltera.images.api.GlideModuleInjector
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.lifecycle.LifecycleNotifierApi
import com.beltera.offlinestate.implementation.connectionerror.ConnectionErrorDelegateFactory
import com.beltera.offlinestate.implementation.connectionerror.ConnectionErrorViewInjector
import com.beltera.session.api.MigrationApi
import com.beltera.tvapp.presentation.common.TvActivityProvider
import com.beltera.tvrecommendations.RecommendationsApi
import com.fullstory.FS
import java.io.InputStream
import javax.inject.Inject

@Suppress("INACCESSIBLE_TYPE")
abstract class AbstractDaznApplication : MultiDexApplication(), Configuration.Provider,
    DaznRegionFontProvider, GlideModuleInjector, ConnectionErrorViewInjector, FasterStartupApplication {


    @Inject
    lateinit var timberApi: TimberApi
    @Inject
    lateinit var workerFactory: HiltWorkerFactory
    @Inject
    lateinit var daznRegionFontProvider: DaznRegionFontProvider
    @Inject
    lateinit var migrationApi: MigrationApi
    @Inject
    lateinit var leakCanaryApi: LeakCanaryApi
    @Inject
    lateinit var glideModelLoaderFactory: ModelLoaderFactory<ImageUrlSpecification, InputStream>
    @Inject
    lateinit var connectionDelegateFactory: ConnectionErrorDelegateFactory
    @Inject
    lateinit var recommendations: RecommendationsApi
    @Inject
    lateinit var lifecycleNotifierApi: LifecycleNotifierApi
    @Inject
    override lateinit var fasterStartupRunService: FasterStartupRunServiceApi<FasterStartupAndroidServiceApi>

    /**
     * Starts as null; nothing in this class assigns it.
     */
    override var fasterStartupAndroidService: FasterStartupAndroidServiceApi? = null


    override fun onCreateFasterStartup() {
        // The qualified super call selects the default body from FasterStartupApplication.
        super<FasterStartupApplication>.onCreateFasterStartup()
    }

    override fun onCreate() {
        // Logging is set up first, and the activity callbacks are registered before
        // onCreateFasterStartup, so activities created from then on are reported to
        // TvActivityProvider.
        super.onCreate()
        timberApi.initialize()
        migrationApi.migrateDeviceGuid()
        recommendations.registerOnSharedPreferenceChangeListener(this)
        leakCanaryApi.initialize(this)
        // Observing the process lifecycle gives lifecycleNotifierApi app-wide foreground and
        // background transitions rather than per-activity ones.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleNotifierApi)
        setActivityProvider()
        onCreateFasterStartup()
    }

    /**
     * A new Configuration is built on each read; the Hilt worker factory lets WorkManager
     * construct workers with injected dependencies.
     */
    override val workManagerConfiguration: Configuration get() {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory).build()
    }

    override fun getRegionFont(): DaznRegionFont = daznRegionFontProvider.getRegionFont()

    override fun getGlideModuleFactory(): ModelLoaderFactory<ImageUrlSpecification, InputStream> {
        return glideModelLoaderFactory
    }

    override fun getConnectionErrorDelegateFactory(): ConnectionErrorDelegateFactory =
        connectionDelegateFactory

    /**
     * Registers one callback object per call, and onCreate calls it once. Only creation and
     * destruction are forwarded, so TvActivityProvider sees each activity come and go while the
     * other lifecycle events are ignored.
     */
    fun setActivityProvider() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                TvActivityProvider.onActivityCreated(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                doNothing()
            }

            override fun onActivityResumed(activity: Activity) {
                doNothing()
            }

            override fun onActivityPaused(activity: Activity) {
                doNothing()
            }

            override fun onActivityStopped(activity: Activity) {
                doNothing()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                doNothing()
            }

            override fun onActivityDestroyed(activity: Activity) {
                TvActivityProvider.onActivityDestroyed(activity)
            }
        })
    }

    override fun androidApplication(): Application {
        return this
    }

    override fun attachBaseContext(context: Context?) {
        // FS.init gets the base context before the superclass attaches it.
        FS.init(this, context)
        super.attachBaseContext(context)
    }
}
