/*
 * Returns a random multiplier from 1.0 inclusive up to factor exclusive.
 */
package com.beltera.drm.implementation.proxy

import kotlin.random.Random

class JitterFactory {
    fun getJitter(factor: Double): Double = Random.nextDouble(1.0, factor)
}
