/*
 * Contract for persisting the manually-signed-out flag; implementations choose the storage.
 */
package com.beltera.authorization.api.smartlock

interface SmartLockPreferences {
    fun setManuallySignedOut(signedOut: Boolean)
}
