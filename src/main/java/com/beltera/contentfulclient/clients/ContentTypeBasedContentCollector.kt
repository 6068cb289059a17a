/*
 * Passes each collection's only element downstream; single() throws if the collection is empty or
 * larger.
 */
package com.beltera.contentfulclient.clients

import kotlinx.coroutines.flow.FlowCollector

internal class ContentTypeBasedContentCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<Collection<T>> {
    override suspend fun emit(value: Collection<T>) {
        downstream.emit(value.single())
    }
}
