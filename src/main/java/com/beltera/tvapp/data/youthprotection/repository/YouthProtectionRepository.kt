/*
 * Declares the youth-protection contract: suspend ID and PIN verification, plus getter/setter
 * pairs for two pin-prompt flags.
 */
package com.beltera.tvapp.data.youthprotection.repository

interface YouthProtectionRepository {
    suspend fun verifyId(): YouthProtectionDto
    suspend fun verifyPin(pin: String): Boolean
    fun setDontShowPinProtection(shown: Boolean)
    fun getPinProtectionDontShowValue(): Boolean
    fun setWasShownPinProtection(shown: Boolean)
    fun getWasShownPinProtectionValue(): Boolean
}
