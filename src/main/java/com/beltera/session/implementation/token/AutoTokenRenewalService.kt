/*
 * Timer-based renewal that starts AutoTokenRenewalIntentService every 15 minutes.
 * ApplicationScheduler holds the interval subscription, keyed by this instance.
 */
package com.beltera.session.implementation.token

import android.content.Context
import android.content.Intent

import com.beltera.extensions.doNothing
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.AutoTokenRenewalApi

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Flowable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class AutoTokenRenewalService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val scheduler: ApplicationScheduler
) : AutoTokenRenewalApi {

    override fun scheduleAutoTokenRefresh() {
        // Disposing first keeps repeated calls from stacking several intervals.
        cancelExistingTokenRenewalFutureTasks()
        scheduleTokenDefaultPeriodicRenewal()
    }

    override fun cancelExistingTokenRenewalFutureTasks() {
        scheduler.disposeFor(this)
    }

    private fun scheduleTokenDefaultPeriodicRenewal() {
        // The first tick comes 15 minutes after scheduling, then every 15 minutes. Errors are
        // ignored.
        val startLater = Flowable.interval(15, 15, TimeUnit.MINUTES, scheduler.timerScheduler())
        scheduler.schedule(startLater, {
            startAutoRenewalTokenService()
        }, {
            doNothing()
        }, this)
    }

    private fun startAutoRenewalTokenService() {
        val intent = Intent(context, AutoTokenRenewalIntentService::class.java)
        // Each tick starts the service again, which runs the use case once for this intent.
        context.startService(intent)
    }

    companion object
}
