package com.beltera.safemode.api

/**
 * Provides Safe Mode platforms, URLs and version state
 */
interface SafeModeResourcesProviderApi {
    /**
     * Platform names for which Safe Mode applies.
     */
    fun getSafeModePlatforms(): Set<String>
    fun isSafeModeV4OrAboveActive(): Boolean
    fun getSafeModeStatusUrl(): String
    fun getSafeModeWebViewUrl(): String
}
