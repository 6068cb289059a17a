/*
 * Exposes whether the EPG option should be shown by reading the repository flag, with cached
 * defaulting to true.
 */
package com.beltera.epg.domain.usecases

import com.beltera.analytics.api.SilentLogger
import com.beltera.epg.domain.repository.EpgRepository
import com.beltera.extensions.safe
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetEpgFeatureAvailabilityUseCase  @Inject constructor(
    private val epgRepository: EpgRepository,
    private val silentLogger: SilentLogger
){
     operator fun invoke(cached: Boolean = true): Flow<Boolean> {
         // The flow is passed to safe with false as the fallback value and silentLogger::logError
         // as its handler.
         return epgRepository.getShouldShowEpgOption(cached = cached).safe(
             false,
             silentLogger::logError)
    }
}
