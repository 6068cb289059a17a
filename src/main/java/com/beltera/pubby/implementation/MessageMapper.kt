package com.beltera.pubby.implementation

import com.beltera.pubby.api.pojo.PubbyResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.Type

/**
 * Parses a raw socket message into the list of pubby responses.
 */
internal class MessageMapper<T>(
    private val gson: Gson,
    private val type: Type
) : Function<@JvmSuppressWildcards String, List<PubbyResponse<T>>> {

    /**
     * Each socket string must be a JSON array; malformed JSON throws, which errors the Flowable.
     */
    override fun apply(message: String): List<PubbyResponse<T>> {
        return gson.fromJson<List<PubbyResponse<T>>>(message, type)
    }
}
