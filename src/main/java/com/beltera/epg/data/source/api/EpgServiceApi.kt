/*
 * Contract that EpgService fulfils: callers pass only an EpgServiceId and get the program or its
 * category list as a Single.
 */
package com.beltera.epg.data.source.api

import com.beltera.epg.domain.model.EpgProgram
import com.beltera.epg.domain.model.EpgProgramCategory
import com.beltera.epg.domain.model.EpgServiceId
import io.reactivex.rxjava3.core.Single

interface EpgServiceApi {

    fun getEpgProgram(epgId: EpgServiceId): Single<EpgProgram>

    fun getEpgCategories(epgId: EpgServiceId): Single<List<EpgProgramCategory>>
}
