/*
 * Maps a response error to one of four known video playback errors by comparing its code with each
 * error's own code, and returns the generic error for any other code.
 */
package com.beltera.playback.implementation

import com.beltera.error.api.errors.GenericDAZNError
import com.beltera.error.api.errors.VideoPlaybackError
import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.model.ResponseError
import javax.inject.Inject

class VideoPlaybackErrorMapper @Inject constructor() : ErrorMapper {

    override fun map(responseError: ResponseError): DAZNErrorRepresentable {
        val errorCode = responseError.code
        // Branches are tried in order, so a code equal to VideoPlaybackError.DRM.code yields DRM
        // even if a later error shared it.
        return when (errorCode) {
            VideoPlaybackError.DRM.code -> VideoPlaybackError.DRM
            VideoPlaybackError.CDN_ROTATION.code -> VideoPlaybackError.CDN_ROTATION
            VideoPlaybackError.DECODER_INITIALIZATION.code -> VideoPlaybackError.DECODER_INITIALIZATION
            VideoPlaybackError.CDN_UNAUTHORIZED.code -> VideoPlaybackError.CDN_UNAUTHORIZED
            else -> GenericDAZNError
        }
    }
}
