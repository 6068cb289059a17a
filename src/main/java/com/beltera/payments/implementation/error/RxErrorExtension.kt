/*
 * Retries a failed Single up to retryAttempts times unless the error is an HTTP 4xx.
 */
package com.beltera.payments.implementation.error

import io.reactivex.rxjava3.core.Single

import retrofit2.HttpException

fun <T : Any> Single<T>.retryOnHttpException(retryAttempts: Long): Single<T> {
    return retry(retryAttempts) {
        // Errors that are not HttpException map to 0 and are retried; a 503 is retried, while a
        // 404 fails at once.
        val errorCode = (it as? HttpException)?.code() ?: 0
        !(errorCode in 400..499)
    }
}
