/*
 * Turns a broadcast into one background job that clears channel data. clear() sends an explicit
 * broadcast with a custom action to this receiver. onReceive accepts only that action and enqueues
 * ClearChannelDataWorker under a fixed unique name, so a repeated request replaces a pending one
 * instead of queuing a copy.
 */
package com.beltera.tvrecommendations.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.beltera.tvrecommendations.workers.ClearChannelDataWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class ClearDataReceiver : Hilt_ClearDataReceiver() {

    @Inject
    lateinit var workManager: WorkManager

    companion object {
        private const val WORK_NAME = "ClearChannelData"
        private const val CLEAR_SYSTEM_DATA = "com.beltera.CLEAR_SYSTEM_DATA"

        fun clear(context: Context) {
            val intent = Intent(
                context,
                ClearDataReceiver::class.java
            )
            // onReceive ignores every action except this one.
            intent.action = CLEAR_SYSTEM_DATA
            context.sendBroadcast(intent)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (isIntentActionSupported(intent.action)) runDataClear()
    }

    private fun isIntentActionSupported(action: String?): Boolean {
        return action != null && action == CLEAR_SYSTEM_DATA
    }

    private fun runDataClear() {
        // REPLACE cancels any unfinished work with this name and enqueues the new request.
        workManager.enqueueUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            ClearChannelDataWorker.oneTimeWorkRequest
        )
    }
}
