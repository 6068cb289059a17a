/*
 * Background worker that renews the access token and optionally reports the outcome. The renewal
 * is awaited inside doWork. The result or the thrown error is forwarded to the result API only
 * when the input flag is set. The one-time request sets this flag, while periodic runs carry no
 * input data and discard the outcome.
 */
package com.beltera.session.implementation.token

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.beltera.session.api.token.AccessTokenResultApi
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.usersession.api.model.LoginData

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.rx3.await

@HiltWorker
class AutoRefreshAccessTokenWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val tokenRenewalApi: TokenRenewalApi,
    private val accessTokenResultApi: AccessTokenResultApi
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Read once when the worker is built. If the key is missing, false is used.
     */
    private val shouldSendEvent = inputData.getBoolean(WORK_REQUEST_REASON_KEY, false)

    override suspend fun doWork(): Result {
        try {
            val newToken = tokenRenewalApi.renewTokenFromTV().await()
            shouldUpdateToken(newToken)
        } catch (throwable: Throwable) {
            shouldUpdateError(throwable)
        }

        // Success is returned even after a failure, so WorkManager never retries. A failed
        // periodic renewal just waits for the next period.
        return Result.success()
    }

    private suspend fun shouldUpdateToken(loginData: LoginData) {
        if (shouldSendEvent) {
            accessTokenResultApi.updateResult(loginData)
        }
    }

    private suspend fun shouldUpdateError(throwable: Throwable) {
        if (shouldSendEvent) {
            accessTokenResultApi.updateError(throwable)
        }
    }

    companion object {
        private const val WORK_REQUEST_REASON_KEY = "REAL_TIME_SIGN_OUT_WORK"
    }
}
