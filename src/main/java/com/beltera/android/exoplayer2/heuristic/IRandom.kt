/*
 * Puts Float generation behind generate so the source can be replaced.
 */
package com.beltera.android.exoplayer2.heuristic

interface IRandom {
    fun generate(): Float
}
