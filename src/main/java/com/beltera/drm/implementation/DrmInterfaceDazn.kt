/*
 * Turns a stream's DRM specification into a DefaultDrmSessionManager through DrmApi, choosing an
 * offline or online session type. It keeps the returned callback wrapper so that later token
 * updates can rewrite licence request headers. onTokenUpdated has an effect only after
 * createDrmSessionManager has succeeded at least once. Each success replaces the stored wrapper,
 * so new headers reach only the most recent session.
 */
package com.beltera.drm.implementation

import android.os.Handler
import com.beltera.drm.api.DrmApi
import com.beltera.drm.api.DrmHeaderProvider
import com.beltera.drm.api.DrmInterface
import com.beltera.drm.api.DrmSessionType
import com.beltera.drm.api.DrmSpecification
import com.beltera.drm.api.HttpMediaDrmCallbackWrapper
import com.beltera.drm.api.PlayerDrmSessionListener
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import javax.inject.Inject

internal class DrmInterfaceDazn @Inject constructor(
        private val userAgent: String,
        private val drmApi: DrmApi,
        private val headerProvider: DrmHeaderProvider,
) : DrmInterface {

    /**
     * Null until a session is created; a failed creation keeps the previous value.
     */
    var drmMediaCallback: HttpMediaDrmCallbackWrapper? = null

    override fun createDrmSessionManager(
            handler: Handler,
            stream: DrmSpecification?,
            listener: PlayerDrmSessionListener?,
    ): DefaultDrmSessionManager? {
        // A null specification returns null without calling DrmApi or the listener.
        stream ?: return null

        return try {
            val drmSession = drmApi.create(getDrmSessionType(stream), stream)

            drmMediaCallback = drmSession.sessionCallbackWrapper
            drmSession.sessionManager
        } catch (e: UnsupportedDrmException) {
            // Only UnsupportedDrmException is reported, to the listener if present, and turned
            // into a null result; other exceptions propagate to the caller.
            listener?.onDrmNotSupportedError(e)
            null
        }
    }

    // An offline licence key set id means the content is played back from a download.
    fun getDrmSessionType(stream: DrmSpecification): DrmSessionType {
        return stream.offlineLicenseKeySetId?.let {
            DrmSessionType.Offline(
                    userAgent = userAgent,
                    offlineLicenseKeySetId = it,
            )
        } ?: DrmSessionType.Online(userAgent, null)
    }

    override fun onTokenUpdated() {
        drmMediaCallback?.updateToken(headerProvider.getHeaders())
    }
}
