/*
 * Defines the EPG data source: a show-option flag, a flow of program batches and a flow of
 * category lists, where two calls take a cached flag.
 */
package com.beltera.epg.domain.repository

import com.beltera.epg.domain.model.EpgProgram
import com.beltera.epg.domain.model.EpgProgramCategory
import kotlinx.coroutines.flow.Flow

interface EpgRepository {
    fun getShouldShowEpgOption(cached: Boolean): Flow<Boolean>
    suspend fun getEpgPrograms(cached: Boolean): Flow<EpgProgram>
    suspend fun getEpgCategoryOptions(): Flow<List<EpgProgramCategory>>
}
