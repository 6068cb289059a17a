/*
 * Error codes in two levels. Each subclass fixes a category number (Generic 0, Drm 1, Playback 2,
 * Ads 3) and wraps a sealed type code for the detail. Handlers start from the detail and call
 * buildPlayerErrorCode to get the wrapper. For example,
 * PlaybackTypeCode.License.buildPlayerErrorCode() gives Playback(License), which is category 2
 * with type 3. The type parameter names the type-code class for typed use through PlayerError.
 */
package com.beltera.player.error.model

sealed class PlayerErrorCode<out T>(val code: Int) {

    companion object {}

    data class Generic(val typeCode: GenericTypeCode) : PlayerErrorCode<Generic.GenericTypeCode>(0) {

        sealed class GenericTypeCode(val code: Int) {

            object GenericError : GenericTypeCode(0)

            fun buildPlayerErrorCode(): Generic = Generic(this)
        }
    }

    data class Drm(val typeCode: DrmTypeCode) : PlayerErrorCode<Drm.DrmTypeCode>(1) {

        sealed class DrmTypeCode(val code: Int) {

            object InvalidDrm : DrmTypeCode(0)

            fun buildPlayerErrorCode(): Drm = Drm(this)
        }
    }

    data class Playback(val typeCode: PlaybackTypeCode) : PlayerErrorCode<Playback.PlaybackTypeCode>(2) {

        sealed class PlaybackTypeCode(open val code: Int) {

            /**
             * The only type code whose number comes from the caller and not a fixed value. As a
             * data class, it compares by that number.
             */
            data class HttpConnection(override val code: Int) : PlaybackTypeCode(code)

            object Format : PlaybackTypeCode(1)
            object UpdateLiveContent : PlaybackTypeCode(2)
            object License : PlaybackTypeCode(3)
            object LicenseRequest : PlaybackTypeCode(4)
            object DecoderInitialization : PlaybackTypeCode(600)

            fun buildPlayerErrorCode(): Playback = Playback(this)
        }
    }

    data class Ads(val typeCode: AdsTypeCode) : PlayerErrorCode<Ads.AdsTypeCode>(3) {

        sealed class AdsTypeCode(val code: Int) {

            object Unknown : AdsTypeCode(1)
            object Loading : AdsTypeCode(2)
            object Playing : AdsTypeCode(3)

            fun buildPlayerErrorCode(): Ads = Ads(this)
        }
    }
}
