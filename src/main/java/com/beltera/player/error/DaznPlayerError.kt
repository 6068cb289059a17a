/*
 * Maps each kind of player failure to a structured error code and to translated-string keys for
 * the header, body and primary button of the error shown to the user. Each subtype implements both
 * errorCode and keyErrorMessage. Every code shares the VIDEO_PLAYBACK first part, and the middle
 * part separates drm, ads and general playback failures. Because the hierarchy is sealed, a
 * when-expression over it can cover every case without an else branch, so adding a subtype means
 * updating such matches.
 */
package com.beltera.player.error

import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.ErrorCode.BBDomain
import com.beltera.error.api.model.ErrorCode.CCDomain
import com.beltera.error.api.model.ErrorCode.DDDDomain
import com.beltera.error.api.model.KeyErrorMessage
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

sealed class DaznPlayerError : DAZNErrorRepresentable {

    /**
     * This is the only case that carries data. The HTTP status fills the third code part through
     * DDDDomain.fromHttpStatus, so a 404 and a 500 give different third parts under the same first
     * two parts.
     */
    data class PlaybackHttpConnection(val errorCode: Int) : DaznPlayerError() {
        override fun errorCode() = ErrorCode(
            BBDomain.VIDEO_PLAYBACK,
            CCDomain.Eraro.player_playback_error,
            DDDDomain.fromHttpStatus(errorCode)
        )

        /**
         * It uses the same 10003 keys as every general playback and ads case, so the user sees one
         * generic message whatever the status.
         */
        override fun keyErrorMessage(): KeyErrorMessage = KeyErrorMessage(
            TranslatedStringsKeys.error_10003_header,
            TranslatedStringsKeys.error_10003,
            TranslatedStringsKeys.error_10003_primaryButton
        )
    }

    /**
     * This stateless case is an object, so exactly one instance exists. Only the third code part
     * separates it from the other general playback cases.
     */
    object PlaybackFormat : DaznPlayerError() {
        override fun errorCode() = ErrorCode(
            BBDomain.VIDEO_PLAYBACK,
            CCDomain.Eraro.player_playback_error,
            DDDDomain.Eraro.player_manifest_parsing_error
        )

        override fun keyErrorMessage(): KeyErrorMessage = KeyErrorMessage(
            TranslatedStringsKeys.error_10003_header,
            TranslatedStringsKeys.error_10003,
            TranslatedStringsKeys.error_10003_primaryButton
        )
    }

    /**
     * Like the other cases, it builds a new ErrorCode and KeyErrorMessage on each call instead of
     * caching them.
     */
    object PlaybackUpdateLiveContent : DaznPlayerError() {
        override fun errorCode() = ErrorCode(
            BBDomain.VIDEO_PLAYBACK,
            CCDomain.Eraro.player_playback_error,
            DDDDomain.Eraro.player_content_not_updated
        )

        override fun keyErrorMessage(): KeyErrorMessage = KeyErrorMessage(
            TranslatedStringsKeys.error_10003_header,
            TranslatedStringsKeys.error_10003,
            TranslatedStringsKeys.error_10003_primaryButton
        )
    }

    object PlaybackLicense : DaznPlayerError() {
        override fun errorCode() = ErrorCode(
            BBDomain.VIDEO_PLAYBACK,
            CCDomain.Eraro.player_playback_error,
            DDDDomain.Eraro.player_license_parsing_error
        )

        override fun keyErrorMessage(): KeyErrorMessage = KeyErrorMessage(
            TranslatedStringsKeys.error_10003_header,
            TranslatedStringsKeys.error_10003,
            TranslatedStringsKeys.error_10003_primaryButton
        )
    }

    /**
     * The third part names drm, but this case keeps the general playback middle part and the 10003
     * keys.
     */
    object PlaybackLicenseRequest : DaznPlayerError() {
        override fun errorCode() = ErrorCode(
            BBDomain.VIDEO_PLAYBACK,
            CCDomain.Eraro.player_playback_error,
            DDDDomain.Eraro.playback_error_drm
        )

        override fun keyErrorMessage(): KeyErrorMessage = KeyErrorMessage(
            TranslatedStringsKeys.error_10003_header,
            TranslatedStringsKeys.error_10003,
            TranslatedStringsKeys.error_10003_primaryButton
        )
    }

    /**
     * This is the only case with the drm middle part and the only one pointing at the 10012 keys,
     * so it is the one failure shown with a distinct message.
     */
    object InvalidDrm : DaznPlayerError() {
        override fun errorCode() = ErrorCode(
            BBDomain.VIDEO_PLAYBACK,
            CCDomain.Eraro.player_drm_error,
            DDDDomain.Eraro.player_invalid_drm
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error_10012_header,
            TranslatedStringsKeys.error_10012,
            TranslatedStringsKeys.error_10012_primaryButton
        )
    }

    object PlaybackDecoderInitialization : DaznPlayerError() {
        override fun errorCode() = ErrorCode(
            BBDomain.VIDEO_PLAYBACK,
            CCDomain.Eraro.player_playback_error,
            DDDDomain.Eraro.player_decoder_initialization
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error_10003_header,
            TranslatedStringsKeys.error_10003,
            TranslatedStringsKeys.error_10003_primaryButton
        )
    }

    /**
     * The three ads cases share the ads middle part and differ only in the third part. They reuse
     * the 10003 keys, so the user sees an ads failure as a playback failure.
     */
    object AdsUnknown : DaznPlayerError() {
        override fun errorCode() = ErrorCode(
            BBDomain.VIDEO_PLAYBACK,
            CCDomain.Eraro.player_ads_error,
            DDDDomain.Eraro.player_ads_unknown_error
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error_10003_header,
            TranslatedStringsKeys.error_10003,
            TranslatedStringsKeys.error_10003_primaryButton
        )
    }

    object AdsLoading : DaznPlayerError() {
        override fun errorCode() = ErrorCode(
            BBDomain.VIDEO_PLAYBACK,
            CCDomain.Eraro.player_ads_error,
            DDDDomain.Eraro.player_ads_loading_error
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error_10003_header,
            TranslatedStringsKeys.error_10003,
            TranslatedStringsKeys.error_10003_primaryButton
        )
    }

    object AdsPlaying : DaznPlayerError() {
        override fun errorCode() = ErrorCode(
            BBDomain.VIDEO_PLAYBACK,
            CCDomain.Eraro.player_ads_error,
            DDDDomain.Eraro.player_ads_playing_error
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error_10003_header,
            TranslatedStringsKeys.error_10003,
            TranslatedStringsKeys.error_10003_primaryButton
        )
    }
}
