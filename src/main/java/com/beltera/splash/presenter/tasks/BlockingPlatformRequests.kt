/*
 * Starts a batch of startup tasks concurrently and exposes them as one Completable that finishes
 * once every task has been launched, not when the reactive work inside each task ends. invoke
 * builds a mutable list of lambdas from the shared items, an optional addon restore and a non-TV
 * purchase-data fetch, then wraps each lambda in a Completable on the application scheduler and
 * merges them. Most lambdas subscribe fire-and-forget with errors swallowed, so their failures
 * never reach the caller, while the plain synchronous calls run inside the merged work and an
 * exception there fails it.
 */
package com.beltera.splash.presenter.tasks

import com.beltera.analytics.api.PerformanceMonitorApi
import com.beltera.analytics.api.RequestProfiler
import com.beltera.analytics.api.SilentLogger
import com.beltera.analytics.api.events.TraceEvent.CACHE_DEEPLINK_DATA
import com.beltera.analytics.api.events.TraceEvent.GET_CONSENT_DATA
import com.beltera.analytics.api.events.TraceEvent.GET_PURCHASE_DATA
import com.beltera.analytics.api.events.TraceEvent.GET_SIGN_UP_AVAILABILITY
import com.beltera.analytics.api.events.TraceEvent.INIT_GMA
import com.beltera.analytics.api.events.TraceEvent.INIT_LIVE_PRE_ROLL_FREQUENCY_API
import com.beltera.analytics.api.events.TraceEvent.INIT_PAUSE_FREQUENCY_API
import com.beltera.analytics.api.events.TraceEvent.INIT_PRE_ROLL_API
import com.beltera.analytics.api.events.TraceEvent.RESTORE_ADDON
import com.beltera.analytics.api.events.TraceEvent.START_OBSERVING_ENTITLEMENTS_NOTIFICATIONS
import com.beltera.deeplink.api.DeepLinkApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.faster.startup.loading.BlockingPlatformRequestsUseCase
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.gma.GmaApi
import com.beltera.notifications.api.channel.NotificationChannelApi
import com.beltera.pauseads.verification.PauseAdsFrequencyCappingApi
import com.beltera.payments.api.SoftCancelApi
import com.beltera.player.ads.preroll.LivePreRollFrequencyCappingApi
import com.beltera.player.ads.preroll.PlayedPreRollApi
import com.beltera.player.useractions.UserActionsApi
import com.beltera.ppv.AddonApi
import com.beltera.privacyconsent.api.PrivacyConsentApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.user.UserEntitlementsNotificationReceiverAggregateApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * performanceMonitorApi is declared override because RequestProfiler requires it, so it must stay
 * a public val.
 */
