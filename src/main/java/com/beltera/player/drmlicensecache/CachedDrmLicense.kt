/*
 * Holds an optional offline license key set id and compares it by array content rather than by
 * reference. Instances with the same bytes are therefore equal and hash alike, and toString prints
 * the bytes themselves.
 */
package com.beltera.player.drmlicensecache

/**
 * Cached DRM license data.
 *
 * @param offlineLicenseKeySetId Key set id of the stored offline license
 */
class CachedDrmLicense(
    val offlineLicenseKeySetId: ByteArray?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CachedDrmLicense

        // Two null ids are equal; a null id never equals a non-null one.
        if (offlineLicenseKeySetId != null) {
            if (other.offlineLicenseKeySetId == null) return false
            if (!offlineLicenseKeySetId.contentEquals(other.offlineLicenseKeySetId)) return false
        } else if (other.offlineLicenseKeySetId != null) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which matches equals treating two nulls as equal.
        return offlineLicenseKeySetId?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        return "CachedDrmLicense(offlineLicenseKeySetId=" + offlineLicenseKeySetId.contentToString() + ")"
    }
}
