/*
 * Implements GetPlayerErrorTypeUseCase by handing the ErrorMessage straight to the playback error
 * type service and returning its PlayerErrorType.
 */
package com.beltera.tvapp.truedomain.error.usecase

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.truedomain.error.model.PlayerErrorType
import com.beltera.tvapp.truedomain.error.repository.PlaybackErrorTypeServiceApi

import javax.inject.Inject

class AndroidGetPlayerErrorTypeUseCase @Inject constructor(
    private val playbackErrorTypeServiceApi: PlaybackErrorTypeServiceApi,
) : GetPlayerErrorTypeUseCase {
    /**
     * There is no mapping or fallback here, so whatever the service returns or throws reaches the
     * caller unchanged.
     */
    override operator fun invoke(errorMessage: ErrorMessage): PlayerErrorType =
        playbackErrorTypeServiceApi.getPlaybackErrorType(errorMessage)
}
