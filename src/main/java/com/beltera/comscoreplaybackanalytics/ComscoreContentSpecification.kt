/*
 * Holds optional descriptors of a piece of content, with value equality and hashing over all eight
 * fields, including the private DVR window length. ComscoreAdContentSpecification reads only isVod
 * from it, and treats a null value as false.
 */
package com.beltera.comscoreplaybackanalytics

class ComscoreContentSpecification(
        val assetId: String?,
        val eventId: String?,
        val assetTitle: String?,
        val assetType: String?,
        val isVod: Boolean?,
        val mediaFormat: ComscoreMediaFormat?,
        val isLinear: Boolean?,
        private val dvrWindowLength: Long?
) {

    /**
     * Each field is compared with nullable equality, so two nulls match and a null never equals a
     * non-null value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComscoreContentSpecification) return false

        if (assetId != other.assetId) return false
        if (eventId != other.eventId) return false
        if (assetTitle != other.assetTitle) return false
        if (assetType != other.assetType) return false
        if (isVod != other.isVod) return false
        if (mediaFormat != other.mediaFormat) return false
        if (isLinear != other.isLinear) return false
        if (dvrWindowLength != other.dvrWindowLength) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 at its step, so a specification with every field null hashes to 0.
        var result = assetId?.hashCode() ?: 0
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (assetTitle?.hashCode() ?: 0)
        result = 31 * result + (assetType?.hashCode() ?: 0)
        result = 31 * result + (isVod?.hashCode() ?: 0)
        result = 31 * result + (mediaFormat?.hashCode() ?: 0)
        result = 31 * result + (isLinear?.hashCode() ?: 0)
        result = 31 * result + (dvrWindowLength?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field, including the private DVR window length, so two specifications that
     * differ only there still print differently.
     */
    override fun toString(): String {
        return "ComscoreContentSpecification(assetId=$assetId, eventId=$eventId, assetTitle=$assetTitle, assetType=$assetType, isVod=$isVod, mediaFormat=$mediaFormat, isLinear=$isLinear, dvrWindowLength=$dvrWindowLength)"
    }
}
