/*
 * Builds an online DRM session. An HTTP data source factory carrying the session's user agent and
 * transfer listener feeds a license callback, and the injected header provider's headers are set
 * on that callback. A DefaultDrmSessionManager then uses the callback with a fresh backoff retry
 * policy. The returned DrmSession pairs the manager with a wrapper around the same callback
 * instance. A license key set id on the type switches the manager to playback of that stored
 * license.
 */
package com.beltera.drm.implementation.proxy

import com.beltera.drm.api.DefaultHttpDataSourceLogger
import com.beltera.drm.api.DrmHeaderProvider
import com.beltera.drm.api.DrmSession
import com.beltera.drm.api.DrmSessionType
import com.beltera.drm.api.DrmSpecification
import com.beltera.drm.implementation.DefaultHttpMediaDrmCallback
import com.beltera.drm.implementation.DummyTrustManagerDefaultHttpDataSource
import com.beltera.drm.implementation.HttpMediaDrmCallbackWrapperImpl
import com.beltera.drm.implementation.MediaDrmProviderApi
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.upstream.TransferListener
import java.util.UUID
import javax.inject.Inject

class DrmProxyService @Inject constructor(
    private val logger: DefaultHttpDataSourceLogger,
    private val transferListener: TransferListener,
    private val mediaDrmProviderApi: MediaDrmProviderApi,
    private val headerProvider: DrmHeaderProvider
) : DrmProxyApi {

    override fun getDrmSession(
        type: DrmSessionType.Online,
        mediaDrm: FrameworkMediaDrm,
        drmSpecification: DrmSpecification,
        drmScheme: UUID
    ): DrmSession {
        // This flag is true only for the PlayReady UUID, and it is passed as the license
        // callback's second argument.
        val multiSession = drmScheme == C.PLAYREADY_UUID
        val httpDataSourceFactory = DummyTrustManagerDefaultHttpDataSource
            .Factory(logger)
            .setUserAgent(type.userAgent)
            .setTransferListener(transferListener)

        val httpMediaCallback = HttpMediaDrmCallback(
            drmSpecification.drmLicenseUrl,
            multiSession,
            httpDataSourceFactory
        )

        val defaultHttpMediaDrmCallback = DefaultHttpMediaDrmCallback(httpMediaCallback)

        // Headers are set before the manager is built, so every key request made through this
        // callback carries them.
        headerProvider.getHeaders().forEach {
            defaultHttpMediaDrmCallback.setKeyRequestProperty(it.key, it.value)
        }

        val mediaDrmCallback = HttpMediaDrmCallbackWrapperImpl(defaultHttpMediaDrmCallback)

        val drmManager = DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(
                drmScheme,
                mediaDrmProviderApi.provide(mediaDrm)
            ).also {
                it.setLoadErrorHandlingPolicy(
                    DrmProxyLoadErrorHandlingPolicy()
                )
            }
            .build(defaultHttpMediaDrmCallback)

        // ExoPlayer requires setMode before any session is acquired. Without an id, the manager
        // keeps its default mode.
        type.offlineLicenseKeySetId?.let { licenseKeySetId -> drmManager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, licenseKeySetId) }
        return DrmSession(drmManager, mediaDrmCallback)
    }

}