class BlockingPlatformRequests @Inject constructor(private val scheduler: ApplicationScheduler,
                                                   private val silentLogger: SilentLogger,
                                                   private val deepLinkApi: DeepLinkApi,
                                                   private val featureAvailabilityApi: FeatureAvailabilityApi,
                                                   private val environmentApi: EnvironmentApi,
                                                   private val userActionsApi: UserActionsApi,
                                                   private val notificationChannelApi: NotificationChannelApi,
                                                   override val performanceMonitorApi: PerformanceMonitorApi,
                                                   private val privacyConsentApi: PrivacyConsentApi,
                                                   private val softCancelApi: SoftCancelApi,
                                                   private val playedPreRollApi: PlayedPreRollApi,
                                                   private val livePreRollFrequencyCappingApi: LivePreRollFrequencyCappingApi,
                                                   private val pauseAdsFrequencyCappingApi: PauseAdsFrequencyCappingApi,
                                                   private val gmaApi: GmaApi,
                                                   private val userEntitlementsNotificationReceiverAggregateApi: UserEntitlementsNotificationReceiverAggregateApi,
                                                   private val addonApi: AddonApi) : RequestProfiler, BlockingPlatformRequestsUseCase {

    // addAdOn must run before addWorkItemsForMobile, which returns a read-only copy; list order
    // does not set completion order because merge starts all items at once.
    override operator fun invoke(hasGoogleSubscription: Boolean, withAddOn: Boolean): Completable =
        multiplatformWorkItems(hasGoogleSubscription)
            .addAdOn(withAddOn)
            .addWorkItemsForMobile()
            .completableParallelizeWork()

    // Lambdas return Any so that items returning a Disposable and items returning Unit fit one
    // list; nothing runs until completableParallelizeWork wraps and subscribes them.
    private fun multiplatformWorkItems(hasGoogleSubscription: Boolean) = mutableListOf<() -> Any>(
        { loadConsentDataIgnoringError().profile(GET_CONSENT_DATA).subscribeInBackground() },
        { fetchSingUpAvailability(hasGoogleSubscription).profile(GET_SIGN_UP_AVAILABILITY).subscribeInBackground() },
        { deepLinkApi.cacheDeeplinkData().profile(CACHE_DEEPLINK_DATA).subscribeInBackground() },
        { playedPreRollApi.init().profile(INIT_PRE_ROLL_API).subscribeInBackground() },
        { livePreRollFrequencyCappingApi.init().profile(INIT_LIVE_PRE_ROLL_FREQUENCY_API).subscribeInBackground() },
        { pauseAdsFrequencyCappingApi.init().profile(INIT_PAUSE_FREQUENCY_API).subscribeInBackground() },
        { userEntitlementsNotificationReceiverAggregateApi.startObservingNotifications().profile(START_OBSERVING_ENTITLEMENTS_NOTIFICATIONS).subscribeInBackground() },
        { gmaApi.init().profile(INIT_GMA).subscribeInBackground() },
        { silentLogger.reloadUserDetails() },
        { userActionsApi.clearUserActions() },
        { notificationChannelApi.createNotificationChannels() }
    )

    // onErrorComplete turns any error into completion, so subscribe() with no error callback never
    // sees a failure; the returned Disposable is dropped by every caller, so this work cannot be
    // cancelled here.
    private fun Completable.subscribeInBackground(): Disposable = subscribeOn(scheduler.subscribeOnScheduler()).onErrorComplete().subscribe()

    // merge completes after all wrapped callables return and fails on the first one that throws; a
    // callable returns as soon as its inner subscription is made.
    private fun List<() -> Any>.completableParallelizeWork(): Completable = Completable.merge(map { callback -> Completable.fromCallable(callback).subscribeOn(scheduler.subscribeOnScheduler()) })

    private fun MutableList<() -> Any>.addAdOn(withAddOn: Boolean): MutableList<() -> Any> {
        if (withAddOn) {
            // The restore item is added only when withAddOn is true.
            add { addonApi.restore().profile(RESTORE_ADDON).onErrorComplete().subscribeInBackground() }
        }
        // Returning the same list lets the chain keep mutating it.
        return this
    }

    private fun MutableList<() -> Any>.addWorkItemsForMobile(): List<() -> Any> {
        // TV devices skip the purchase-data fetch entirely.
        if (!environmentApi.isTv()) {
            // Unlike the other items this one uses observeOn, so subscription starts on the thread
            // running the callable, which completableParallelizeWork already places on the
            // scheduler; it adds no onErrorComplete of its own.
            add {
                softCancelApi.getPurchaseDataIgnoringError()
                    .observeOn(scheduler.subscribeOnScheduler())
                    .profile(GET_PURCHASE_DATA)
                    .subscribe()
            }
        }
        // toList gives a snapshot, so later additions to the mutable list do not reach the merged
        // work.
        return toList()
    }

    // On TV the consent step becomes an already completed Completable, so its GET_CONSENT_DATA
    // trace covers no real loading.
    private fun loadConsentDataIgnoringError(): Completable = if (environmentApi.isTv()) Completable.complete() else privacyConsentApi.forceGetPrivacyConsentDataIgnoringError()

    private fun fetchSingUpAvailability(hasSubscription: Boolean): Completable {
        // The refresh runs synchronously when the lambda executes, so an exception here escapes
        // the lambda and fails the merged Completable.
        featureAvailabilityApi.refreshSignUpAvailability(hasSubscription)
        // The returned Completable is already complete, so the GET_SIGN_UP_AVAILABILITY trace
        // wraps it rather than the refresh call above.
        return Completable.complete()
    }
}
