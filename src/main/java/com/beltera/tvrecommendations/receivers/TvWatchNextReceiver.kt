/*
 * Keeps the Watch Next row update work scheduled in response to device boot, program
 * initialization, package replacement and the app's own start actions. Each accepted broadcast
 * keeps one periodic UpdateWatchNextRowWorker job in place. The immediate action and package
 * replacement also enqueue a one-off run. Below Android O both steps do nothing, so broadcasts are
 * accepted but no work is queued.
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
import com.beltera.tvrecommendations.workers.UpdateWatchNextRowWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class TvWatchNextReceiver : Hilt_TvWatchNextReceiver() {

    @Inject
    lateinit var workManager: WorkManager

    companion object {
        private const val START_TV_WATCH_NEXT_IMMEDIATE = "com.beltera.TV_WATCH_NEXT_START_IMMEDIATE"
        private const val START_TV_WATCH_NEXT_LISTENING = "com.beltera.TV_WATCH_NEXT_START"
        private const val UPDATE_WATCH_NEXT_ROW_NAME = "UpdateWatchNextRow"
        private const val UPDATE_WATCH_NEXT_ROW_IMMEDIATE_NAME = "UpdateWatchNextRowImmediate"

        /**
         * Sends an explicit broadcast that triggers a one-off run plus the periodic schedule, on
         * Android O and later only.
         */
        fun startImmediate(context: Context) {
            val intent = Intent(
                context,
                TvWatchNextReceiver::class.java
            )
            intent.action = START_TV_WATCH_NEXT_IMMEDIATE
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
        // Uses exact comparison; shouldReloadDataImmediately only sees actions that pass this
        // test, so its suffix checks act as equality.
        return action?.run {
            this == Intent.ACTION_BOOT_COMPLETED ||
                this == TvContract.ACTION_INITIALIZE_PROGRAMS ||
                this == START_TV_WATCH_NEXT_LISTENING ||
                this == START_TV_WATCH_NEXT_IMMEDIATE ||
                this == Intent.ACTION_MY_PACKAGE_REPLACED
        } ?: false
    }

    private fun shouldReloadDataImmediately(intent: Intent) = intent.action?.run {
        endsWith(START_TV_WATCH_NEXT_IMMEDIATE) ||
            endsWith(Intent.ACTION_MY_PACKAGE_REPLACED)
    } ?: false

    /**
     * KEEP leaves an existing periodic job in place; the when has no else branch, so nothing is
     * scheduled below Android O.
     */
    private fun scheduleRecommendationsUpdate() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                workManager.enqueueUniquePeriodicWork(
                    UPDATE_WATCH_NEXT_ROW_NAME,
                    ExistingPeriodicWorkPolicy.KEEP,
                    UpdateWatchNextRowWorker.periodicWorkRequest
                )
        }
    }

    /**
     * REPLACE cancels an unfinished immediate run so that the newest request is the one that
     * executes.
     */
    private fun runRecommendationsUpdate() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                workManager.enqueueUniqueWork(
                    UPDATE_WATCH_NEXT_ROW_IMMEDIATE_NAME,
                    ExistingWorkPolicy.REPLACE,
                    UpdateWatchNextRowWorker.oneTimeWorkRequest
                )
        }
    }
}
