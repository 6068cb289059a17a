/*
 * Exposes debug-strings mode to the domain layer by passing every read and write straight to the
 * developer API.
 */
package com.beltera.tvapp.data.service

import com.beltera.developer.api.DeveloperApi
import com.beltera.tvapp.truedomain.dev.api.DeveloperModeApi
import javax.inject.Inject

class DeveloperModeService @Inject constructor(
    private val developerApi: DeveloperApi
) : DeveloperModeApi {

    /**
     * Reads the state the API currently reports, then writes its opposite, so two calls in a row
     * restore the starting state.
     */
    override fun toggleDebugStringsMode() {
        developerApi.setDebugStringsEnabled(!developerApi.isDebugStringsEnabled())
    }

    override fun isDebugStringsModeEnabled(): Boolean {
        return developerApi.isDebugStringsEnabled()
    }
}
