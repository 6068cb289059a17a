/*
 * Carries the values needed to load one item on a Cast device and turns them into Cast SDK objects
 * on demand. load builds MediaMetadata, then MediaInfo, then MediaLoadOptions, and passes the last
 * two to the session.
 */
package com.beltera.chromecast.implementation.message.converter

import android.net.Uri
import com.beltera.chromecast.api.DaznCastSession
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.common.images.WebImage
import org.json.JSONObject

class DaznMediaInfo(
    val contentId: String,
    val studio: String,
    val title: String,
    val imgUrl: String,
    val tracks: List<MediaTrack>,
    val customData: JSONObject,
    val autoplay: Boolean,
    val playPosition: Long,
    val mediaType: Int,
    val streamType: Int,
    val contentType: String,
    val duration: Long
) {
    @Suppress("MagicNumber") fun load(daznCastSession: DaznCastSession) {
        // studio becomes the subtitle, and imgUrl is attached as the only image.
        val movieMetadata = MediaMetadata(mediaType).apply {
            putString(MediaMetadata.KEY_SUBTITLE, studio)
            putString(MediaMetadata.KEY_TITLE, title)
            addImage(WebImage(Uri.parse(imgUrl)))
        }

        // contentId is the identifier the builder is created with, and the other fields are copied
        // over unchanged.
        val mediaInfo = MediaInfo.Builder(contentId)
            .setStreamType(streamType)
            .setContentType(contentType)
            .setMetadata(movieMetadata)
            .setMediaTracks(tracks)
            .setCustomData(customData)
            .setStreamDuration(duration)
            .build()

        // Autoplay and start position go in the load options rather than in MediaInfo.
        val options = MediaLoadOptions.Builder()
            .setAutoplay(autoplay)
            .setPlayPosition(playPosition)
            .build()

        daznCastSession.load(mediaInfo, options)
    }
}
