/*
 * Runs a Single under a time limit and retries it once: after renewing the token on an
 * unauthorized error, or directly after a timeout. Other errors are logged and passed on. A
 * factory is taken so each attempt gets a new request, and optional callbacks report each
 * attempt's result.
 */
package com.beltera.session.api.token

import com.beltera.analytics.api.SilentLogger
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class UnauthorizedTokenRenewalWithTimeoutUseCase @Inject constructor(
        private val tokenRenewalApi: TokenRenewalApi,
        private val silentLogger: SilentLogger
) {

    fun <T : Any> retryWhenBadTokenOrTimeoutSingle(onFirstAttemptSuccess: () -> Unit = {},
                                           onSecondAttemptSuccess: () -> Unit = {},
                                           onFirstAttemptFailure: () -> Unit = {},
                                           onSecondAttemptFailure: (Throwable) -> Unit = {},
                                           networkCallTimeoutInMillis: Long = DEFAULT_TIMEOUT,
                                           singleFactory: () -> Single<T>
    ): Single<T> {
        // onFirstAttemptSuccess sits before onErrorResumeNext, so it fires only when the first
        // attempt succeeds, never after a retry.
        return singleFactory()
                .timeout(networkCallTimeoutInMillis, TimeUnit.MILLISECONDS)
                .doOnSuccess { onFirstAttemptSuccess() }
                .onErrorResumeNext { error ->
                    if (error.isUnauthorized()) {
                        onFirstAttemptFailure()
                        // The retry runs only after renewal succeeds. A renewal error is emitted
                        // without calling onSecondAttemptFailure, because that doOnError is inside
                        // flatMap.
                        tokenRenewalApi.renewToken()
                                .flatMap {
                                    singleFactory()
                                            .doOnError(onSecondAttemptFailure)
                                            .doOnSuccess { onSecondAttemptSuccess() }
                                }
                    } else if (error.isTimeout()) {
                        onFirstAttemptFailure()

                        // The retry gets the same time limit. A second TimeoutException reaches
                        // onSecondAttemptFailure and is emitted without logging or another retry.
                        singleFactory()
                                .timeout(networkCallTimeoutInMillis, TimeUnit.MILLISECONDS)
                                .doOnError(onSecondAttemptFailure)
                                .doOnSuccess { onSecondAttemptSuccess() }

                    } else {
                        // not a bad token or a timeout, just log this exception and pass it further
                        silentLogger.logError(error)
                        Single.error(error)
                    }
                }
    }

    private fun Throwable.isTimeout(): Boolean = this is TimeoutException

    companion object {
        /**
         * Milliseconds, so 5000 gives each attempt five seconds.
         */
        private const val DEFAULT_TIMEOUT = 5000L
    }
}
