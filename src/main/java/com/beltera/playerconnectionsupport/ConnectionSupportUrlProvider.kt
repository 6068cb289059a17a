package com.beltera.playerconnectionsupport

/**
 * Declares class responsible for providing the connection support link.
 **/
interface ConnectionSupportUrlProvider {
    /**
     * Returns the link for the connection support entry point.
     */
    fun provideUrl(): String
}
