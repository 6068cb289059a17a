/*
 * Installs a process-wide RxJava error handler at most once per instance, then routes each error
 * it receives. Undeliverable wrappers are unwrapped to their cause. I/O, socket and interruption
 * errors are recorded to New Relic as handled exceptions, and everything else goes to the injected
 * unhandled-exception handler.
 */
package com.beltera.developer.implementation

import androidx.annotation.VisibleForTesting

import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.developer.api.RxJavaErrorHandlerApi
import com.beltera.developer.api.UnhandledExceptionHandlerApi

import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.io.IOException
import java.net.SocketException

import javax.inject.Inject

class RxJavaErrorHandler @Inject constructor(
    private val newRelicApi: NewRelicApi,
    private val unhandledExceptionHandlerApi: UnhandledExceptionHandlerApi
) : RxJavaErrorHandlerApi {

    /**
     * Tracks installation for this instance only; RxJavaPlugins keeps a single global handler, and
     * each set replaces the previous one.
     */
    private var isSet = false

    override fun overrideDefaultErrorHandler() {
        if (isSet) return
        isSet = true

        RxJavaPlugins.setErrorHandler(::handleError)
    }

    @VisibleForTesting
    fun handleError(throwable: Throwable) {
        // For example, an UndeliverableException wrapping an IOException is logged silently, while
        // one with no cause is routed as itself to the unhandled handler.
        val cause: Throwable = when (throwable) {
            is UndeliverableException -> throwable.cause ?: throwable
            else -> throwable
        }
        when {
            cause is IOException || cause is SocketException || cause is InterruptedException ->
                silentLog(cause)

            cause is NullPointerException || cause is IllegalArgumentException || cause is IllegalStateException ->
                handleUnhandledException(cause)

            else -> handleUnhandledException(cause)
        }
    }

    private fun silentLog(throwable: Throwable) {
        (throwable as? Exception)?.let(newRelicApi::recordHandledException)
    }

    private fun handleUnhandledException(throwable: Throwable) {
        unhandledExceptionHandlerApi.handleUnhandledException(throwable)
    }
}
