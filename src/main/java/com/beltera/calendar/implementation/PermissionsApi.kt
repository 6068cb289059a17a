/*
 * Asks whether one runtime permission has been granted to the app.
 */
package com.beltera.calendar.implementation

interface PermissionsApi {
    fun isPermissionGranted(permission: String): Boolean
}
