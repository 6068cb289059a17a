/*
 * Starts or stops the AppsFlyer SDK to follow marketing consent. observeConsentAndStartSdk
 * subscribes to the consent stream through the scheduler, keyed by the given subscriber, and each
 * value starts or stops the SDK. detachAppsFlyerSubscriber disposes that subscription.
 */
package com.beltera.analytics.implementation.appsflyer

import android.app.Activity
import com.appsflyer.AppsFlyerLib
import com.beltera.analytics.api.MarketingConsentChangesSubscriber
import com.beltera.analytics.api.appsflyer.AppsFlyerStarterDelegate
import com.beltera.extensions.log
import com.beltera.scheduler.ApplicationScheduler
import java.lang.ref.WeakReference
import javax.inject.Inject

class StartAppsFlyerSdk @Inject constructor(
    activity: Activity,
    private val scheduler: ApplicationScheduler,
    private val marketingConsentChangesSubscriber: MarketingConsentChangesSubscriber,
    private val appsFlyerLibrary: AppsFlyerLib
) : AppsFlyerStarterDelegate {

    /**
     * Held weakly so this object does not keep the activity alive, and once the activity is gone,
     * consent values are ignored.
     */
    private val weakActivity = WeakReference(activity)

    override fun observeConsentAndStartSdk(subscriber: Any) {
        scheduler.schedule(
            marketingConsentChangesSubscriber.observeMarketingConsentStatus(),
            { handleMarketingConsentChange(it) },
            { it.log() },
            subscriber
        )
    }

    override fun detachAppsFlyerSubscriber(subscriber: Any) {
        scheduler.disposeFor(subscriber)
    }

    fun handleMarketingConsentChange(enabled: Boolean) {
        weakActivity.get()?.let { activity ->
            if (enabled) {
                // A stopped SDK must have its stopped state cleared with stop(false) before start
                // takes effect.
                if (appsFlyerLibrary.isStopped) {
                    appsFlyerLibrary.stop(false, activity)
                }
                appsFlyerLibrary.start(activity)
            } else {
                // stop(true) halts SDK tracking when consent is withdrawn.
                appsFlyerLibrary.stop(true, activity)
            }
        }
    }
}
