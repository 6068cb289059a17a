package com.beltera.developer.api

/**
 * Receives errors that the caller did not classify as expected or recoverable.
 */
interface UnhandledExceptionHandlerApi {
    /**
     * Handles unhandled exceptions using custom implementation.
     */
    fun handleUnhandledException(throwable: Throwable)
}
