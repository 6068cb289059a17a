/*
 * Decides at startup whether the app runs from cached content or the network, and publishes its
 * progress as TaskState values through a BehaviorSubject that starts at NO_CACHE. The splash
 * screen calls splashScreenStartedFasterStartup to load cached rails into memory or reset to
 * NO_CACHE. startRefreshingCachedData then runs downloadOnlineNewContent, which fetches startup
 * data, then featurevisor, resource strings, user profile and rails in parallel, then reloads the
 * in-memory rails and stores metadata. startCachingData fills the cache when there is none. The
 * shared isFasterStartup flag decides whether the REFRESH_TASK_* progress states are emitted, and
 * it is cleared when a download completes or fails.
 */
package com.beltera.faster.startup

import com.beltera.extensions.doNothing
import com.beltera.extensions.log
import com.beltera.faster.startup.BackgroundRefreshTask.FEATUREVISOR
import com.beltera.faster.startup.BackgroundRefreshTask.RESOURCE_STRINGS
import com.beltera.faster.startup.BackgroundRefreshTask.STARTUP
import com.beltera.faster.startup.TaskState.CACHED_DATA_AVAILABLE
import com.beltera.faster.startup.TaskState.CACHE_CREATED
import com.beltera.faster.startup.TaskState.CREATING_CACHE
import com.beltera.faster.startup.TaskState.LOADING_FROM_CACHE_FAILED
import com.beltera.faster.startup.TaskState.LOADING_FROM_CACHE_SUCCESS
import com.beltera.faster.startup.TaskState.NO_CACHE
import com.beltera.faster.startup.TaskState.REFRESH_TASK_FAILED
import com.beltera.faster.startup.TaskState.REFRESH_TASK_NEXT_STEP
import com.beltera.faster.startup.TaskState.REFRESH_TASK_STARTED
import com.beltera.faster.startup.TaskState.REFRESH_TASK_SUCCESS
import com.beltera.faster.startup.cached.FasterStartupCachedFeed
import com.beltera.faster.startup.data.FasterStartupMetaDataApi
import com.beltera.faster.startup.loading.BlockingPlatformRequestsUseCase
import com.beltera.faster.startup.loading.LoadingUseCase
import com.beltera.faster.startup.logger.CachedLogger
import com.beltera.network.cache.CacheApi
import com.beltera.payments.SignInWithGoogleApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.scheduler.emitErrorIfOccurred
import com.beltera.scheduler.parallelizeWithResult
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named

