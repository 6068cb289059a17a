/*
 * Holds rate-us prompt state: a session count, feedback and never-ask flags, a first-time flag and
 * the last dismissal time, defaulting to zero, false, false, true and null. The nested Pojo is the
 * Gson shape, mapping snake_case keys onto properties whose private setters keep outside code from
 * changing them after parsing, and supplies value equality by hand.
 */
package com.beltera.localpreferences.api.model

import com.google.gson.annotations.SerializedName

import java.time.OffsetDateTime

data class RateUsStatus(
        var sessionsCount: Int = 0,
        var feedbackSubmitted: Boolean = false,
        var neverAskAgain: Boolean = false,
        var firstTime: Boolean = true,
        var lastTimeDismissed: OffsetDateTime? = null,
) {
    class RateUsStatusPojo {
        @SerializedName("sessions_count")
        var sessionsCount: Int = 0
            private set

        /**
         * Stored JSON uses review_submitted; changing the annotation stops existing data from
         * mapping onto this field.
         */
        @SerializedName("review_submitted")
        var feedbackSubmitted: Boolean = false
            private set

        @SerializedName("never_ask_again")
        var neverAskAgain: Boolean = false
            private set

        /**
         * Nullable here though the data class defaults to true, so a missing first_time key stays
         * distinguishable as null.
         */
        @SerializedName("first_time")
        var firstTime: Boolean? = null
            private set

        @SerializedName("last_time_dismissed")
        var lastTimeDismissed: OffsetDateTime? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RateUsStatusPojo) return false
            return sessionsCount == other.sessionsCount &&
                    feedbackSubmitted == other.feedbackSubmitted &&
                    neverAskAgain == other.neverAskAgain &&
                    firstTime == other.firstTime &&
                    lastTimeDismissed == other.lastTimeDismissed
        }

        override fun hashCode(): Int {
            var result = sessionsCount
            // Booleans count as 1 or 0; e.g. sessionsCount 2 with every other field false or null
            // gives 2, 62, 1922, 59582, 1847042.
            result = 31 * result + (if (feedbackSubmitted) 1 else 0)
            result = 31 * result + (if (neverAskAgain) 1 else 0)
            result = 31 * result + (firstTime?.hashCode() ?: 0)
            result = 31 * result + (lastTimeDismissed?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "RateUsStatusPojo(sessionsCount=$sessionsCount, feedbackSubmitted=$feedbackSubmitted, " +
                    "neverAskAgain=$neverAskAgain, firstTime=$firstTime, lastTimeDismissed=$lastTimeDismissed)"
    }
}
