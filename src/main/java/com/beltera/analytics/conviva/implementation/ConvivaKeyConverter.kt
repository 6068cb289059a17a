/*
 * Normalizes video-type strings and contestant lists into the fixed values written to Conviva
 * metadata, falling back to NA when input is unrecognized or too short.
 */
package com.beltera.analytics.conviva.implementation

import com.beltera.tile.api.model.Contestant

object ConvivaKeyConverter {

    private const val LIVE = "Live"
    private const val VOD = "Vod"
    private const val NA = "NA"

    // "true" only for live content
    fun convertVideoTypeToStreamType(videoType: String?): String {
        return if (videoType == LIVE) "true" else "false"
    }

    // In Conviva it is uppercased
    fun convertVideoType(videoType: String?): String {
        // "Live2Vod" is reported as LIVE; null or any other string, including lowercase "vod",
        // gives NA.
        return when (videoType) {
            "Vod" -> VOD.uppercase()
            "Live" -> LIVE.uppercase()
            "Live2Vod" -> LIVE.uppercase()
            else -> NA
        }
    }

    // In Conviva it is uppercased
    fun convertAssetType(videoType: String?): String {
        return convertVideoType(videoType)
    }

    fun getHomeContestant(contestants: List<Contestant>): Contestant {
        // With fewer than two entries a placeholder built from NA is returned, so a lone
        // contestant is never reported as home.
        return if (contestants.size < 2) {
            Contestant(NA, NA)
        } else {
            contestants[0]
        }
    }

    fun getAwayContestant(contestants: List<Contestant>): Contestant {
        return if (contestants.size < 2) {
            Contestant(NA, NA)
        } else {
            contestants[1]
        }
    }
}
