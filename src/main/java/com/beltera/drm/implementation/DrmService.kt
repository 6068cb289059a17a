/*
 * Chooses a DRM scheme and creates DRM sessions for DrmApi callers. create dispatches on the
 * session type to one of two injected DrmSessionApi implementations, handing each a new
 * FrameworkMediaDrm and the scheme UUID. drmScheme is recomputed on every read, and
 * getFrameworkMediaDrm and drmSchemeUuid each read it separately. Both therefore rely on device
 * crypto support and PlayReady availability giving the same answer within one create call.
 */
package com.beltera.drm.implementation

import com.beltera.drm.api.DrmApi
import com.beltera.drm.api.DrmScheme
import com.beltera.drm.api.DrmScheme.PLAYREADY
import com.beltera.drm.api.DrmScheme.WIDEVINE
import com.beltera.drm.api.DrmSession
import com.beltera.drm.api.DrmSessionType
import com.beltera.drm.api.DrmSpecification
import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureavailability.api.model.Availability.Available
import com.google.android.exoplayer2.C.PLAYREADY_UUID
import com.google.android.exoplayer2.C.WIDEVINE_UUID
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import java.util.UUID
import javax.inject.Inject

internal class DrmService @Inject constructor(
        private val onlineSessionApi: DrmSessionApi<DrmSessionType.Online>,
        private val offlineSessionApi: DrmSessionApi<DrmSessionType.Offline>,
        private val playbackAvailabilityApi: PlaybackAvailabilityApi,
) : DrmApi {

    /**
     * Opens a new FrameworkMediaDrm for the current scheme on each call. useWidevineL3 matters
     * only for Widevine, where it sets the securityLevel property to L3; the PlayReady branch
     * ignores it.
     */
    fun getFrameworkMediaDrm(useWidevineL3: Boolean): FrameworkMediaDrm {
        return when (drmScheme) {
            WIDEVINE -> FrameworkMediaDrm.newInstance(WIDEVINE_UUID).apply {
                if (useWidevineL3) {
                    setPropertyString(KEY_SECURITY_LEVEL, WIDEVINE_SECURITY_LEVEL_3)
                }
            }
            PLAYREADY -> FrameworkMediaDrm.newInstance(PLAYREADY_UUID)
        }
    }

    override fun create(
            drmSessionType: DrmSessionType,
            specification: DrmSpecification,
    ): DrmSession {
        // The when covers both session types with no else branch, so each call reaches exactly one
        // session API.
        return when (drmSessionType) {
            is DrmSessionType.Offline -> getOfflineDrmSessionManger(drmSessionType, specification)
            is DrmSessionType.Online -> getOnlineDrmSessionManager(drmSessionType, specification)
        }
    }

    // PlayReady is used only when the device supports it and the feature is available; otherwise Widevine.
    override val drmScheme: DrmScheme get() =
            when {
                FrameworkMediaDrm.isCryptoSchemeSupported(PLAYREADY_UUID)
                        && playbackAvailabilityApi.playReadyAvailability is Available -> PLAYREADY
                else -> WIDEVINE
            }

    /**
     * Maps a fresh read of drmScheme to its UUID: for example, PlayReady supported and available
     * gives PLAYREADY_UUID, and any other case gives WIDEVINE_UUID.
     */
    override val drmSchemeUuid: UUID get() = drmScheme.let {
        when (it) {
            WIDEVINE -> WIDEVINE_UUID
            PLAYREADY -> PLAYREADY_UUID
        }
    }

    /**
     * Both builders pass the specification's lower-provisioning flag as the L3 switch, so a
     * Widevine session can drop to L3 for an individual stream.
     */
    fun getOnlineDrmSessionManager(
            sessionType: DrmSessionType.Online,
            specification: DrmSpecification,
    ): DrmSession = onlineSessionApi.create(
            type = sessionType,
            mediaDrm = getFrameworkMediaDrm(specification.useLowerProvisioningLevelForWidevine),
            drmSpecification = specification,
            drmScheme = drmSchemeUuid,
    )

    fun getOfflineDrmSessionManger(
            sessionType: DrmSessionType.Offline,
            specification: DrmSpecification,
    ): DrmSession = offlineSessionApi.create(
            type = sessionType,
            mediaDrm = getFrameworkMediaDrm(specification.useLowerProvisioningLevelForWidevine),
            drmSpecification = specification,
            drmScheme = drmSchemeUuid,
    )

    companion object {
        private const val KEY_SECURITY_LEVEL = "securityLevel"

        private const val WIDEVINE_SECURITY_LEVEL_3 = "L3"
    }
}
