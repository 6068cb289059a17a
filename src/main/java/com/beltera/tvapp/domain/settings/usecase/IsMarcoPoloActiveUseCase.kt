/*
 * Reports the current MarcoPolo enabled flag, read from the API on each call without suspending.
 */
package com.beltera.tvapp.domain.settings.usecase

import com.beltera.marcopolo.api.MarcoPoloApi
import javax.inject.Inject

class IsMarcoPoloActiveUseCase @Inject constructor(private val marcoPoloApi: MarcoPoloApi) {
    operator fun invoke(): Boolean = marcoPoloApi.marcoPoloEnabled
}
