/*
 * Describes one ad by its position, id and length, with value equality over all three fields.
 * resolveMediaType combines the ad position with the content's VOD flag to give a numeric media
 * type code.
 */
package com.beltera.comscoreplaybackanalytics

class ComscoreAdContentSpecification(
        private val adPosition: AdPosition,
        val id: String,
        val length: Long
) {
    enum class AdPosition {
        PRE_ROLL,
        MID_ROLL,
        POST_ROLL
    }

    fun resolveMediaType(comscoreContentSpecification: ComscoreContentSpecification?) : Int {
        // Without a content specification the result is 200 whatever the ad position.
        if (comscoreContentSpecification == null) {
            return 200
        }

        // A null isVod counts as non-VOD, so it leads to 221.
        val isVod = comscoreContentSpecification.isVod ?: false

        // Example: isVod true with MID_ROLL gives 212; isVod false gives 221 for any position.
        return if (isVod) {
            when (adPosition) {
                AdPosition.PRE_ROLL -> 211
                AdPosition.MID_ROLL -> 212
                AdPosition.POST_ROLL -> 213
            }
        } else {
            221
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComscoreAdContentSpecification) return false

        // The private adPosition takes part in equality, so two ads with the same id and length
        // but different positions are not equal.
        if (adPosition != other.adPosition) return false
        if (id != other.id) return false
        if (length != other.length) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals with multiplier 31, so equal objects hash the same.
        var result = adPosition.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + length.hashCode()
        return result
    }

    override fun toString(): String {
        return "ComscoreAdContentSpecification(adPosition=$adPosition, id=$id, length=$length)"
    }
}
