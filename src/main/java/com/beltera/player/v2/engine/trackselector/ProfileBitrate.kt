package com.beltera.player.v2.engine.trackselector

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Tracks
import com.google.common.collect.ImmutableList

import javax.inject.Inject

/**
 *  Maps stream video quality (index) to a profile to be used by the backend.
 *  (Only video profiles starting at P1 and up are used)
 *
 *  **E.g.:**
 *         - profile P1 maps to video at 200kbps, at index 0 in the list of available tracks
 *         - profile P4 maps to video at 1999kbps, at index 3 in the list of available tracks
 *             - this is the highest quality available for this stream
 */
class ProfileBitrate @Inject constructor() {

    /**
     * With the index of the track as a key, we are saving belonging bitrate.
     * This map contains available bitrates of video tracks.
     *
     * **eg.:** index to bitrate [(0 to 1000000), (1 to 2000000), (2 to 3000000)]
     */
    private val bitrates = mutableMapOf<Int, Int>()

    fun updateGroups(groups: ImmutableList<Tracks.Group>) {
        // Bitrates from an earlier track list are cleared first, so a new stream never keeps stale
        // indexes.
        bitrates.clear()

        findFirstVideoTrackAndUpdateBitrates(groups, 0)
    }

    fun getBitrate(profile: String?): Int {
        if (profile == null) {
            return Int.MAX_VALUE
        }

        // An unknown profile or an empty map lifts the limit instead of blocking video. "P9" with
        // only four tracks gives Int.MAX_VALUE.
        return if (bitrates.isEmpty()) {
            Int.MAX_VALUE
        } else {
            profileToIndex(profile)
                    ?.let { bitrates[it] }
                    ?: Int.MAX_VALUE
        }
    }

    /**
     * Returns the highest bitrate that is available or limiting to max value if is defined.
     */
    fun getBitrate(maxBitrate: Int): Int? {
        // Returns null when the map is empty or every track is above maxBitrate.
        return bitrates.map { it.value }
                .filter { it <= maxBitrate }
                .maxOrNull()
    }

    fun getProfile(bitrate: Int): String? {
        return bitrates
                .firstNotNullOfOrNull {
                    // Only an exact match counts. With duplicate bitrates, the first entry in map
                    // order wins.
                    if (it.value == bitrate) {
                        it
                    } else {
                        null
                    }
                }
                ?.key
                ?.let {
                    indexToProfile(it)
                }
    }

    /**
     * Returns index of a track to which the profile maps.
     * @return null if to profile does not map to a track
     */
    fun profileToIndex(profile: String): Int? {
        // At least "1" digit + "P" letter should be in profile text
        return if (profile.length < 2) {
            null
        } else {
            try {
                // The first character is dropped whatever it is, so "X2" also maps to index 1.
                // "P0" gives -1, and that never matches a key.
                profile
                        .substring(1) // remove "P" letter from profile text
                        .toInt() - 1
            } catch (ex: NumberFormatException) {
                // when number has strange characters in profile, do not map anything.
                null
            }
        }
    }

    private fun indexToProfile(index: Int): String {
        return "P${index + 1}"
    }

    private fun findFirstVideoTrackAndUpdateBitrates(groups: ImmutableList<Tracks.Group>, index: Int) {
        // Only the first video group is used. If there is none, the map stays empty.
        if (groups.size <= index) {
            return
        }

        val trackGroup = groups[index]
        if (isVideoTrackGroup(trackGroup)) {
            setAvailableVideoBitrates(trackGroup)
        } else {
            findFirstVideoTrackAndUpdateBitrates(groups, index+1)
        }
    }

    private fun isVideoTrackGroup(trackGroup: Tracks.Group): Boolean {
        // A video group with no tracks is skipped, and the search moves on to the next group.
        return trackGroup.length > 0 && trackGroup.type == C.TRACK_TYPE_VIDEO
    }

    private fun setAvailableVideoBitrates(trackGroup: Tracks.Group) {
        getSortedFormats(trackGroup).forEachIndexed { index, format ->
            bitrates[index] = format.bitrate
        }
    }

    private fun getSortedFormats(videoTracks: Tracks.Group): List<Format> {
        // Sorting by bitrate makes index 0, which is P1, the lowest quality, whatever order the
        // formats came in.
        return (0 until videoTracks.length)
            .map {
                videoTracks.getTrackFormat(it)
            }
            .sortedBy { it.bitrate }
    }

    companion object
}
