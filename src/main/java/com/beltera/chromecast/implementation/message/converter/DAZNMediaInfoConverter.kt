/*
 * Builds the DaznMediaInfo used to start Cast playback of a tile. The video id, sport name and
 * title come from the Tile, ImagesApi supplies a square image URL, and the playback init string is
 * wrapped as custom data. The remaining fields are set to fixed defaults.
 */
package com.beltera.chromecast.implementation.message.converter

import com.beltera.images.api.ImageSpecification
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi
import com.beltera.tile.api.model.Tile
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import org.json.JSONObject
import java.util.LinkedList
import javax.inject.Inject

class DAZNMediaInfoConverter @Inject constructor(private val imagesApi: ImagesApi) {

    fun convertToMediaInfo(
        tile: Tile,
        playbackInitInfoString: String,
    ): DaznMediaInfo {

        // Requests a 300 by 300 image for the tile's image id.
        val imageUrl = imagesApi.getImageUrl(
            ImageUrlSpecification(
                id = tile.tileImageId,
                imageSpecification = ImageSpecification(width = DEFAULT_WIDTH_AND_HEIGHT, height = DEFAULT_WIDTH_AND_HEIGHT)
            )
        )
        // The JSONObject constructor throws JSONException if the string is not a JSON object, and
        // nothing here catches it. Tracks start empty, playback starts at position 0 with
        // autoplay, and the duration is the fixed DUMMY_DURATION.
        return DaznMediaInfo(
            contentId = tile.videoId,
            studio = tile.sportName,
            title = tile.title,
            imgUrl = imageUrl,
            tracks = LinkedList(),
            contentType = DEFAULT_CONTENT_TYPE,
            mediaType = MediaMetadata.MEDIA_TYPE_MOVIE,
            streamType = MediaInfo.STREAM_TYPE_BUFFERED,
            autoplay = true,
            customData = JSONObject(playbackInitInfoString),
            playPosition = 0L,
            duration = DUMMY_DURATION
        )
    }

    companion object {
        const val DEFAULT_CONTENT_TYPE = "application/x-mpegurl"
        const val DEFAULT_WIDTH_AND_HEIGHT = 300
        const val DUMMY_DURATION = 100_000L
    }
}
