package com.beltera.developer.api

/**
 * Read side of settings saved from Developer tools; implementations may combine stored values with
 * build or device checks.
 */
interface DeveloperApi {
    /**
     * Get endpoint overrides that are saved from Developer tools.
     */
    fun getEndpointOverrides(): Map<String, String>

    /**
     * Get header used for Retention screen testing
     */
    fun getRetentionTestOfferHeader(): String?

    /**
     * Get information whether Contentful Staging has been enabled.
     */
    fun isContentfulStagingEnabled(): Boolean

    /**
     * Get information whether Contentful Preview has been enabled.
     */
    fun isContentfulPreviewEnabled(): Boolean

    /**
     * Get information whether Debug Strings has been enabled.
     */
    fun isDebugStringsEnabled(): Boolean

    /**
     * Sets information whether Debug Strings has been enabled.
     */
    fun setDebugStringsEnabled(enabled: Boolean)
}
