/*
 * Separates online sessions, whose license key-set ID may be null, from offline sessions, which
 * must have one and carry a retry count that defaults to 1. Both data classes override equals and
 * hashCode, because generated ones would compare the ByteArray by reference. The overrides compare
 * and hash the bytes by content. As a result, two sessions built from separate arrays with equal
 * bytes are equal and hash alike.
 */
package com.beltera.drm.api

sealed class DrmSessionType {
    data class Online(
        val userAgent: String,
        val offlineLicenseKeySetId: ByteArray?
    ) : DrmSessionType() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Online

            if (userAgent != other.userAgent) return false
            // Two null IDs are equal, and a null ID never equals a non-null one.
            if (offlineLicenseKeySetId != null) {
                if (other.offlineLicenseKeySetId == null) return false
                if (!offlineLicenseKeySetId.contentEquals(other.offlineLicenseKeySetId)) return false
            } else if (other.offlineLicenseKeySetId != null) return false

            return true
        }

        override fun hashCode(): Int {
            var result = userAgent.hashCode()
            // A null ID adds 0, so the hash is 31 times the user agent's hash.
            result = 31 * result + (offlineLicenseKeySetId?.contentHashCode() ?: 0)
            return result
        }
    }

    data class Offline(
        val userAgent: String,
        val offlineLicenseKeySetId: ByteArray,
        val errorRetry: Int = 1
    ) : DrmSessionType() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Offline

            if (userAgent != other.userAgent) return false
            if (!offlineLicenseKeySetId.contentEquals(other.offlineLicenseKeySetId)) return false
            if (errorRetry != other.errorRetry) return false

            return true
        }

        override fun hashCode(): Int {
            var result = userAgent.hashCode()
            result = 31 * result + offlineLicenseKeySetId.contentHashCode()
            result = 31 * result + errorRetry
            return result
        }
    }
}
