/*
 * Copies a CompletableDeferred's outcome into a CompletableFuture when invoked as a completion
 * callback, so the future gets the same value or failure.
 */
package com.beltera.payments.implementation.offers

import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.CompletableDeferred

class OffersServiceAsCompletableFutureClosure<T> constructor(val future: CompletableFuture<T>, val deferred: CompletableDeferred<T>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        try {
            future.complete(deferred.getCompleted()) // will fail if deferred was completed with exception
        } catch (e: Exception) {
            future.completeExceptionally(e)
        }
    }
}
