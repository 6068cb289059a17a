/*
 * Builds offline-playback DRM sessions. It wraps an HttpMediaDrmCallback aimed at the
 * specification's licence URL and builds a DefaultDrmSessionManager around the supplied
 * FrameworkMediaDrm. It then sets that manager to play with the stored key set id. The same
 * callback object goes to both the manager and the returned wrapper, so later token updates
 * through the wrapper reach the manager's key requests.
 */
package com.beltera.drm.implementation

import com.beltera.drm.api.DrmSession
import com.beltera.drm.api.DrmSessionType
import com.beltera.drm.api.DrmSpecification
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager.MODE_PLAYBACK
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import java.util.UUID
import javax.inject.Inject

internal class OfflineDrmSessionService @Inject constructor(
        private val mediaDrmProviderApi: MediaDrmProviderApi,
) : DrmSessionApi<DrmSessionType.Offline> {

    override fun create(
            type: DrmSessionType.Offline,
            mediaDrm: FrameworkMediaDrm,
            drmSpecification: DrmSpecification,
            drmScheme: UUID,
    ): DrmSession {
        val userAgent = type.userAgent

        // Licence requests use a plain DefaultHttpDataSource with only the user agent set.
        val httpMediaDrmCallback = DefaultHttpMediaDrmCallback(
                HttpMediaDrmCallback(
                        drmSpecification.drmLicenseUrl,
                        DefaultHttpDataSource
                                .Factory()
                                .setUserAgent(userAgent),
                ),
        )

        val drmMediaCallback = HttpMediaDrmCallbackWrapperImpl(httpMediaDrmCallback)

        val drmSessionManager =
                DefaultDrmSessionManager.Builder()
                        .setUuidAndExoMediaDrmProvider(
                                drmScheme,
                                mediaDrmProviderApi.provide(mediaDrm)
                        )
                        .setLoadErrorHandlingPolicy(
                                DefaultLoadErrorHandlingPolicy(type.errorRetry)
                        )
                        .build(httpMediaDrmCallback)

        // Plays back with the licence stored for the downloaded content.
        drmSessionManager.setMode(MODE_PLAYBACK, type.offlineLicenseKeySetId)

        return DrmSession(
                sessionManager = drmSessionManager,
                sessionCallbackWrapper = drmMediaCallback,
        )
    }
}
