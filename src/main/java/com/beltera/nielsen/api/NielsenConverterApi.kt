package com.beltera.nielsen.api

import com.beltera.playback.api.exoplayer.AdsData
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.tile.api.model.Tile
import org.json.JSONObject

/**
 * the NielsenConverterApi is responsible for creating Data from Dazns domain model for Nielsen: json objects or NielsenMetaData.
 */
interface NielsenConverterApi {
    fun convertContentToJson(nielsenMetaData: NielsenMetaData): JSONObject
    fun getNielsenMetaData(playbackResponse: PlaybackResponse, tile: Tile): NielsenMetaData
    /**
     * Accepts a null response, unlike getNielsenMetaData.
     */
    fun getNielsenChannelInfo(playbackResponse: PlaybackResponse?): JSONObject
    fun getNielsenInitData(appId : String) : JSONObject
    /**
     * Builds the ads metadata JSON from the same arguments as reportAdEvent.
     */
    fun getNielsenAdsMetaData(adId: String, adDuration: Int, adsData: AdsData,adType: String, eventId: String) : JSONObject
}
