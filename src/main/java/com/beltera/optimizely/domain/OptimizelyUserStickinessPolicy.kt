/*
 * Policy values for user stickiness; no behaviour is attached to them here.
 */
package com.beltera.optimizely.domain

enum class OptimizelyUserStickinessPolicy {
    FAIL_ON_MISSING,
    DEVICE_STICKY_AS_FALLBACK,
    ALLOW_EMPTY
}
