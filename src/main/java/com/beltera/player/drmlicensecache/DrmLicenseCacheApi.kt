package com.beltera.player.drmlicensecache

import com.beltera.playback.api.exoplayer.CdnTokenData
import io.reactivex.rxjava3.core.Single

/**
 * API for managing DRM license caching and retrieval.
 */
interface DrmLicenseCacheApi {
    /**
     * Gets a DRM license.
     *
     * @param manifestUrl The manifest URL for which the license is requested
     * @param licenseUrl The license server URL
     * @param useLowerProvisionLevel Whether to use a lower provisioning level
     * @param cdnTokenData Optional CDN token data
     * @return Single that emits the CachedDrmLicense
     */
    fun getLicense(
        manifestUrl: String,
        licenseUrl: String,
        useLowerProvisionLevel: Boolean,
        cdnTokenData: CdnTokenData?
    ): Single<CachedDrmLicense>

    /**
     * Checks if a license can be renewed based on the error.
     *
     * @param error The error to check for license renewal conditions
     * @return true if the license can be renewed, false otherwise
     */
    fun canRenewLicense(error: Throwable?): Boolean
}
