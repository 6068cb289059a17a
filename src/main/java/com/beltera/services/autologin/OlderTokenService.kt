/*
 * Supplies the older token from two sources. The migration source is preferred, and the code falls
 * back to decoding the raw bytes held by the SQLite wrapper.
 */
package com.beltera.services.autologin

import com.beltera.services.sql.SqliteDaznWrapper
import com.beltera.session.api.MigrationApi
import javax.inject.Inject

class OlderTokenService @Inject constructor(
    private val blobConverter: BlobApi,
    private val sqliteDaznWrapper: SqliteDaznWrapper,
    private val migrationApi: MigrationApi
) : OlderTokenApi {

    override fun restoreTokenFromOldVersion() =
            migrationApi.getOldUserToken() ?: blobConverter.getTokenFromBytes(sqliteDaznWrapper.oldVersionToken)

    /**
     * Both stores are cleared, whichever of them supplied the token.
     */
    override fun removeOldToken() {
        sqliteDaznWrapper.removeOldVersionToken()
        migrationApi.cleanUpOldUserToken()
    }
}
