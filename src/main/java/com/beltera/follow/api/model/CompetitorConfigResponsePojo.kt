/*
 * Gson maps the JSON key "competitor" onto one FollowConfigPojo, and equality, hashing and
 * toString all delegate to that field.
 */
package com.beltera.follow.api.model

import com.google.gson.annotations.SerializedName

class CompetitorConfigResponsePojo {

    @SerializedName("competitor")
    lateinit var competitor: FollowConfigPojo
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompetitorConfigResponsePojo) return false
        if (competitor != other.competitor) return false

        return true
    }

    override fun hashCode(): Int {
        // competitor is lateinit, so this throws if Gson never set it.
        return competitor.hashCode()
    }

    override fun toString(): String = buildString {
        append("CompetitorConfigResponsePojo")
        append("(competitor=$competitor)")
    }
}
