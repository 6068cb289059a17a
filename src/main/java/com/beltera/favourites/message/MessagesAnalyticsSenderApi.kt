/*
 * Exposes one no-argument operation, markUsage, to the analytics sender's callers.
 */
package com.beltera.favourites.message

interface MessagesAnalyticsSenderApi {
    fun markUsage()
}
