/*
 * Looks up decoder capabilities for a MIME type as VideoCodec entries.
 */
package com.beltera.playback.codecs.api

interface PlaybackCodecsApi {
    fun getDecoderCapabilitiesForMimeType(mimeType: String): List<VideoCodec>
}
