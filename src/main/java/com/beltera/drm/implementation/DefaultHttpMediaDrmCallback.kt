/*
 * Wraps an ExoPlayer HttpMediaDrmCallback and forwards key and provisioning requests to it
 * unchanged. It also exposes setKeyRequestProperty, so licence request headers can still change
 * after the callback has been handed to a session manager. The class is open, so a subclass may
 * override either request method.
 */
package com.beltera.drm.implementation

import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import java.util.UUID

internal open class DefaultHttpMediaDrmCallback(private val upstream: HttpMediaDrmCallback) :
    MediaDrmCallback {

    fun setKeyRequestProperty(name: String, value: String) = upstream.setKeyRequestProperty(name, value)

    @Throws(MediaDrmCallbackException::class)
    override fun executeKeyRequest(uuid: UUID, keyRequest: ExoMediaDrm.KeyRequest): ByteArray =
        upstream.executeKeyRequest(uuid, keyRequest)

    @Throws(MediaDrmCallbackException::class)
    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray =
        upstream.executeProvisionRequest(uuid, request)
}
