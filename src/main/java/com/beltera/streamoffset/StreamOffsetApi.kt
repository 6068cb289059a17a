package com.beltera.streamoffset

/**
 * Stream offset API.
 * @see observeStreamOffsetMessages -> Usage of StreamOffsetMessageApi
 */
interface StreamOffsetApi : StreamOffsetMessageApi {
    /**
     * The CDN name is normalized into the room name, so differing raw names can share one room.
     */
    fun subscribeToStreamOffset(assetId: String, cdnName: String)
    fun disconnectFromStreamOffset()
    fun updateStreamOffsetCdn(newCdnName: String)
}
