/*
 * Remote SafeModeRepository that reads the safe-mode state from SafeModeApi and, for an error,
 * pairs that state with ErrorRepository's handling of the throwable.
 */
package com.beltera.tvapp.data.safemode.repository

import com.beltera.safemode.api.SafeModeApi
import com.beltera.safemode.api.SafeModeState
import com.beltera.tvapp.truedomain.error.repository.ErrorRepository
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class SafeModeRemoteRepository @Inject constructor(
    private val safeModeApi: SafeModeApi,
    private val errorRepository: ErrorRepository
) : SafeModeRepository {

    override suspend fun getSafeModeForError(throwable: Throwable): SafeModeDto {
        // The state is fetched first, so if the API call throws, the throwable is never passed to
        // errorRepository.
        val safeModeState = getSafeModeState()
        return SafeModeDto(errorRepository.handle(throwable), safeModeState)
    }

    override suspend fun getSafeModeState(): SafeModeState =
        safeModeApi.getSafeModeState().await()
}
