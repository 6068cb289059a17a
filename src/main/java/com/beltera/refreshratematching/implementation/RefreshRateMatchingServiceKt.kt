/*
 * Nearest-element search by linear scan; an empty array gives null.
 */
@file:JvmName("RefreshRateMatchingServiceKt")

package com.beltera.refreshratematching.implementation

import kotlin.math.abs

fun FloatArray.closestValueTo(value: Float): Float? =
    if (this.isNotEmpty()) {
        var closestValue = this[0]
        val lastIndex = this.lastIndex

        if (lastIndex == 0) {
            closestValue
        } else {
            var closestDistance = abs(value - closestValue)

            for (i in 1..this.lastIndex) {
                val distance = abs(value - this[i])

                // The strict comparison keeps the earlier of equal distances: for [40, 60] and a
                // target of 50, both are 10 away, so 40 wins.
                if (closestDistance > distance) {
                    closestValue = this[i]
                    closestDistance = distance
                }
            }
            closestValue
        }
    } else null
