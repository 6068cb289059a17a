/*
 * Returns the dev repository's GUID only while the MarcoPolo flag is on.
 */
package com.beltera.tvapp.domain.settings.usecase

import com.beltera.marcopolo.api.MarcoPoloApi
import com.beltera.tvapp.data.common.dev.DevRepository
import javax.inject.Inject

class GetGuidUseCase @Inject constructor(
    private val marcoPoloApi: MarcoPoloApi,
    private val devRepository: DevRepository
) {
    /**
     * When the flag is off, the GUID is never read, and callers get an empty string instead.
     */
    suspend operator fun invoke(): String = if (marcoPoloApi.marcoPoloEnabled) devRepository.getGuid() else ""
}
