/*
 * Holds one codec's reported limits for bitrate, frame rate, size, profile and level, plus
 * encoder, adaptive and secure playback flags. PlaybackCodecsApi returns a list of these per MIME
 * type. equals, hashCode and toString are hand-written over all eleven values, so two instances
 * with the same values compare equal.
 */
package com.beltera.playback.codecs.api

class VideoCodec(
    val name: String,
    val mimeType: String,
    val isEncoder: Boolean,
    val maxBitrate: Int,
    val maxFrameRate: Int,
    val maxProfile: Int?,
    val maxProfileLevel: Int?,
    val maxWidth: Int,
    val maxHeight: Int,
    val isAdaptivePlaybackSupported: Boolean,
    val isSecurePlaybackSupported: Boolean

) {

    /**
     * Returns false at the first differing value; the nullable maxProfile and maxProfileLevel
     * match only when both are null or both hold the same number.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoCodec) return false

        if (name != other.name) return false
        if (mimeType != other.mimeType) return false
        if (isEncoder != other.isEncoder) return false
        if (maxBitrate != other.maxBitrate) return false
        if (maxFrameRate != other.maxFrameRate) return false
        if (maxProfile != other.maxProfile) return false
        if (maxProfileLevel != other.maxProfileLevel) return false
        if (maxWidth != other.maxWidth) return false
        if (maxHeight != other.maxHeight) return false
        if (isAdaptivePlaybackSupported != other.isAdaptivePlaybackSupported) return false
        if (isSecurePlaybackSupported != other.isSecurePlaybackSupported) return false

        return true
    }

    /**
     * Uses the same eleven values as equals with a 31 multiplier, adding Int fields directly, null
     * profile values as 0 and booleans as 1 or 0. With all else equal, widths 1920 and 1280 give
     * hashes that differ by 640 times 31 cubed, 19066240, since three more steps follow.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + if (isEncoder) 1 else 0
        result = 31 * result + maxBitrate
        result = 31 * result + maxFrameRate
        result = 31 * result + (maxProfile?.hashCode() ?: 0)
        result = 31 * result + (maxProfileLevel?.hashCode() ?: 0)
        result = 31 * result + maxWidth
        result = 31 * result + maxHeight
        result = 31 * result + if (isAdaptivePlaybackSupported) 1 else 0
        result = 31 * result + if (isSecurePlaybackSupported) 1 else 0
        return result
    }

    /**
     * Builds the same name=value layout a data class would print, with the closing parenthesis
     * after the last field.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.apply {
            append("VideoCodec(")
            append("name=$name, ")
            append("mimeType=$mimeType, ")
            append("isEncoder=$isEncoder, ")
            append("maxBitrate=$maxBitrate, ")
            append("maxFrameRate=$maxFrameRate, ")
            append("maxProfile=$maxProfile, ")
            append("maxProfileLevel=$maxProfileLevel, ")
            append("maxWidth=$maxWidth, ")
            append("maxHeight=$maxHeight, ")
            append("isAdaptivePlaybackSupported=$isAdaptivePlaybackSupported, ")
            append("isSecurePlaybackSupported=$isSecurePlaybackSupported)")
        }
        return sb.toString()
    }
}
