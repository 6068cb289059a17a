/*
 * Stickiness kinds an OptimizelyProject can declare as its default.
 */
package com.beltera.optimizely.domain

enum class OptimizelyStickiness {
    USER_STICKY,
    DEVICE_STICKY
}