class FasterStartupService @Inject constructor(private val railsHandler: RailsHandlerApi,
                                               @Named("online") private val onlineUseCase: LoadingUseCase,
                                               private val cacheApi: CacheApi,
                                               private val fasterStartupMetaDataProvider: FasterStartupMetaDataApi,
                                               private val schedulers: ApplicationScheduler,
                                               private val blockingPlatformRequests: BlockingPlatformRequestsUseCase,
                                               private val signInWithGoogle: SignInWithGoogleApi) :
    FasterStartupAndroidServiceApi {

    /**
     * Set by splashScreenStartedFasterStartup. The download's callbacks read it at run time, so a
     * change made while a download is running still affects that download's later emissions.
     */
    internal var isFasterStartup = false

    /**
     * Seeding with NO_CACHE gives every new subscriber a current value at once. It also keeps
     * startRefreshingCachedData idle until the splash screen reports cached data.
     */
    internal val loadingTaskState: BehaviorSubject<TaskState> = BehaviorSubject.create<TaskState>().apply {
        onNext(NO_CACHE)
    }

    /**
     * Returns the subject itself, so callers can push states as well as observe them.
     */
    override fun loadingTaskState(): BehaviorSubject<TaskState> = loadingTaskState

    /**
     * Each flatMap step runs only after the previous one succeeds. Any error skips the remaining
     * steps and goes straight to the error callback.
     */
    fun downloadOnlineNewContent() {
        println("+++++++++++++:: downloadOnlineNewContent 1")
        // Emitted whatever isFasterStartup is. While this is the current value,
        // splashScreenStartedFasterStartup leaves the state untouched.
        loadingTaskState.onNext(REFRESH_TASK_STARTED)

        // One logger covers the whole chain and records success or failure for STARTUP,
        // FEATUREVISOR and RESOURCE_STRINGS.
        val logger = CachedLogger("Download new content")
        onlineUseCase.loadStartupData()
                .doOnSuccess {
                    logger.markTaskReady(STARTUP)
                    if (isFasterStartup) {
                        // In faster-startup mode, a successful run emits REFRESH_TASK_NEXT_STEP
                        // here and after featurevisor, resource strings and the rails save.
                        loadingTaskState.onNext(REFRESH_TASK_NEXT_STEP)
                    }
                }
                .doOnError { logger.markAsFailed(STARTUP) }
                .subscribeOn(schedulers.subscribeOnScheduler())
                .flatMap {
                    // Featurevisor loading takes the startup data. Its result is mapped back to
                    // that startup data, so the parallel group passes the startup data downstream.
                    onlineUseCase.loadFeaturevisor(it)
                        .map { _ -> it }
                        .doOnSuccess {
                            logger.markTaskReady(FEATUREVISOR)
                            if (isFasterStartup) loadingTaskState.onNext(REFRESH_TASK_NEXT_STEP)
                        }
                        .doOnError { logger.markAsFailed(FEATUREVISOR) }
                        .subscribeOn(schedulers.subscribeOnScheduler())
                        .parallelizeWithResult(
                            schedulers.subscribeOnScheduler(),
                            onlineUseCase.loadResourceStrings(it)
                                .doOnSuccess {
                                    logger.markTaskReady(RESOURCE_STRINGS)
                                    if (isFasterStartup) loadingTaskState.onNext(REFRESH_TASK_NEXT_STEP)
                                }
                                .doOnError { logger.markAsFailed(RESOURCE_STRINGS) },
                            onlineUseCase.loadUserProfile()
                                .map { _ -> it }
                                .doOnSuccess(FasterStartupServiceDownloadOnlineNewContentClosure3x7(logger, this))
                                .doOnError(FasterStartupServiceDownloadOnlineNewContentClosure3x8(logger)),
                            railsHandler.saveRailsFromNetworkToCache(logger)
                                .map(FasterStartupServiceDownloadOnlineNewContentClosure3x9(it))
                                .doOnSuccess {
                                    // The rails save gets the shared logger itself, so this
                                    // callback only reports progress.
                                    if (isFasterStartup) {
                                        loadingTaskState.onNext(REFRESH_TASK_NEXT_STEP)
                                    }
                                }
                        ).emitErrorIfOccurred(true)
                }
                .flatMap { clearInMemoryCache() }
                .flatMap {
                    // The previous step cleared the in-memory rails. Reloading them from the cache
                    // just written means memory now holds the freshly downloaded content.
                    railsHandler.loadRailsIntoMemoryFromCache(CachedLogger("Download new content - load rails into memory:"))
                        .doOnSuccess(FasterStartupServiceDownloadOnlineNewContentClosure5x1(this))
                }
                .flatMap {
                    // Set to "CACHED" only after the rails have been reloaded and before the
                    // metadata is stored.
                    FasterStartupCachedFeed.prev = "CACHED"
                    storeMetadata()
                }
                .subscribeOn(schedulers.subscribeOnScheduler())
                .observeOn(schedulers.observeOnScheduler())
                .subscribe(
                    {
                        // The success state is reported only for a faster-startup run. The flag is
                        // then cleared, so later refreshes run without progress states.
                        if (isFasterStartup) {
                            println("+++++++++++++:: downloadOnlineNewContent 2")
                            loadingTaskState.onNext(REFRESH_TASK_SUCCESS)
                        }
                        isFasterStartup = false
                    },
                    {
                        // Failure follows the same rule as success. The error is logged after the
                        // flag has been reset.
                        if (isFasterStartup) {
                            println("+++++++++++++:: downloadOnlineNewContent 3")
                            loadingTaskState.onNext(REFRESH_TASK_FAILED)
                        }
                        isFasterStartup = false
                        it.log()
                    })
    }

    /**
     * Defers the synchronous metadata write until subscription, so it runs on the chain's
     * scheduler and a thrown exception becomes onError. It emits true only after the write
     * returns.
     */
    internal fun storeMetadata(): Single<Boolean> {
        return Single
            .fromCallable {
                fasterStartupMetaDataProvider.storeMetadata()
                true
            }
    }

    /**
     * Uses the same deferred pattern to clear the in-memory rails, so the clearing happens at that
     * point in the chain.
     */
    internal fun clearInMemoryCache(): Single<Boolean> {
        return Single
            .fromCallable {
                railsHandler.clearInMemoryCache()
                true
            }
    }

    /**
     * Clears the metadata before removing the cached files. The Single emits whatever
     * removeAllFiles returns.
     */
    override fun clearCache(): Single<Boolean> = Single
        .fromCallable {
            fasterStartupMetaDataProvider.clearMetaData()
            cacheApi.removeAllFiles()
        }

    override fun isFasterStartup() = isFasterStartup

    override fun splashScreenStartedFasterStartup(fasterStartup: Boolean) {
        isFasterStartup = fasterStartup
        // The flag has already been stored before this early return, so a download in progress
        // picks up the new mode.
        if (loadingTaskState.value == REFRESH_TASK_STARTED) return
        if (fasterStartup) {
            loadingTaskState.onNext(CACHED_DATA_AVAILABLE)
            // Loads the rails without lives from the cache. The state moves from
            // CACHED_DATA_AVAILABLE to LOADING_FROM_CACHE_SUCCESS or LOADING_FROM_CACHE_FAILED.
            railsHandler.loadRailsWithoutLivesIntoMemoryFromCache(CachedLogger("Load rails into memory"))
                .subscribeOn(schedulers.subscribeOnScheduler())
                .observeOn(schedulers.observeOnScheduler())
                .subscribe(
                    { loadingTaskState.onNext(LOADING_FROM_CACHE_SUCCESS) },
                    { loadingTaskState.onNext(LOADING_FROM_CACHE_FAILED) })
        } else {
            loadingTaskState.onNext(NO_CACHE)
        }
    }

    override fun startRefreshingCachedData() {
        // A download starts from any other state, such as CACHED_DATA_AVAILABLE or
        // REFRESH_TASK_FAILED, so a failed refresh can be retried. Nothing starts while a refresh
        // is running, after one has succeeded, or when there is no cache.
        when (loadingTaskState.value) {
            REFRESH_TASK_STARTED, REFRESH_TASK_NEXT_STEP, REFRESH_TASK_SUCCESS, NO_CACHE -> {
                // do nothing
            }
            else -> {
                downloadOnlineNewContent()
            }
        }
    }

    override fun startCachingData() {
        // CACHE_CREATED is emitted only after both the rails save and the metadata write succeed.
        loadingTaskState.onNext(CREATING_CACHE)
        railsHandler.saveRailsFromNetworkToCache(CachedLogger("Caching data"))
            .flatMap { storeMetadata() }
            .subscribeOn(schedulers.subscribeOnScheduler())
            .observeOn(schedulers.observeOnScheduler())
            .subscribe({ loadingTaskState.onNext(CACHE_CREATED) }, FasterStartupServiceStartCachingDataClosure3)
    }

    override fun initBlockingRequestsInBackground(loginData: LoginData) {
        // Looks up the Google subscription for this login, then starts the blocking platform
        // requests with that subscription flag and true. The inner request is subscribed inside
        // doOnSuccess, so it runs on its own and its errors have their own handler rather than
        // reaching the outer subscription.
        signInWithGoogle.ifUserHasGoogleSubscription(loginData)
            .subscribeOn(schedulers.subscribeOnScheduler())
            .observeOn(schedulers.observeOnScheduler())
            .doOnSuccess {
                blockingPlatformRequests.invoke(it.first.hasGoogleSubscription, true)
                    .subscribeOn(schedulers.subscribeOnScheduler())
                    .observeOn(schedulers.observeOnScheduler())
                    .subscribe({ doNothing() }, FasterStartupServiceInitBlockingRequestsInBackgroundClosure1x2)
            }
            .subscribe({ doNothing() }, { it.log() })
    }
}
