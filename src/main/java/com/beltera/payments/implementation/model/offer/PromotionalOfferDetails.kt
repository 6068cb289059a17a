/*
 * Holds a promotional offer's context and segment id for Gson. Both fields are private, so outside
 * code sees them only through equals, hashCode and toString.
 */
package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

class PromotionalOfferDetails(
        @SerializedName("Context") private val context: String,
        @SerializedName("SegmentId") private val segmentId: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionalOfferDetails) return false

        if (context != other.context) return false
        if (segmentId != other.segmentId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        // Combines the two field hashes as 31 × context hash + segment hash, using the same two
        // fields that equals compares.
        result = 31 * result + segmentId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromotionalOfferDetails(context=$context, segmentId=$segmentId)"
    }
}
