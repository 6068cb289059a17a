/*
 * Flips the MarcoPolo enabled flag on the API and reports the state it was set to.
 */
package com.beltera.tvapp.domain.settings.usecase

import com.beltera.marcopolo.api.MarcoPoloApi
import javax.inject.Inject

class SwitchMarcoPoloEnableUseCase @Inject constructor(private val marcoPoloApi: MarcoPoloApi) {
    /**
     * Returns the new state. If the flag was false, it becomes true and true is returned;
     * otherwise it becomes false and false is returned.
     */
    operator fun invoke(): Boolean =
        if (!marcoPoloApi.marcoPoloEnabled) {
            marcoPoloApi.marcoPoloEnabled = true
            true
        } else {
            marcoPoloApi.marcoPoloEnabled = false
            false
        }
}
