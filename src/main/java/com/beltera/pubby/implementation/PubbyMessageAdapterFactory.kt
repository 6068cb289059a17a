/*
 * Builds typed adapters over the socket manager's stream of raw messages. Each create call
 * configures its own Gson and builds the generic list type at runtime. The returned adapter maps
 * every emitted string through MessageMapper into a list of PubbyResponse objects.
 */
package com.beltera.pubby.implementation

import com.beltera.pubby.api.PubbyMessageAdapter
import com.beltera.pubby.api.PubbySocketManagerApi
import com.beltera.pubby.api.pojo.PubbyResponse
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

internal class PubbyMessageAdapterFactory @Inject constructor(private val pubbySocketManagerApi: PubbySocketManagerApi) :
    PubbyMessageAdapter.Factory {

    override fun <T> create(clazz: Class<T>, withCustomGson: (GsonBuilder) -> Unit): PubbyMessageAdapter<T> {
        val gson = GsonBuilder().also(withCustomGson).create()
        // Erased generics need an explicit Type, so for clazz String this builds
        // List<PubbyResponse<String>> for Gson.
        val type = TypeToken.getParameterized(
            MutableList::class.java,
            TypeToken.getParameterized(PubbyResponse::class.java, clazz).type
        ).type

        return object : PubbyMessageAdapter<T> {
            override fun observeOnSocketMessages(): Flowable<List<PubbyResponse<T>>> {
                return pubbySocketManagerApi.observeOnSocketMessages().map(MessageMapper(gson, type))
            }
        }
    }
}
