/*
 * Resolves each dynamic catalogue rails entry into a DynamicCatalogueRails, loading every linked
 * rail through ContentfulDataClient as typed content and then tagging it. Each upstream collection
 * becomes one list, emitted downstream in entry order. Rails are fetched one at a time, so one
 * emission waits on every load.
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.dynamicrails.DynamicCatalogueRails
import com.beltera.contentfulclient.models.dynamicrails.DynamicCatalogueRailsEntry
import com.beltera.contentfulclient.models.dynamicrails.DynamicRail
import com.beltera.contentfulclient.models.dynamicrails.MerchandiseRail
import com.beltera.contentfulclient.models.dynamicrails.ReBreather
import com.beltera.contentfulclient.models.dynamicrails.ReBreatherV2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class DynamicRailsFilterCollector(
    private val downstream: FlowCollector<List<DynamicCatalogueRails>>,
    private val client: ContentfulDataClient,
    private val locale: String
) : FlowCollector<Collection<DynamicCatalogueRailsEntry>> {

    override suspend fun emit(value: Collection<DynamicCatalogueRailsEntry>) {
        val resultList = mutableListOf<DynamicCatalogueRails>()
        value.forEach { dynamicCatalogueRailsEntry ->

            val platform = dynamicCatalogueRailsEntry.platform
            val includeIds = dynamicCatalogueRailsEntry.includeIds
            val excludeIds = dynamicCatalogueRailsEntry.excludeIds
            val orderIds = dynamicCatalogueRailsEntry.orderIds
            val entries = dynamicCatalogueRailsEntry.rails
            // A null rails list stays null rather than becoming an empty list, and platform and
            // the id lists are copied as they are.
            if (entries == null) {
                resultList.add(DynamicCatalogueRails(platform, includeIds, excludeIds, orderIds, null))
            } else {
                val railsList = mutableListOf<DynamicRail>()
                for (entry in entries) {
                    val id = entry.id()

                    // Each rail entry is loaded as its typed content; the entry's first tag becomes the rail's tag
                    val clazz = when (entry.contentType().id()) {
                        "CatalogueReBreather" -> ReBreather::class.java
                        "CatalogueReBreatherV2" -> ReBreatherV2::class.java
                        else -> MerchandiseRail::class.java
                    }

                    // first() suspends until the content flow emits once and then stops collecting
                    // it; the cast throws if the loaded object is not a DynamicRail. For example,
                    // the id "CatalogueReBreatherV2" loads ReBreatherV2, and any unlisted id loads
                    // MerchandiseRail.
                    val dynamicRail = client.getContentTypeBasedContent(clazz, id, locale).first() as DynamicRail
                    // An entry with no tags leaves the rail's tag null.
                    dynamicRail.tag = entry.metadata().tags.firstOrNull()?.id()
                    railsList.add(dynamicRail)
                }
                resultList.add(DynamicCatalogueRails(platform, includeIds, excludeIds, orderIds, railsList))
            }
        }
        // Emits a new copy, so resultList itself is never handed downstream.
        downstream.emit(resultList.toMutableList())
    }
}
