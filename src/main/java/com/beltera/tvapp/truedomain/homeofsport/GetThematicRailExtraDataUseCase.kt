/*
 * Fetches extra data for one thematic rail tag, and logs and swallows any failure.
 */
package com.beltera.tvapp.truedomain.homeofsport

import com.beltera.analytics.api.SilentLogger
import com.beltera.common.domain.ThematicRailExtraData
import com.beltera.common.domain.ThematicRailExtraDataRepository

import javax.inject.Inject

class GetThematicRailExtraDataUseCase @Inject constructor(
    private val thematicRailExtraDataRepository: ThematicRailExtraDataRepository,
    private val silentLogger: SilentLogger
) {
    suspend operator fun invoke(tag: String): ThematicRailExtraData? =
        try {
            // The single tag is wrapped in a one-element array because the repository takes an
            // array of tags.
            thematicRailExtraDataRepository.getData(arrayOf(tag))
        } catch (throwable: Throwable) {
            // The error is logged silently and then turned into null, so a failure reaches callers
            // only as a null result.
            silentLogger.logError(throwable)
            null
        }
}
