package com.beltera.streamoffset

import com.beltera.pubby.api.PubbyMessage
import com.beltera.pubby.api.PubbyRoomData

/**
 * All three builders take the same asset and CDN pair, so they address one topic.
 */
interface StreamOffsetMessageBuilderApi {
    /**
     * Message for subscribe Pubby topic.
     * @return [PubbyMessage.Subscribe] for stream offsets
     */
    fun createSubscribeStreamOffsetMessage(assetId: String, cdn: String): PubbyMessage.Subscribe

    /**
     * Message for unsubscribe Pubby topic
     * @return [PubbyMessage.Unsubscribe] for stream offsets
     */
    fun createUnsubscribeStreamOffsetMessage(assetId: String, cdn: String): PubbyMessage.Unsubscribe

    /**
     * Room data for stream offsets topic.
     * @return [PubbyRoomData] for stream offsets
     */
    fun createPubbyRoomData(assetId: String, cdn: String): PubbyRoomData
}
