/*
 * Lists the playback failures tied to CDN rotation, one at startup and one mid-stream. Each has
 * its own code, an ErrorCode in the video-playback domain and translation keys that share the same
 * OK button. getByCode resolves a code string to a constant or to null.
 */
package com.beltera.tvapp.data.error.errors

import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.ErrorCode.BBDomain
import com.beltera.error.api.model.ErrorCode.CCDomain
import com.beltera.error.api.model.ErrorCode.DDDDomain
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.truedomain.error.model.DaznErrorRepresentable
import com.beltera.tvapp.truedomain.error.model.KeyErrorMessage

/**
 * Codes here use hyphens, unlike the underscore codes of TileError, and lookup compares the
 * strings exactly.
 */
enum class VideoPlaybackError(
    val code: String,
) : DaznErrorRepresentable {

    CDN_ROTATION_PLAYBACK_FAILURE_ON_STARTUP(code = "11-064-011") {
        override fun errorCode() = ErrorCode(
            bbDomain = BBDomain.VIDEO_PLAYBACK,
            ccDomain = CCDomain.Eraro.loading_playback_source_error,
            dddDomain = DDDDomain.Eraro.setting_playback_source_failed
        )

        override fun keyErrorMessage(): KeyErrorMessage = KeyErrorMessage(
            headerKey = TranslatedStringsKeys.error2_11_064_011_header,
            messageKey = TranslatedStringsKeys.error2_11_064_011_body,
            primaryButtonKey = TranslatedStringsKeys.error2_ok_button,
        )
    },

    CDN_ROTATION_PLAYBACK_FAILURE_ON_MIDSTREAM(code = "11-065-013") {
        override fun errorCode() = ErrorCode(
            bbDomain = BBDomain.VIDEO_PLAYBACK,
            ccDomain = CCDomain.Eraro.cdn_rotation_failed,
            dddDomain = DDDDomain.Eraro.playback_error_cdn_rotation
        )

        override fun keyErrorMessage(): KeyErrorMessage = KeyErrorMessage(
            headerKey = TranslatedStringsKeys.error2_11_065_013_header,
            messageKey = TranslatedStringsKeys.error2_11_065_013_body,
            primaryButtonKey = TranslatedStringsKeys.error2_ok_button,
        )
    };

    companion object {
        /**
         * Returns the first constant whose code equals the input exactly; "11-065-013" gives
         * CDN_ROTATION_PLAYBACK_FAILURE_ON_MIDSTREAM, anything else null.
         */
        fun getByCode(code: String): VideoPlaybackError? {
            return values().firstOrNull { error ->
                error.code == code
            }
        }
    }
}
