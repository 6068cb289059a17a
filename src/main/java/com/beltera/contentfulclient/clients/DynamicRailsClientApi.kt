/*
 * Declares a suspending source of dynamic catalogue rails for a locale, defaulting to "en",
 * delivered as a flow.
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.dynamicrails.DynamicCatalogueRails
import kotlinx.coroutines.flow.Flow

interface DynamicRailsClientApi {
    suspend fun getDynamicCatalogueRailsEntry(locale: String = "en"): Flow<Collection<DynamicCatalogueRails>>
}
