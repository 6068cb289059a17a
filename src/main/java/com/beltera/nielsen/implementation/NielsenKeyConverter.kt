/*
 * Maps a playback videoType string to a ContentType tag. convertContentType only delegates to
 * convertVideoType.
 */
package com.beltera.nielsen.implementation

import com.beltera.nielsen.api.ContentType

object NielsenKeyConverter {

    fun convertContentType(videoType: String?): String {
        return convertVideoType(videoType)
    }

    fun convertVideoType(videoType: String?): String {
        // Matching is exact and case-sensitive, so a lower-case vod or a null type falls through
        // to NA.
        return when (videoType) {
            "Vod", "Live", "Live2Vod" -> ContentType.CONTENT.tag
            "Ad" -> ContentType.AD.tag
            else -> "NA"
        }
    }
}
