/*
 * Classifies an already-built ErrorMessage into a PlayerErrorType so playback can react to each
 * case.
 */
package com.beltera.tvapp.truedomain.error.repository

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.truedomain.error.model.PlayerErrorType

interface PlaybackErrorTypeServiceApi {

    fun getPlaybackErrorType(errorMessage: ErrorMessage): PlayerErrorType
}
