/*
 * Turns a flow of ContentfulCommonGroup collections into a flow of CommonGroupData lists. Each
 * collect call runs the source again and hands its emissions to a CommonGroupDataCollector, which
 * is built with the downstream collector, the client and the locale.
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.common.CommonGroupData
import com.beltera.contentfulclient.models.common.ContentfulCommonGroup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommonGroupDataFlow(
    private val source: Flow<Collection<ContentfulCommonGroup>>,
    private val client: ContentfulDataClient,
    private val locale: String
) : Flow<List<CommonGroupData>> {
    override suspend fun collect(collector: FlowCollector<List<CommonGroupData>>) {
        // A new collector is created on every collect, so separate subscribers never share
        // collector state.
        source.collect(
            CommonGroupDataCollector(
                downstream = collector,
                client = client,
                locale = locale
            )
        )
    }
}
