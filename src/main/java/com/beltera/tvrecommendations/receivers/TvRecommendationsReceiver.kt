/*
 * Keeps the recommendations update work scheduled in response to these events: device boot,
 * package replacement, the TV system's program-initialization request, and the app's own start
 * actions. Every accepted broadcast ensures a periodic job exists. The immediate action and
 * package replacement also enqueue a one-off run first. Android O and later, or a Fire TV with
 * preview program support, use the channel worker; all other devices use the row worker.
 */
package com.beltera.tvrecommendations.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.tv.TvContract
import android.os.Build
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.beltera.tvrecommendations.services.device.DeviceApi
import com.beltera.tvrecommendations.workers.UpdateRecommendationsChannelWorker
import com.beltera.tvrecommendations.workers.UpdateRecommendationsRowWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class TvRecommendationsReceiver : Hilt_TvRecommendationsReceiver() {

    @Inject
    lateinit var deviceApi: DeviceApi

    @Inject
    lateinit var workManager: WorkManager

    companion object {
        private const val START_TV_RECOMMENDATIONS = "com.beltera.TV_RECOMMENDATIONS_START"
        private const val START_TV_RECOMMENDATIONS_IMMEDIATE = "com.beltera.TV_RECOMMENDATIONS_START_IMEDIATE"
        private const val UPDATE_RECOMMENDATIONS_ROW_NAME = "UpdateRecommendationsRow"
        private const val UPDATE_RECOMMENDATIONS_CHANNEL_NAME = "UpdateRecommendationsChannel"

        /**
         * Sends an explicit broadcast, so only this receiver handles it; it causes both a one-off
         * run and the periodic schedule.
         */
        fun startImmediate(context: Context) {
            val intent = Intent(
                context,
                TvRecommendationsReceiver::class.java
            )
            intent.action = START_TV_RECOMMENDATIONS_IMMEDIATE
            context.sendBroadcast(intent)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (isIntentActionSupported(intent.action)) {
            if (shouldReloadDataImmediately(intent)) runRecommendationsUpdate()
            scheduleRecommendationsUpdate()
        }
    }

    private fun isIntentActionSupported(action: String?): Boolean {
        // Matches by suffix, so any action ending in one of these strings is accepted; a null
        // action is rejected.
        return action?.run {
            endsWith(Intent.ACTION_BOOT_COMPLETED) ||
                endsWith(START_TV_RECOMMENDATIONS) ||
                endsWith(START_TV_RECOMMENDATIONS_IMMEDIATE) ||
                endsWith(TvContract.ACTION_INITIALIZE_PROGRAMS) ||
                endsWith(Intent.ACTION_MY_PACKAGE_REPLACED)
        } ?: false
    }

    /**
     * Boot, program initialization and the plain start action only schedule work, while the
     * immediate action and package replacement also run an update right away.
     */
    private fun shouldReloadDataImmediately(intent: Intent) = intent.action?.run {
        endsWith(START_TV_RECOMMENDATIONS_IMMEDIATE) ||
            endsWith(Intent.ACTION_MY_PACKAGE_REPLACED)
    } ?: false

    /**
     * KEEP leaves an existing periodic job with the same name untouched, so repeated broadcasts do
     * not restart its schedule.
     */
    private fun scheduleRecommendationsUpdate() {
        when {
            // Android O and later, or a Fire TV that supports preview programs, use the channel
            // worker; every other device falls back to the row worker. This check must match the
            // one in runRecommendationsUpdate so both use the same worker type.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ||
                deviceApi.isPreviewProgramSupportedOnFireTv() ->
                workManager.enqueueUniquePeriodicWork(
                    UPDATE_RECOMMENDATIONS_CHANNEL_NAME,
                    ExistingPeriodicWorkPolicy.KEEP,
                    UpdateRecommendationsChannelWorker.periodicWorkRequest
                )
            else -> workManager.enqueueUniquePeriodicWork(
                UPDATE_RECOMMENDATIONS_ROW_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                UpdateRecommendationsRowWorker.periodicWorkRequest
            )
        }
    }

    /**
     * Uses a name separate from the periodic work, such as UpdateRecommendationsChannelImmediate,
     * so the two do not affect each other; REPLACE cancels an unfinished one-off run so that only
     * the newest executes.
     */
    private fun runRecommendationsUpdate() {
        when {
            // Because || short-circuits, isPreviewProgramSupportedOnFireTv is called only below
            // Android O.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ||
                deviceApi.isPreviewProgramSupportedOnFireTv() ->
                workManager.enqueueUniqueWork(
                    "${UPDATE_RECOMMENDATIONS_CHANNEL_NAME}Immediate",
                    ExistingWorkPolicy.REPLACE,
                    UpdateRecommendationsChannelWorker.oneTimeWorkRequest
                )
            else -> workManager.enqueueUniqueWork(
                "${UPDATE_RECOMMENDATIONS_ROW_NAME}Immediate",
                ExistingWorkPolicy.REPLACE,
                UpdateRecommendationsRowWorker.oneTimeWorkRequest
            )
        }
    }
}
