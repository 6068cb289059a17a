/*
 * Parses a Pubby JSON batch into key-moment models. convert deserializes the whole message as a
 * list of PubbyResponse wrappers around KeyMomentsResponseData. It keeps only responses whose room
 * starts with "keyMoments" and maps each kept one to KeyMomentData, filling absent fields with
 * defaults.
 */
package com.beltera.keymoments.implementation.pojo

import com.beltera.keymoments.api.model.KeyMomentType
import com.beltera.keymoments.implementation.model.KeyMomentData
import com.beltera.pubby.api.pojo.PubbyResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

import javax.inject.Inject

@Instrumented
class KeyMomentsResponseConverter @Inject constructor(
    private val gson: Gson
) {
    private companion object {
        /**
         * Type for List<PubbyResponse<KeyMomentsResponseData>>, built once. Generic arguments are
         * erased at runtime, so Gson needs this type to create the nested data objects.
         */
        val TYPE_TOKEN: Type = TypeToken.getParameterized(
            MutableList::class.java, TypeToken.getParameterized(PubbyResponse::class.java, KeyMomentsResponseData::class.java).type
        ).type
    }

    fun convert(message: String): List<KeyMomentData> = gson.fromJson<List<PubbyResponse<KeyMomentsResponseData>>>(message, TYPE_TOKEN)
        .mapNotNull { it.mapResponse() }

    /**
     * Returns null for other rooms, which mapNotNull in convert drops. For example, room "chat:1"
     * is skipped and "keyMoments:1" is converted.
     */
    fun PubbyResponse<KeyMomentsResponseData>.mapResponse(): KeyMomentData? = room.takeIf { it.startsWith("keyMoments") }
        ?.let { convertToMoment() }

    /**
     * Missing fields get defaults: id falls back to the wrapper's id, before and the times to 0,
     * and match and period numbers to -1. Strings become empty and nonSpoiler false, while
     * isDeleted becomes true, so a payload without that flag counts as deleted.
     */
    fun PubbyResponse<KeyMomentsResponseData>.convertToMoment() = KeyMomentData(
        room = room,
        id = data.id ?: id,
        before = data.before ?: 0,
        timestamp = data.timestamp ?: 0L,
        gameTime = data.gameTime ?: 0L,
        name = data.name ?: "",
        type = data.type.getKeyMomentType(),
        isDeleted = data.isDeleted ?: true,
        nonSpoiler = data.nonSpoiler ?: false,
        matchNumber = data.matchNumber ?: -1,
        periodNumber = data.periodNumber ?: -1,
        label = data.label ?: ""
    )

    /**
     * Matches the raw type string exactly and case-sensitively; null or any other value, such as
     * "Moment", yields NONE.
     */
    fun String?.getKeyMomentType() = when (this) {
        "moment" -> KeyMomentType.MOMENT
        "private" -> KeyMomentType.PRIVATE
        "start" -> KeyMomentType.START
        "divider" -> KeyMomentType.DIVIDER
        else -> KeyMomentType.NONE
    }
}
