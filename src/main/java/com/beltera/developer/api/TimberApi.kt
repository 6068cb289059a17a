package com.beltera.developer.api

/**
 * Sets up logging; call it before relying on any Timber output.
 */
interface TimberApi {

    /**
     * Initializes Timber logging.
     */
    fun initialize()
}
