package com.beltera.developer.api

/**
 * Only the first call installs a handler; later calls keep it unchanged.
 */
interface RxJavaErrorHandlerApi {
    /**
     * Sets custom RxJava error handler if not set yet.
     */
    fun overrideDefaultErrorHandler()
}
