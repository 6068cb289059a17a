/*
 * Builds the two payloads sent to the cast receiver: an InitSession message assembled from
 * environment, locale, profile, consent and auth sources, and an InitPlayback message whose
 * construction is left to PlaybackMessageConverter. getInitMessage runs through
 * getInitSessionMessage into getSessionData, which calls the small private getters for each field.
 * getVideoMessage only adds the preferred caption and audio languages from the track selector. No
 * state is kept, so every call reads all the sources afresh.
 */
package com.beltera.chromecast.implementation.message.converter

import com.beltera.chromecast.implementation.model.common.InitPlaybackMessage
import com.beltera.chromecast.implementation.model.sender.Ads
import com.beltera.chromecast.implementation.model.sender.DevMode
import com.beltera.chromecast.implementation.model.sender.Device
import com.beltera.chromecast.implementation.model.sender.DeviceInfo
import com.beltera.chromecast.implementation.model.sender.InitSessionData
import com.beltera.chromecast.implementation.model.sender.InitSessionMessage
import com.beltera.chromecast.implementation.model.sender.MarcoPolo
import com.beltera.chromecast.implementation.model.sender.Token
import com.beltera.environment.api.EnvironmentApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.marcopolo.api.MarcoPoloApi
import com.beltera.privacyconsent.api.PrivacyConsentApi
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.trackselector.TrackSelectorApi

import javax.inject.Inject

class MessageConverter @Inject constructor(
    private val autoLoginApi: AutologinApi,
    private val trackSelectorApi: TrackSelectorApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val environmentApi: EnvironmentApi,
    private val marcoPoloApi: MarcoPoloApi,
    private val privacyConsentApi: PrivacyConsentApi,
    private val localeApi: LocaleApi,
) {

    fun getInitMessage(deviceName: String, deviceVersion: String): InitSessionMessage = getInitSessionMessage(deviceName, deviceVersion)

    /**
     * Each track language is null when the track selector has no preference, and that null is
     * passed through to the message unchanged.
     */
    fun getVideoMessage(resumePoint: Double, eventId: String, assetId: String, youthProtectionPin: String?): InitPlaybackMessage {
        return PlaybackMessageConverter.getPlaybackMessage(resumePoint, eventId, assetId, trackSelectorApi.preferredClosedCaption?.language,
            trackSelectorApi.getPreferredMultiTrackAudio("", emptyList())?.language, youthProtectionPin)
    }

    private fun getInitSessionMessage(deviceName: String, deviceVersion: String) =
        InitSessionMessage(INIT_SESSION_MESSAGE_TYPE, getSessionData(deviceName, deviceVersion, environmentApi.deviceGuid))

    /**
     * The same guid fills both device and marcoPolo. captionPresetId takes the profileId of the
     * first caption preset and becomes null when there is no profile, no preferences or no
     * presets, or when the list is empty.
     */
    private fun getSessionData(deviceName: String, deviceVersion: String, guid: String) = InitSessionData(
        deviceInfo = DeviceInfo(deviceName, deviceVersion),
        platform = environmentApi.platform,
        token = getToken(),
        language = localeApi.getContentLocale().language,
        captionPresetId = localPreferencesApi.getUserProfile()?.preferences?.captionsPresets?.getOrNull(0)?.profileId,
        device = Device(guid),
        devMode = DevMode(isMarcoPoloActive()),
        ads = getAdsConsent(),
        marcoPolo = getMarcoPolo(guid)
    )

    private fun isMarcoPoloActive() = marcoPoloApi.isActive()

    private fun getToken() = Token(getUserToken())

    /**
     * blockingGet holds the calling thread until the auth source emits, so getInitMessage blocks
     * as well, and an error from that source is thrown out of it.
     */
    private fun getUserToken() = autoLoginApi.getUserToken().blockingGet().token

    /**
     * Null when no ads consent is stored, which leaves the ads field empty.
     */
    private fun getAdsConsent(): Ads? = privacyConsentApi.getAdsConsent()?.let { adsConsent ->
        Ads(adsConsent.storageAndGoogleAdServerEnabled, adsConsent.personalisedAds)
    }

    /**
     * Queries isActive again, apart from isMarcoPoloActive, and yields null when inactive, so
     * devMode and marcoPolo match only while that state holds between the two calls.
     */
    private fun getMarcoPolo(guid: String) = MarcoPolo(guid).takeIf { marcoPoloApi.isActive() }

    companion object {
        const val INIT_SESSION_MESSAGE_TYPE = "InitSession"
    }
}
