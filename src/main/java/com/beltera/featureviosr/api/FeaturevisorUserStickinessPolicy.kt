package com.beltera.featureviosr.api

/**
 * Which strategy to use to provide the user ID for the Featurevisor SDK
 */
enum class FeaturevisorUserStickinessPolicy {
    /**
     * Fail if user is not set, means empty user ID is treated as an error
     */
    FAIL_ON_MISSING,

    /**
     * Use a device-based ID as a fallback to provide sticky behavior
     */
    DEVICE_STICKY_AS_FALLBACK,

    /**
     * Allow for empty user ID
     */
    ALLOW_EMPTY
}
