/*
 * Maps a response error code to a startup error. The restricted-country and general codes return
 * their StartupError constants, "10025" returns a ForceUpgradeError built with the build origin,
 * and every other code falls back to GenericDAZNError.
 */
package com.beltera.startup.implementation.mapper

import com.beltera.environment.api.BuildOriginApi
import com.beltera.error.api.errors.ForceUpgradeError
import com.beltera.error.api.errors.GenericDAZNError
import com.beltera.error.api.errors.StartupError
import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.model.ResponseError
import javax.inject.Inject

class StartupErrorMapper @Inject constructor(
    private val buildOriginApi: BuildOriginApi
) : ErrorMapper {

    override fun map(responseError: ResponseError): DAZNErrorRepresentable {
        // Codes are compared as strings in branch order, and the first match wins.
        return when (responseError.code) {
            StartupError.RESTRICTED_COUNTRY.code -> StartupError.RESTRICTED_COUNTRY
            StartupError.GENERAL.code -> StartupError.GENERAL
            "10025" -> ForceUpgradeError(buildOriginApi)
            else -> GenericDAZNError
        }
    }
}
