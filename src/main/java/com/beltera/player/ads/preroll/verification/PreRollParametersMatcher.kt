/*
 * Tests whether a value appears in a comma-separated list.
 */
package com.beltera.player.ads.preroll.verification

import javax.inject.Inject

class PreRollParametersMatcher @Inject constructor() {

    fun isParameterMatch(
        params: String?,
        paramToCheck: String?,
    ) =
        when (params) {
            // A null list matches nothing and "*" matches anything; entries aren't trimmed, so "a,
            // b" misses "b".
            null -> false
            "*" -> true
            else -> params.split(',').contains(paramToCheck)
        }
}
