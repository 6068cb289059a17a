/*
 * Declares how a token kept by the older storage is read and deleted.
 */
package com.beltera.services.autologin

interface OlderTokenApi {
    fun restoreTokenFromOldVersion(): String?
    fun removeOldToken()
}
