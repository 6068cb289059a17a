/*
 * Describes a DRM request with a license URL, a flag for a lower Widevine provisioning level and
 * an optional offline license key-set ID. equals and hashCode compare and hash that ID by content
 * rather than by array reference. Two specifications holding equal bytes in separate arrays
 * therefore match and can serve as the same map key.
 */
package com.beltera.drm.api

data class DrmSpecification(
    val drmLicenseUrl: String,
    val useLowerProvisioningLevelForWidevine: Boolean,
    val offlineLicenseKeySetId: ByteArray?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DrmSpecification

        if (drmLicenseUrl != other.drmLicenseUrl) return false
        if (useLowerProvisioningLevelForWidevine != other.useLowerProvisioningLevelForWidevine) return false
        // A null ID matches only another null ID; otherwise the bytes must be equal.
        if (offlineLicenseKeySetId != null) {
            if (other.offlineLicenseKeySetId == null) return false
            if (!offlineLicenseKeySetId.contentEquals(other.offlineLicenseKeySetId)) return false
        } else if (other.offlineLicenseKeySetId != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = drmLicenseUrl.hashCode()
        result = 31 * result + useLowerProvisioningLevelForWidevine.hashCode()
        // A null ID contributes 0 to the hash, matching the null-equals-null rule above.
        result = 31 * result + (offlineLicenseKeySetId?.contentHashCode() ?: 0)
        return result
    }
}
