/*
 * Turns a raw message string into a free-to-view status. Gson parses it as a list of responses
 * carrying status data, and only the last response is used, and only when its room starts with the
 * free-to-view prefix. Every other case yields null.
 */
package com.beltera.flagpole.implementation.pojo

import com.beltera.flagpole.api.FlagpoleStatus
import com.beltera.pubby.api.pojo.PubbyResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject

class FlagpoleResponseConverter @Inject constructor() {

    private val gson: Gson = Gson()
    /**
     * Builds the nested generic type once, so each parse reuses it.
     */
    private val typeToken: Type = TypeToken.getParameterized(
        MutableList::class.java,
        TypeToken.getParameterized(
            PubbyResponse::class.java,
            FlagpoleFreeToViewStatusResponseData::class.java
        ).type
    ).type

    companion object {
        private const val FLAGPOLE_FTV_ROOM_PREFIX = "flagpole:ftv"
    }

    fun convertFtvStatus(message: String): FlagpoleStatus? {
        // Only the last element is read. An empty list gives null here, so the method returns
        // null.
        val response = (gson.fromJson(message, typeToken) as List<*>)
            .lastOrNull() as PubbyResponse<*>?

        return if (response != null && response.room.startsWith(FLAGPOLE_FTV_ROOM_PREFIX)) {
            FlagpoleStatus.fromString((response.data as FlagpoleFreeToViewStatusResponseData).status)
        } else {
            null
        }
    }
}
