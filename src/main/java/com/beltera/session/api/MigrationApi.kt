/*
 * Declares migrating the device GUID, and reading and cleaning up an old user token.
 */
package com.beltera.session.api

interface MigrationApi {

    fun migrateDeviceGuid()

    fun getOldUserToken(): String?

    fun cleanUpOldUserToken()
}
