/*
 * Answers which playback features are enabled for the current device and user. Most members pass a
 * single toggle through toAvailability. A few add conditions first: open browse and the platform
 * check for the magic-sauce player, login state for Chromecast, the API level for low-latency
 * DASH, and the ads consent answers for ad personalisation and storage access. Nothing is cached,
 * so every property get or function call re-reads its toggle, preference or consent at that
 * moment.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.privacyconsent.api.AdsConsentApi
import com.beltera.privacyconsent.api.model.ConsentResult
import javax.inject.Inject

/**
 * localPreferences is used only by the login check, and privacyConsentApi only by the two consent
 * mappings.
 */
class PlaybackAvailability @Inject constructor(


        private val featureToggleApi: FeatureToggleApi,
        private val openBrowseApi: OpenBrowseApi,
        private val environmentApi: EnvironmentApi,
        private val privacyConsentApi: AdsConsentApi,
        private val localPreferences: LocalPreferencesApi) : PlaybackAvailabilityApi {

    /**
     * Like most members below, this reflects one toggle alone and applies no open browse, login or
     * platform check.
     */
    override val dataCappingAvailability: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.DATA_CAPPING))
    }

    override val closedCaptionsAvailability: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.CLOSED_CAPTIONS))
    }

    /**
     * The checks run in order and the first match wins, so the toggle is read only when
     * free-to-view open browse is inactive and isMarshmallow() is true; e.g. the toggle on while
     * free-to-view open browse is active still gives NotAvailable.
     */
    override val playerMagicSauceAvailability: Availability get() {
        return when {
            openBrowseApi.isActiveWithFreeToView() -> Availability.NotAvailable()
            !environmentApi.isMarshmallow() -> Availability.NotAvailable()
            featureToggleApi.getStatus(FeatureToggle.PLAYER_MAGIC_SAUCE) -> Availability.Available
            else -> Availability.NotAvailable()
        }
    }

    override fun getPlaybackTotalRekallAvailability(): Availability {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.PLAYBACK_TOTAL_REKALL))
    }

    override fun getForceInstantRekallAvailability(): Availability {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.PLAYBACK_FORCE_INSTANT_REKALL))
    }

    override val chromecastAvailability: Availability get() {
        // Both the login check and the CHROMECAST toggle must hold; because && short-circuits, the
        // toggle is not read when the login check fails.
        return if (isUserLoggedIn() && featureToggleApi.getStatus(FeatureToggle.CHROMECAST)) {
            Availability.Available
        } else {
            Availability.NotAvailable()
        }
    }

    override fun getResumePointsAvailability(): Availability {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.RESUME_POINTS))
    }

    override val multiTrackAudioAvailability: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.MULTI_TRACK_AUDIO))
    }

    override val keyMomentsAvailability: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.KEY_MOMENTS))
    }

    override val keyMomentBoxForPpvOnlyAvailability: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.KEY_MOMENTS_BOX_FOR_PPV_ONLY))
    }

    /**
     * Maps the consent answer straight to availability; the when has no else, so a new
     * ConsentResult constant would stop this compiling until it is handled.
     */
    override fun getAdsPersonalisationAvailability(): Availability {
        return when (privacyConsentApi.getPersonalisedAdsConsent()) {
            ConsentResult.ACCEPTED -> Availability.Available
            ConsentResult.REJECTED -> Availability.NotAvailable()
        }
    }

    /**
     * Same mapping as ad personalisation but from the information storage consent, so the two
     * results can differ for the same user.
     */
    override fun getInformationStorageAndAccessAvailability(): Availability {
        return when (privacyConsentApi.getInformationStorageConsent()) {
            ConsentResult.ACCEPTED -> Availability.Available
            ConsentResult.REJECTED -> Availability.NotAvailable()
        }
    }

    override fun getProvisioningLevelRotationAvailability(): Availability {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.PLAYBACK_PROVISIONING_ROTATION))
    }

    override val connectionSupportTool: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.CONNECTION_SUPPORT_TOOL))
    }

    override val forceContinuousPlay: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.FORCE_CONTINUOUS_PLAY))
    }

    /**
     * No environment check guards this member; only the DEV_FAST_FORWARD_STREAM_15_SEC_FROM_END
     * toggle decides it.
     */
    override val devFastForwardStream15SecFromEnd: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.DEV_FAST_FORWARD_STREAM_15_SEC_FROM_END))
    }

    override val endOfStreamAvailability: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.END_OF_STREAM))
    }

    override fun getDrmLicenseCacheAvailability(): Availability {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.DRM_LICENSE_CACHE))
    }

    override val watchNextAvailability: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.WATCH_NEXT))
    }

    override val playReadyAvailability: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.PLAYREADY_DRM))
    }

    override val highQualityMobManifestAvailability: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.HIGH_QUALITY_MOB_MANIFEST))
    }

    override val multicastAvailability: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.MULTICAST))
    }

    /**
     * A plain toggle read with no user or platform condition, like the two seamless concurrency
     * functions after it.
     */
    override fun getPlaybackForPartialUsersCatalogAvailability(): Availability {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.PLAYBACK_FOR_PARTIAL_USERS_CATALOG))
    }

    override fun getSeamlessConcurrencySwitchingAvailability(): Availability {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.SEAMLESS_CONCURRENCY_SWITCHING))
    }

    override fun getSeamlessConcurrencyIpLimitAvailability(): Availability {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.SEAMLESS_CONCURRENCY_IP_LIMIT))
    }

    override val tivusatAvailability: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.TIVUSAT))
    }

    override val lowLatencyDashAvailability: Availability get() {
        // When isApiAtLeast25() is false, the LOW_LATENCY_DASH toggle is never read and the result
        // is NotAvailable with no reason.
        return if (environmentApi.isApiAtLeast25()) {
            toAvailability(featureToggleApi.getStatus(FeatureToggle.LOW_LATENCY_DASH))
        } else {
            Availability.NotAvailable()
        }
    }

    override val dttAvailability: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.DTT))
    }

    override val presentationDelaySpecifiedAvailability: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.PRESENTATION_DELAY_SPECIFIED))
    }

    override val playerBufferSizeAvailability: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.PLAYER_BUFFER_SIZE))
    }

    override val daiDvrWindowAvailability: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.DAI_DVRWINDOW))
    }

    private fun isUserLoggedIn(): Boolean {
        // The user counts as logged in exactly when the login data's token is non-empty; an empty
        // token means logged out, which turns Chromecast off.
        return localPreferences.getLoginDataSynchronously().token.isNotEmpty()
    }

    /**
     * Although declared after the private helper, this behaves like the other single-toggle
     * getters.
     */
    override val smartLibLoggerAvailability: Availability get() {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.SMARTLIB_LOGGER))
    }
}
