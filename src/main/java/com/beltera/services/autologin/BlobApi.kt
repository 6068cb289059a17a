/*
 * Declares how a stored byte array is turned into a token string.
 */
package com.beltera.services.autologin

interface BlobApi {

    fun getTokenFromBytes(array: Array<Byte>): String
}
