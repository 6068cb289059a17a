/*
 * Wraps a flow of rail-entry collections so that DynamicRailsFilterCollector turns each collection
 * into one list of rails, which is emitted to the collector.
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.dynamicrails.DynamicCatalogueRails
import com.beltera.contentfulclient.models.dynamicrails.DynamicCatalogueRailsEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DynamicRailsFilterFlow(
    private val upstream: Flow<Collection<DynamicCatalogueRailsEntry>>,
    private val client: ContentfulDataClient,
    private val locale: String
) : Flow<List<DynamicCatalogueRails>> {

    override suspend fun collect(collector: FlowCollector<List<DynamicCatalogueRails>>) {
       // Each call to collect starts a new collection of upstream, with a fresh filter collector.
       upstream.collect(DynamicRailsFilterCollector(collector, client, locale))
    }
}
