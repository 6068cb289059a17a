/*
 * Builds Pubby subscribe and unsubscribe messages, whose room data comes from an asset ID and a
 * CDN name normalized by a regex.
 */
package com.beltera.streamoffset.network

import com.beltera.pubby.api.PubbyMessage
import com.beltera.pubby.api.PubbyRoomData
import com.beltera.streamoffset.StreamOffsetMessageBuilderApi
import javax.inject.Inject

class StreamOffsetMessageBuilder @Inject constructor() : StreamOffsetMessageBuilderApi {

    override fun createSubscribeStreamOffsetMessage(assetId: String, cdn: String) =
        PubbyMessage.Subscribe(createPubbyRoomData(assetId, cdn), true)

    override fun createUnsubscribeStreamOffsetMessage(assetId: String, cdn: String) =
        PubbyMessage.Unsubscribe(createPubbyRoomData(assetId, cdn))

    override fun createPubbyRoomData(assetId: String, cdn: String): PubbyRoomData {
        val normalizedCdnName = getNormalizedCdnName(cdn)
        // For assetId "a1" and cdn "dcx1-edge-live", the room is "streamOffsets:a1.dcx1-live".
        return PubbyRoomData(
            room = "streamOffsets:$assetId.$normalizedCdnName",
            prefix = "streamOffsets",
            assetId = assetId,
            cdn = normalizedCdnName
        )
    }

    /**
     * Transform proper CDN name
     * @param cdn the CDN name, matched against [CDN_PATTERN]
     * @return "<prefix>-<live|vod>", or an empty string when the name does not match
     */
    fun getNormalizedCdnName(cdn: String): String =
        CDN_PATTERN.find(cdn)?.groups?.let {
            // Both groups are required by the pattern. A name that does not match, such as "edge",
            // gives an empty CDN and the room "streamOffsets:a1.".
            it[1]?.value + "-" + it[2]?.value
        } ?: ""

    companion object {
        @JvmField
        val CDN_PATTERN = "^(dc[a-z0-9]+).*?(live|vod)$".toRegex()
    }
}
