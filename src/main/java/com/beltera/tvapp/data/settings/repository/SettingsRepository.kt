/*
 * Contract that builds the settings screen data in one suspending call.
 */
package com.beltera.tvapp.data.settings.repository

interface SettingsRepository {

    suspend fun getSettingsDto(): SettingsDto
}
