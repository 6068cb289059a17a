/*
 * Wraps a request built by a factory so that an unauthorized failure leads to a token renewal and
 * one rebuilt attempt. The factory runs once up front and again only after renewToken emits, so
 * each attempt subscribes to a fresh source. Only first-attempt errors are checked or logged, and
 * a failure of the renewal or of the second attempt reaches the caller unchanged.
 */
package com.beltera.session.api.token

import com.beltera.analytics.api.SilentLogger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class UnauthorizedTokenRenewalUseCase @Inject constructor(
    private val tokenRenewalApi: TokenRenewalApi,
    private val silentLogger: SilentLogger
) {

    // On an unauthorized error, renews the token and runs the completable once more; other errors are logged and passed on.
    fun retryWhenBadToken(completableFactory: () -> Completable) = completableFactory()
        .onErrorResumeNext { error ->
            if (error.isUnauthorized()) {
                // The renewal's emitted value is discarded, and if the renewal errors the factory
                // is not called again.
                tokenRenewalApi.renewToken()
                    .flatMapCompletable { completableFactory() }
            } else {
                silentLogger.logError(error)
                Completable.error(error)
            }
        }

    // Same as retryWhenBadToken for a Single, with callbacks for the outcome of each attempt.
    fun <T : Any> retryWhenBadTokenSingle(
        onFirstAttemptSuccess: () -> Unit = {},
        onSecondAttemptSuccess: () -> Unit = {},
        onFirstAttemptFailure: () -> Unit = {},
        onSecondAttemptFailure: (Throwable) -> Unit = {},
        singleFactory: () -> Single<T>
    ) = singleFactory()
        .doOnSuccess { onFirstAttemptSuccess() }
        .onErrorResumeNext { error ->
            if (error.isUnauthorized()) {
                // Runs inside the resume lambda, before the renewal is subscribed.
                onFirstAttemptFailure()
                tokenRenewalApi.renewToken()
                    .flatMap {
                        // onSecondAttemptFailure sees only this attempt's errors, not a renewal
                        // failure.
                        singleFactory()
                            .doOnError { throwable -> onSecondAttemptFailure(throwable) }
                            .doOnSuccess { onSecondAttemptSuccess() }
                    }
            } else {
                silentLogger.logError(error)
                Single.error(error)
            }
        }
}
