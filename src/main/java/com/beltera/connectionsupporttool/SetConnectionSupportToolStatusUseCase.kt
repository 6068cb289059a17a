/*
 * Routes an enable or disable request, with its origin, to the connection support tool API.
 */
package com.beltera.connectionsupporttool

import javax.inject.Inject

class SetConnectionSupportToolStatusUseCase @Inject constructor(
        private val connectionSupportToolApi: ConnectionSupportToolApi
) {
    operator fun invoke(status: ConnectionSupportToolStatus, reason: ConnectionSupportToolOrigin) {
        // Any status other than ENABLED or DISABLED is ignored, so no API call is made.
        when (status) {
            ConnectionSupportToolStatus.ENABLED -> connectionSupportToolApi.enable(reason)
            ConnectionSupportToolStatus.DISABLED -> connectionSupportToolApi.disable(reason)
            else -> { /* no_op */
            }
        }
    }
}
