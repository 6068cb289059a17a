/*
 * Contract for fetching subscription types for TV; it suspends, so callers need a coroutine.
 */
package com.beltera.subscriptiontypeselector.api.repository

import com.beltera.subscriptiontypeselector.api.model.ContentfulSubscriptionType

interface ContentfulSubscriptionTypesApi {
    suspend fun getContentfulSubscriptionTypesForTv(): List<ContentfulSubscriptionType>
}
