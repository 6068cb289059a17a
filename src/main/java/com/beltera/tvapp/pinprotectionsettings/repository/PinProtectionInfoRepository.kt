/*
 * Hides where the PIN protection DTO comes from behind one suspending call.
 */
package com.beltera.tvapp.pinprotectionsettings.repository

interface PinProtectionInfoRepository {
    suspend fun getPinProtectionInfoDto(): PinProtectionInfoDto
}
