/*
 * Supplies EPG programs and category options as cold flows built on EpgServiceApi Rx calls, each
 * awaited as a coroutine. The program flow can first emit a cached value and then fetches, stores
 * and emits the live program, so a cached collector may receive two items. The option flow checks
 * feature availability before anything else and otherwise takes the first program emission to
 * decide whether any tiles exist. The only state shared between calls is the memory cache entry
 * under one key.
 */
package com.beltera.epg.data

import com.beltera.epg.data.cache.EpgLocalDataCache
import com.beltera.epg.data.source.api.EpgServiceApi
import com.beltera.epg.domain.model.EpgProgram
import com.beltera.epg.domain.model.EpgProgramCategory
import com.beltera.epg.domain.model.EpgServiceId
import com.beltera.epg.domain.repository.EpgRepository
import com.beltera.featureavailability.api.features.EpgServiceAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.await

class EpgRemoteRepository @Inject constructor(
    private val epgServiceApi: EpgServiceApi,
    private val memoryCache: EpgLocalDataCache,
    private val featureAvailabilityApi: EpgServiceAvailabilityApi,
) : EpgRepository {

    override suspend fun getEpgPrograms(cached: Boolean): Flow<EpgProgram> =
        flow {
            if (cached) {
                // A cache miss or a stored null emits nothing here, so the collector receives only
                // the live program.
                val cachedEpgProgram = memoryCache.get<EpgProgram?>(EPG_CACHE_KEY)
                if (cachedEpgProgram != null) emit(cachedEpgProgram)
            }
            val liveEpgProgram = fetchLinearRail()
            // The cache is written before emitting, so a collector that stops after this item
            // still leaves the fresh value behind for later cached calls.
            memoryCache.put(EPG_CACHE_KEY, liveEpgProgram)
            emit(liveEpgProgram)
        }

    override fun getShouldShowEpgOption(cached: Boolean): Flow<Boolean> =
        flow {
            if (featureAvailabilityApi.getEpgServiceAvailability() is Availability.NotAvailable) {
                emit(false)
            } else {
                // With cached true and a cache hit, first() takes the cached program and cancels
                // the flow before fetchLinearRail runs, so no network call is made; otherwise it
                // waits for the live fetch.
                emit(
                    getEpgPrograms(cached = cached)
                        .map { epgProgram -> !epgProgram.tiles.isNullOrEmpty() }
                        .first()
                )
            }
        }

    override suspend fun getEpgCategoryOptions(): Flow<List<EpgProgramCategory>> =
        flow {
            val result = try {
                epgServiceApi.getEpgCategories(EpgServiceId(0, "LiveTvGenre"))
                    .await()
            } catch (ex: Exception) {
                // Cancellation is rethrown unchanged so coroutine cancellation still propagates
                // instead of being reported as a fetch error.
                if (ex is CancellationException) throw ex
                // Apart from cancellation, the original exception is dropped, so callers only see
                // this message and no cause.
                throw Exception("error fetching epg categories")
            }

            emit(result)
        }

    /**
     * This call never reads the cache; only getEpgPrograms writes its result to the cache.
     */
    suspend fun fetchLinearRail(): EpgProgram =
        epgServiceApi.getEpgProgram(
            epgId = EpgServiceId(0, "Livetvschedule")
        ).await()

    companion object {
        private const val EPG_CACHE_KEY = "key_epg"
    }
}
