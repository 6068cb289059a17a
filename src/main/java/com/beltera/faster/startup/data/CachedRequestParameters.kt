/*
 * Declares a group id and a parameter string for a cached request.
 */
package com.beltera.faster.startup.data

interface CachedRequestParameters {
    fun groupId(): String
    fun params(): String
}
