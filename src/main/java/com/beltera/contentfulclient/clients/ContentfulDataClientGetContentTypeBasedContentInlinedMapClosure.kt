/*
 * Turns a flow of one-element collections into a flow of those elements, via
 * ContentTypeBasedContentCollector.
 */
package com.beltera.contentfulclient.clients

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ContentTypeBasedContentFlow<T>(private val upstream: Flow<Collection<T>>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {

        upstream.collect(ContentTypeBasedContentCollector(collector))
    }
}
