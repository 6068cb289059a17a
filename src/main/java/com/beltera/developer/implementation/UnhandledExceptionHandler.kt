/*
 * Reports an error to the calling thread's uncaught-exception handler, which on the JVM falls back
 * to the thread group and then the default handler. The method returns normally instead of
 * rethrowing.
 */
package com.beltera.developer.implementation

import com.beltera.developer.api.UnhandledExceptionHandlerApi

import javax.inject.Inject

/**
 * Hands the error to the current thread's uncaught exception handler, as RxJava does when no error
 * handler is set.
 */
class UnhandledExceptionHandler @Inject constructor() : UnhandledExceptionHandlerApi {

    override fun handleUnhandledException(throwable: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, throwable)
    }
}
