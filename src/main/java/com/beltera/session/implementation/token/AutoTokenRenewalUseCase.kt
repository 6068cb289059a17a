/*
 * Turns the asynchronous token renewal into a blocking call: execute subscribes, then waits on a
 * latch until the renewal ends in any way.
 */
package com.beltera.session.implementation.token

import com.beltera.session.api.token.AutoTokenRenewalUseCaseContract
import com.beltera.session.api.token.TokenRenewalApi

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.CountDownLatch

import javax.inject.Inject

/**
 * The renewal AutoTokenRenewalIntentService runs: renews the access token on the calling thread (the service's worker
 * thread), so it ends before the service does; the renewal schedules the next automatic one itself, also after a
 * failure. dispose cancels a renewal still running.
 */
class AutoTokenRenewalUseCase @Inject constructor(
    private val tokenRenewalApi: TokenRenewalApi
) : AutoTokenRenewalUseCaseContract.UseCase {

    /**
     * Holds the running renewal so dispose can cancel it; clear leaves the container usable for
     * later execute calls.
     */
    private val renewals = CompositeDisposable()

    override fun execute() {
        val finished = CountDownLatch(1)
        // doFinally counts the latch down on success, error and disposal alike, so await always
        // returns; the empty error handler keeps a failed renewal away from RxJava's global error
        // handler.
        renewals.add(tokenRenewalApi.renewToken().doFinally(finished::countDown).subscribe({}, {}))
        finished.await()
    }

    override fun dispose() {
        renewals.clear()
    }
}
