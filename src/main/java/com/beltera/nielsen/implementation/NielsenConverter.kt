/*
 * Builds the Nielsen payload objects and JSON for NielsenConverterApi callers from playback
 * responses, tiles and ad data. Each JSON method builds a Kotlin data object, serializes it with
 * the injected Gson and parses the string into an org.json JSONObject. Content metadata comes from
 * the private PlaybackResponse extension, which gets its content type from NielsenKeyConverter and
 * its duration from getContentDuration. No state is kept between calls beyond the injected
 * dependencies.
 */
package com.beltera.nielsen.implementation

import com.beltera.environment.api.EnvironmentApi
import com.beltera.nielsen.api.ContentType
import com.beltera.nielsen.api.NielsenConverterApi
import com.beltera.nielsen.api.NielsenMetaData
import com.beltera.nielsen.api.NielsenPlaybackInfoData
import com.beltera.nielsen.implementation.data.NielsenAdsMetaData
import com.beltera.nielsen.implementation.data.NielsenInitData
import com.beltera.playback.api.exoplayer.AdsData
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.tile.api.model.Tile
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONObject

@Instrumented
class NielsenConverter @Inject constructor(
    private val environmentApi: EnvironmentApi,
    private val gson: Gson,
) : NielsenConverterApi {

    override fun getNielsenInitData(appId: String): JSONObject {
        // appVersion is read from the environment on each call; the other fields are fixed values.
        val initData = NielsenInitData(appId = appId, appName = APP_NAME, appVersion = environmentApi.versionName, sfCode = "eu")
        // The round trip through a JSON string gives the caller a JSONObject whose keys are the
        // @SerializedName names, such as appid.
        return GsonInstrumentation.toJson(gson, initData).let {
            JSONObject(it)
        }
    }

    override fun getNielsenMetaData(playbackResponse: PlaybackResponse, tile: Tile): NielsenMetaData =
        playbackResponse.convertToMetaData(tile)

    override fun getNielsenChannelInfo(playbackResponse: PlaybackResponse?): JSONObject {
        // A null response, asset or title gives an empty channelName, so the key is never left
        // out.
        return GsonInstrumentation.toJson(gson, NielsenPlaybackInfoData(channelName = playbackResponse?.asset?.title
            .orEmpty())).let {
            JSONObject(it)
        }
    }

    /**
     * adType fills both the plain type field and the prefixed placement field.
     */
    override fun getNielsenAdsMetaData(adId: String, adDuration: Int, adsData: AdsData, adType: String, eventId: String): JSONObject =
        GsonInstrumentation.toJson(
            gson,
            adsData.convertToAdsMetaData(
                adId = adId,
                adDuration = adDuration,
                adPlacementType = adType,
                eventId = eventId
            )
        ).let {
            JSONObject(it)
        }

    override fun convertContentToJson(nielsenMetaData: NielsenMetaData): JSONObject = JSONObject(gson.toJson(nielsenMetaData))

    /**
     * competitionId fills both title and the p16 field. The duration goes out twice: 30 gives
     * length "30" and durationInSecs "p8,30".
     */
    private fun AdsData.convertToAdsMetaData(adId: String, adDuration: Int, adPlacementType: String, eventId: String): NielsenAdsMetaData {
        return NielsenAdsMetaData(
            type = adPlacementType,
            assetId = adId,
            title = competitionId,
            length = adDuration.toString(),
            durationInSecs = "p8,$adDuration",
            publisher = "p10,$PUBLISHER",
            adId = "p11,$adId",
            contentType = "p12,${ContentType.AD.tag}",
            adPlacementType = "p17,$adPlacementType",
            eventId = eventId,
            competitionId = "p16,$competitionId"
        )
    }

    /**
     * The arguments are positional, so their order must match the NielsenMetaData constructor.
     * Missing parts fall back to NA or empty text: a null competition with title Final gives
     * NA:Final in both title fields. The first field holds the lowercased content type, while the
     * p12 field keeps the converter's casing.
     */
    private fun PlaybackResponse.convertToMetaData(tile: Tile): NielsenMetaData {
        val contentType =
            NielsenKeyConverter.convertContentType(media?.videoType)

        return NielsenMetaData(
            contentType.lowercase(),
            asset?.id ?: Empty,
            asset?.competition?.title ?: NIELSEN_NA,
            "${asset?.competition?.title ?: NIELSEN_NA}:${asset?.title ?: Empty}",
            "${getContentDuration(this, tile)}",
            "p0,0",
            "p2,N",
            "p7,${asset?.id ?: Empty}",
            "p8,${getContentDuration(this, tile)}",
            "p9,${asset?.competition?.title ?: NIELSEN_NA}:${asset?.title ?: Empty}",
            "p10,$PUBLISHER",
            "p12,${NielsenKeyConverter.convertContentType(media?.videoType)}",
            "p18,${asset?.isLive.isLiveStreamForNielsen()}",
            "p15,${asset?.eventId}",
            "p16,${asset?.competition?.id ?: NIELSEN_NA}"
        )
    }

    /**
     * Only an explicit true gives Y; false and null both give N.
     */
    fun Boolean?.isLiveStreamForNielsen(): String {
        return when (this) {
            true -> "Y"
            else -> "N"
        }
    }

    /**
     * Linear tiles always report one day, which is 86400 seconds, and so does any asset without an
     * endTime. Otherwise the result is endTime minus startTime in whole seconds, truncated by
     * integer division; 10:00:00 to 11:30:00 gives 5400.
     */
    fun getContentDuration(playbackResponse: PlaybackResponse, tile: Tile): Long {
        val assets = playbackResponse.asset
        return when {
            tile.isLinear -> TimeUnit.SECONDS.convert(1, TimeUnit.DAYS) //convert 1 day to seconds
            assets != null && assets.endTime != null -> {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                // DateFormat.parse throws ParseException when the start of the text doesn't match
                // the pattern.
                val startTime = format.parse(assets.startTime)
                val endTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).parse(assets.endTime)
                (endTime.time - startTime.time) / 1000
            }
            else -> TimeUnit.SECONDS.convert(1, TimeUnit.DAYS) //convert 1 day to seconds
        }
    }

    companion object {
        const val APP_NAME = "DAZN Android"
    }
}

/**
 * These file-private constants are shared by both conversion extensions; PUBLISHER fills p10 in
 * the content and ad payloads.
 */
private const val PUBLISHER = "DAZN"
private const val NIELSEN_NA = "NA"
private const val Empty = ""
