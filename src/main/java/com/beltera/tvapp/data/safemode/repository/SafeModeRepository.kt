/*
 * Suspending contract for reading the safe-mode state, alone or together with a handled error.
 */
package com.beltera.tvapp.data.safemode.repository

import com.beltera.safemode.api.SafeModeState

interface SafeModeRepository {
    suspend fun getSafeModeForError(throwable: Throwable): SafeModeDto
    suspend fun getSafeModeState(): SafeModeState
}
