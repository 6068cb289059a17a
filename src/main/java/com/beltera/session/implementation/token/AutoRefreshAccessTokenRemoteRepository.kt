/*
 * Schedules token renewal through WorkManager. Periodic renewal is unique work under one name. It
 * is enqueued only when a stored login token exists, and it is cancelled by that same name. A
 * one-time renewal carries a boolean input flag so that the worker forwards its outcome to the
 * result API.
 */
package com.beltera.session.implementation.token

import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.token.AutoRefreshAccessTokenRepository

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Passed as the repeat interval, not as a delay. With the 5-minute flex, each run falls in the
 * last 5 minutes of every 15-minute period. 15 minutes is WorkManager's minimum periodic interval.
 */
private const val INITIAL_DELAY_IN_MINUTES = 15L
private const val FLEX_IN_MINUTES = 5L
private const val WORKER_NAME = "ACCESS_TOKEN_AUTO_REFRESH"

@Singleton
class AutoRefreshAccessTokenRemoteRepository @Inject constructor(
    private val workManager: WorkManager,
    private val localPreferencesApi: LocalPreferencesApi
) : AutoRefreshAccessTokenRepository {

    override fun startAutomaticTokenRefresh() {
        val token = localPreferencesApi.getLoginDataSynchronously().token
        // Without a stored token there is nothing to renew, so nothing is scheduled.
        if (token.isNotEmpty()) {
            val periodicWorkRequest = PeriodicWorkRequestBuilder<AutoRefreshAccessTokenWorker>(
                INITIAL_DELAY_IN_MINUTES,
                TimeUnit.MINUTES,
                FLEX_IN_MINUTES,
                TimeUnit.MINUTES
            ).build()

            workManager.enqueueUniquePeriodicWork(
                WORKER_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                periodicWorkRequest
            )
        }
    }

    override fun stopAutomaticTokenRefresh() {
        workManager.cancelUniqueWork(WORKER_NAME)
    }

    override fun startOneTimeTokenRefresh() {
        val oneTimeWorkRequest = OneTimeWorkRequestBuilder<AutoRefreshAccessTokenWorker>()
            .setInputData(createOutputData())
            .build()

        // Plain enqueue, not unique work, so each call queues a separate run.
        workManager.enqueue(oneTimeWorkRequest)
    }

    private fun createOutputData() = Data.Builder()
        .putBoolean(WORK_REQUEST_REASON_KEY, true)
        .build()

    companion object {
        // Must equal the key read by AutoRefreshAccessTokenWorker, which declares its own copy.
        private const val WORK_REQUEST_REASON_KEY = "REAL_TIME_SIGN_OUT_WORK"
    }
}
