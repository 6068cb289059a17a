/*
 * Android Service that exposes faster-startup operations to bound clients by passing each call on
 * to an injected FasterStartupService. A client that binds gets a LocalBinder, whose getService
 * returns this instance, so the client calls the service directly. Injection happens in onCreate
 * and must finish before any delegated method runs, because fasterStartupService is lateinit. A
 * start intent that carries the START_REFRESH_TASK extra also triggers a refresh of cached data.
 */
package com.beltera.faster.startup

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.beltera.usersession.api.model.LoginData
import dagger.android.AndroidInjection
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import dagger.hilt.android.migration.OptionalInjectCheck
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

@AndroidEntryPoint(Service::class)
@OptionalInject
class FasterStartupAndroidService : Hilt_FasterStartupAndroidService(), FasterStartupAndroidServiceApi {

    @Inject
    lateinit var fasterStartupService: FasterStartupService

    override fun onCreate() {
        super.onCreate()
        // Fall back to Dagger Android injection when Hilt did not inject this service
        if (!OptionalInjectCheck.wasInjectedByHilt(this)) {
            AndroidInjection.inject(this)
        }
    }

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * Only the presence of the extra is checked, not its value, and a null intent starts no
     * refresh.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val returnValue = super.onStartCommand(intent, flags, startId)
        val startRefreshing = intent?.hasExtra(START_REFRESH_TASK) ?: false
        if (startRefreshing) {
            startRefreshingCachedData()
        }
        return returnValue
    }

    override fun isFasterStartup(): Boolean = fasterStartupService.isFasterStartup()

    override fun splashScreenStartedFasterStartup(fasterStartup: Boolean) {
        fasterStartupService.splashScreenStartedFasterStartup(fasterStartup)
    }

    override fun loadingTaskState(): BehaviorSubject<TaskState> = fasterStartupService.loadingTaskState()

    override fun startCachingData() {
        fasterStartupService.startCachingData()
    }

    override fun startRefreshingCachedData() {
        fasterStartupService.startRefreshingCachedData()
    }

    override fun clearCache(): Single<Boolean> = fasterStartupService.clearCache()

    override fun initBlockingRequestsInBackground(loginData: LoginData) {
        fasterStartupService.initBlockingRequestsInBackground(loginData)
    }

    inner class LocalBinder : Binder() {
        fun getService() = this@FasterStartupAndroidService
    }

    /**
     * JvmField exposes binder as a plain field, and onBind returns this same instance for every
     * bind.
     */
    @JvmField
    val binder = LocalBinder()

    companion object {
        const val START_REFRESH_TASK = "START_REFRESH_TASK"
    }
}
