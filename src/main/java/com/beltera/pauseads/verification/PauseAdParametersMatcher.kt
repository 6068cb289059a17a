/*
 * Matches one value against a configured comma-separated list, with "*" meaning any value.
 */
package com.beltera.pauseads.verification

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PauseAdParametersMatcher @Inject constructor() {

    /**
     * Entries are split on commas without trimming, so "live, vod" stores " vod" and rejects
     * "vod".
     */
    fun isParameterMatch(params: String?, paramToCheck: String?, ignoreCase: Boolean): Boolean =
        if (params == null) false
        else if (params == "*") true
        else if (ignoreCase) params.split(',').map { it.lowercase() }.contains(paramToCheck?.lowercase())
        else params.split(',').contains(paramToCheck)
}
