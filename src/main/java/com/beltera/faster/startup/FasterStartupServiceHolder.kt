/*
 * Singleton front that binds FasterStartupAndroidService and forwards each API call to the
 * instance stored on the application object. The Single form of bindService stores that instance.
 * The callback form reuses it when present and otherwise opens a new binding. Until an instance is
 * stored, queries return defaults (false, a subject holding NO_CACHE, Single.just(false)) and
 * commands are dropped, so callers must bind first to get real behaviour.
 */
package com.beltera.faster.startup

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.beltera.faster.startup.application.FasterStartupApplication
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FasterStartupServiceHolder @Inject constructor(
    private val appInterface: FasterStartupApplication
) : FasterStartupRunServiceApi<FasterStartupAndroidServiceApi>, FasterStartupAndroidServiceApi {

    /**
     * Fallback for loadingTaskState before binding; as a BehaviorSubject seeded with NO_CACHE,
     * each new subscriber immediately receives NO_CACHE.
     */
    private val defaultNoCacheSubject = BehaviorSubject.create<TaskState>().apply { onNext(TaskState.NO_CACHE) }

    /**
     * The instance is cached on appInterface so later calls take the fast path; the disconnect
     * callback is empty, so the reference is not cleared here.
     */
    override fun bindService(): Single<FasterStartupAndroidServiceApi> = Single.create { emitter ->
        bindService({ result ->
            appInterface.fasterStartupAndroidService = result
            emitter.onSuccess(result)
        }, {})
    }

    override fun bindService(onConnected: (FasterStartupAndroidServiceApi) -> Unit, onDisconnected: () -> Unit) {
        // Fast path: a stored instance is handed over synchronously and no new binding is made.
        appInterface.fasterStartupAndroidService?.run {
            onConnected(this)
            return
        }

        val connection = object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, binder: IBinder) {
                // The cast expects the local binder of FasterStartupAndroidService; any other
                // binder throws ClassCastException.
                onConnected((binder as FasterStartupAndroidService.LocalBinder).getService())
            }

            override fun onServiceDisconnected(className: ComponentName) {
                onDisconnected()
            }
        }
        // BIND_AUTO_CREATE creates the service if it is not already running.
        with(appInterface.androidApplication()) {
            bindService(Intent(this, FasterStartupAndroidService::class.java), connection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Reports false whenever no service is stored.
     */
    override fun isFasterStartup(): Boolean =
        appInterface.fasterStartupAndroidService?.isFasterStartup() ?: false

    override fun splashScreenStartedFasterStartup(fasterStartup: Boolean) {
        appInterface.fasterStartupAndroidService?.splashScreenStartedFasterStartup(fasterStartup)
    }

    override fun loadingTaskState(): BehaviorSubject<TaskState> =
        appInterface.fasterStartupAndroidService?.loadingTaskState() ?: defaultNoCacheSubject

    override fun startCachingData() {
        appInterface.fasterStartupAndroidService?.startCachingData()
    }

    override fun startRefreshingCachedData() {
        appInterface.fasterStartupAndroidService?.startRefreshingCachedData()
    }

    /**
     * Without a bound service nothing is cleared, and the result is false.
     */
    override fun clearCache(): Single<Boolean> = appInterface.fasterStartupAndroidService?.clearCache() ?: Single.just(false)

    override fun initBlockingRequestsInBackground(loginData: LoginData) {
        appInterface.fasterStartupAndroidService?.initBlockingRequestsInBackground(loginData)
    }
}
