/*
 * Enum of video playback errors. Each constant carries a code string and overrides both methods to
 * supply an error code in the VIDEO_PLAYBACK domain, along with header, body and button string
 * keys. Because the keys are chosen per constant, different playback failures can share the same
 * text or the same button while still reporting distinct error codes.
 */
package com.beltera.error.api.errors

import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.KeyErrorMessage
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

enum class VideoPlaybackError(
    val code: String,
    val httpCode: Int? = null
) : DAZNErrorRepresentable {

    /**
     * Shares the generic playback middle part with DECODER_INITIALIZATION, so only the last part
     * of the code tells them apart.
     */
    DRM("10012") {

        override fun errorCode(): ErrorCode {
            return ErrorCode(ErrorCode.BBDomain.VIDEO_PLAYBACK, ErrorCode.CCDomain.Eraro.playback_generic_error, ErrorCode.DDDDomain.Eraro.playback_error_drm)
        }

        override fun keyErrorMessage(): KeyErrorMessage {
            return KeyErrorMessage(
                TranslatedStringsKeys.error_10012_header,
                TranslatedStringsKeys.error_10012,
                TranslatedStringsKeys.error_10012_primaryButton
            )
        }
    },
    /**
     * Mixes key sets: the header and body come from the error2_11_065_013 texts, while the button
     * reuses error_10003_primaryButton.
     */
    CDN_ROTATION("10003") {

        override fun errorCode(): ErrorCode {
            return ErrorCode(ErrorCode.BBDomain.VIDEO_PLAYBACK, ErrorCode.CCDomain.Eraro.cdn_rotation_failed, ErrorCode.DDDDomain.Eraro.playback_error_cdn_rotation)
        }

        override fun keyErrorMessage(): KeyErrorMessage {
            return KeyErrorMessage(
                TranslatedStringsKeys.error2_11_065_013_header,
                TranslatedStringsKeys.error2_11_065_013,
                TranslatedStringsKeys.error_10003_primaryButton
            )
        }
    },
    /**
     * Its code string is much shorter than the other constants' codes, yet it shows the full
     * error_10003 texts, the same button that CDN_ROTATION uses.
     */
    DECODER_INITIALIZATION("101") {

        override fun errorCode(): ErrorCode {
            return ErrorCode(ErrorCode.BBDomain.VIDEO_PLAYBACK, ErrorCode.CCDomain.Eraro.playback_generic_error, ErrorCode.DDDDomain.Eraro.player_decoder_initialization)
        }

        override fun keyErrorMessage(): KeyErrorMessage {
            return KeyErrorMessage(
                TranslatedStringsKeys.error_10003_header,
                TranslatedStringsKeys.error_10003,
                TranslatedStringsKeys.error_10003_primaryButton
            )
        }
    },
    /**
     * Shows the mobile variants of the error2_11_805_403 texts together with a generic reload
     * button key instead of an error-specific one.
     */
    CDN_UNAUTHORIZED("11805401") {

        override fun errorCode(): ErrorCode {
            return ErrorCode(ErrorCode.BBDomain.VIDEO_PLAYBACK, ErrorCode.CCDomain.Eraro.cdn_unauthorized, ErrorCode.DDDDomain.Eraro.fraud_device_forbidden)
        }

        override fun keyErrorMessage(): KeyErrorMessage {
            return KeyErrorMessage(
                TranslatedStringsKeys.error2_11_805_403_header_mobile,
                TranslatedStringsKeys.error2_11_805_403_body_mobile,
                TranslatedStringsKeys.cta_button_reload
            )
        }
    }
}
