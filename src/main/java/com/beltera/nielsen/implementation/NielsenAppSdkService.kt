/*
 * Forwards player events to a measurement SDK instance. initNielsenAppSdk picks an app id from a
 * bundled asset, builds init JSON through the converter and creates the SDK through the wrapper.
 * The playback methods convert their inputs to JSON and pass them on. All of them share the appSdk
 * field, so they do nothing before a successful init or after endSession.
 */
package com.beltera.nielsen.implementation

import android.content.Context
import com.beltera.analytics.api.SilentLogger
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.nielsen.api.NielsenAppSdkApi
import com.beltera.nielsen.api.NielsenConfigs
import com.beltera.nielsen.api.NielsenConverterApi
import com.beltera.nielsen.api.NielsenMetaData
import com.beltera.playback.api.exoplayer.AdsData
import com.beltera.playback.api.model.PlaybackResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.torvetia.app.sdk.AppSdk
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import javax.inject.Inject

@Instrumented
internal class NielsenAppSdkService @Inject constructor(
    @ApplicationContext val context: Context,
    private val silentLogger: SilentLogger,
    private val nielsenConverterApi: NielsenConverterApi,
    private val nielsenAppSdkWrapper: NielsenAppSdkWrapper,
    private val environmentApi: EnvironmentApi,
    private val gson: Gson
) : NielsenAppSdkApi {

    companion object {}

    /**
     * Null before init succeeds and after endSession; the safe calls on it silently drop events
     * sent in those states.
     */
    private var appSdk: AppSdk? = null

    override fun initNielsenAppSdk() {
        // Exceptions from reading the asset, parsing it or building the SDK are logged, not
        // thrown, and appSdk stays null.
        runCatching {
            val nielsenAppId = getNielsenAppId()
            // Repeated init calls keep the existing instance; only after endSession is a new one
            // built.
            if (appSdk == null && nielsenAppId != null) {
                val json = nielsenConverterApi.getNielsenInitData(nielsenAppId)
                appSdk = nielsenAppSdkWrapper.init(json, context)
            }
        }.getOrElse { silentLogger.logError(it) }
    }

    override fun sendChannelInformation(playbackResponse: PlaybackResponse) {
        appSdk?.play(nielsenConverterApi.getNielsenChannelInfo(playbackResponse))
    }

    override fun sendContentMetaData(nielsenMetaData: NielsenMetaData) {
        appSdk?.loadMetadata(nielsenConverterApi.convertContentToJson(nielsenMetaData))
    }

    override fun updatePlaybackPosition(currentPosition: Long) {
        appSdk?.setPlayheadPosition(currentPosition)
    }

    override fun reportAdEvent(adId: String, adDuration: Int, adsData: AdsData, adType: String, eventId: String) {
        appSdk?.loadMetadata(nielsenConverterApi.getNielsenAdsMetaData(adId, adDuration, adsData, adType, eventId))
    }

    override fun sendPlaybackStopped() {
        appSdk?.stop()
    }

    override fun sendPlaybackCompleted() {
        appSdk?.end()
    }

    override fun endSession() {
        // Only drops the reference; no stop or end is sent here.
        appSdk = null
    }

    /**
     * To get Nielsen configuration by reading JSON file from assets folder
     */
    fun getNielsenConfig(): List<NielsenConfigs>? {
        // Read and parsed on every call with no caching; a missing asset makes open throw.
        val jsonString = context.assets.open("nielsen_app_ids.txt").bufferedReader().use { it.readText() }
        val type: Type = object : TypeToken<ArrayList<NielsenConfigs>>() {
        }.type
        return gson.fromJson(jsonString, type)
    }

    /**
     * To get Nielsen App_id based on the device type
     * @return AppId to Send to Nielsen API
     */
    override fun getNielsenAppId(): String {
        // For example, AMAZON_TV gives "firetv", PARTNER and GOOGLE_TV give "googletv", and any
        // other origin gives "mobile".
        val deviceType = when (environmentApi.origin) {
            Origin.AMAZON_TV -> "firetv"
            Origin.PARTNER,
            Origin.GOOGLE_TV -> "googletv"

            else -> "mobile"
        }
        val configListString = getNielsenConfig()
        // If several entries share a device type, the first in file order wins.
        val config = configListString?.firstOrNull { it.device_type == deviceType }

        // If no entry matches or the chosen id is null, "N/A" is returned instead of null.
        return if (environmentApi.isDebugMode()) config?.debug_app_id ?: "N/A" else config?.prod_app_id ?: "N/A"
    }

}
