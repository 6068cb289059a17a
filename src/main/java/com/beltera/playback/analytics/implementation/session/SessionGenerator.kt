/*
 * Builds a session id by joining, with hyphens, the current date-time as given by getMillis, the
 * viewer id, the asset id and a RandomGenerator token.
 */
package com.beltera.playback.analytics.implementation.session

import com.beltera.datetime.api.DateTimeApi
import com.beltera.viewextensions.getMillis
import javax.inject.Inject

class SessionGenerator @Inject constructor(
    private val dateTimeApi: DateTimeApi,
    private val randomGenerator: RandomGenerator
) {

    fun createSessionId(viewerId: String, assetId: String): String {
        val time = dateTimeApi.getCurrentDateTime().getMillis()
        val random = randomGenerator.generateRandomId()
        // Parts are joined unescaped, so a hyphen inside viewerId or assetId looks the same as a
        // separator.
        return "$time-$viewerId-$assetId-$random"
    }
}
