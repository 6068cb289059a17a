/*
 * Retries a Single once after renewing the token on an HTTP 401; any other error is logged and
 * re-emitted.
 */
@file:JvmName("TokenRenewalExtensionsKt")

package com.beltera.session.api.token

import com.beltera.analytics.api.SilentLogger

import io.reactivex.rxjava3.core.Single

import retrofit2.HttpException

fun <T : Any> Single<T>.retryWhenBadToken(tokenRenewalApi: TokenRenewalApi, silentLogger: SilentLogger): Single<T> {
    return this.onErrorResumeNext {
        if (it.isUnauthorized()) {
            // Resubscribes to the unwrapped source and ignores the new LoginData, so a second 401
            // fails without another renewal.
            tokenRenewalApi.renewToken().flatMap { this }
        } else {
            silentLogger.logError(it)
            Single.error(it)
        }
    }
}

 fun Throwable.isUnauthorized() = (this is HttpException && this.code() == 401)
