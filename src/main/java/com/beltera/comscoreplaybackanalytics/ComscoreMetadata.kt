/*
 * Holds immutable metadata for either content or an ad, where each Ads value carries the Content
 * it plays within. Content changes only through copies; updateMediaType reads the current length,
 * so calling it after withNewLength lets a new length pick the type.
 */
package com.beltera.comscoreplaybackanalytics

import java.util.concurrent.TimeUnit

sealed interface ComscoreMetadata {

    data class Content(
        val stationCode: String,
        val uniqueId: String,
        val stationTitle: String,
        val customLabels: Map<String, String>,
        val mediaFormat: Int,
        val episodeId: String,
        val episodeNumber: String,
        val programId: String,
        val programTitle: String,
        val publisherName: String,
        val distributionModel: Int,
        val mediaType: Int,
        val length: Long,
        val dvrWindowLength: Long,
    ) : ComscoreMetadata {
        fun withNewLength(newLength: Long): Content =
            copy(length = newLength)

        fun withNewDvrWindowLength(newDvrWindowLength: Long): Content =
            copy(dvrWindowLength = newDvrWindowLength)

        // Only the on-demand types 111 and 112 are re-derived, by whether the length exceeds ten minutes
        fun updateMediaType(): Content =
            if (mediaType == 111 || mediaType == 112) {
                // Length is compared in milliseconds: 600000 is not above ten minutes and gives
                // 111, while 600001 gives 112.
                copy(
                    mediaType = if (length > TimeUnit.MINUTES.toMillis(10)) 112 else 111
                )
            } else {
                this
            }
    }

    data class Ads(
        val mediaType: Int,
        val id: String,
        val length: Long,
        val content: Content
    ) : ComscoreMetadata
}
