/*
 * Exposes socket traffic as batches of typed PubbyResponse values, with default methods that
 * narrow a stream to chosen rooms. A Factory creates an adapter for a given class and lets the
 * caller adjust the GsonBuilder first.
 */
package com.beltera.pubby.api

import com.beltera.pubby.api.pojo.PubbyResponse
import com.google.gson.GsonBuilder

import io.reactivex.rxjava3.core.Flowable

interface PubbyMessageAdapter<T> {

    interface Factory {
        /**
         * withCustomGson defaults to a no-op, so callers pass it only when they need to tweak the
         * builder.
         */
        fun <T> create(clazz: Class<T>, withCustomGson: (GsonBuilder) -> Unit = {}): PubbyMessageAdapter<T>
    }

    fun observeOnSocketMessages(): Flowable<List<PubbyResponse<T>>>

    /**
     * Keeps only responses whose room matches a name in pubbyRooms and drops batches left empty.
     * For example, a batch with rooms a, b and c checked against [a] emits [a], while a batch
     * holding only b emits nothing. An empty pubbyRooms list suppresses every emission.
     */
    fun observeOnSocketMessagesForRooms(pubbyRooms: List<PubbyRoomData>): Flowable<List<PubbyResponse<T>>> = observeOnSocketMessages()
        .map<List<PubbyResponse<T>>> { messages ->
            val receivedMessages = mutableListOf<PubbyResponse<T>>()
            messages.forEach { message ->
                val filteredRooms = pubbyRooms.map(PubbyRoomData::room)
                if (filteredRooms.contains(message.room)) {
                    receivedMessages.add(message)
                }
            }
            receivedMessages
        }
        .filter { it.isNotEmpty() }

    fun observeOnSocketMessagesForRooms(vararg pubbyRooms: PubbyRoomData): Flowable<List<PubbyResponse<T>>> =
        observeOnSocketMessagesForRooms(pubbyRooms.asList())
}
