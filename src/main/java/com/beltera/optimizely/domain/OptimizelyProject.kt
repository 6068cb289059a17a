/*
 * Optimizely projects, each paired with the stickiness it defaults to.
 */
package com.beltera.optimizely.domain

enum class OptimizelyProject(val defaultStickiness: OptimizelyStickiness) {
    NATIVE(OptimizelyStickiness.DEVICE_STICKY),
    CROSSPLATFORM(OptimizelyStickiness.USER_STICKY)
}
