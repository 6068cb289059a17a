/*
 * Contract for reading and flipping the debug-strings developer mode.
 */
package com.beltera.tvapp.truedomain.dev.api

interface DeveloperModeApi {

    fun isDebugStringsModeEnabled(): Boolean

    fun toggleDebugStringsMode()
}
