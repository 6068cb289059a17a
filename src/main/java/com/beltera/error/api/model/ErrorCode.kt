/*
 * Describes an error as three numeric parts (service, response and response status), each backed
 * by named constants, and formats them as a dash-separated string. The service part is an enum,
 * while the other two are sealed families: their Eraro and Local subclasses hold named values, and
 * DDDDomain adds HttpStatus for raw HTTP codes. The class implements Code through the raw
 * accessors and the formatter, all of which read only the stored parts. Ready-made combinations
 * sit in the companion object, and Parcelize lets instances be passed in a Parcel.
 */
package com.beltera.error.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ErrorCode is a schema of code in format bb-cc-dd
 * where `bb` stand for the service domain
 * where `cc` stand for the response domain
 * where `dd` stand for the response status domain
 */
@Parcelize
data class ErrorCode(
    val bbDomain: BBDomain,
    val ccDomain: CCDomain,
    val dddDomain: DDDDomain
) : Code {

    /**
     * Each constant carries the number printed as the first, two-digit field of
     * humanReadableErrorCode, so SIGN_IN_SERVICE yields "50".
     */
    enum class BBDomain(val code: Int) {
        SPEED_DATING_SERVICE(3),
        PERSONAL_INFORMATION_SERVICE(4),
        INTERNAL_UI(10),
        VIDEO_PLAYBACK(11),
        TILE_SERVICE(30),
        SEARCH_V2_SERVICE(45),
        SIGN_IN_SERVICE(50),
        SIGN_UP_SERVICE(51),
        SUBSCRIBE_SERVICE(54),
        START_UP_SERVICE(55),
        OFFERS_SERVICE(57),
        PASSWORD_RESET(61),
        PLAYBACK_SERVICE(65),
        REFRESH_ACCESS_TOKEN_SERVICE(66),
        SIGN_OUT_SERVICE(67),
        VERSION_CHECK_SERVICE(69),
        DOCOMO_REGISTER_SERVICE(74),
        RAILS_SERVICE(77),
        CONTENT_ITEM_SERVICE(82),
        EVENT_SERVICE(83),
        RESUBSCRIBE(90),
        FAVOURITES(92),
        DOWNLOADS(100),
        OFFLINE_VIDEO_PLAYBACK(101),
        DALSALIO(102),
        CONCURRENCY_SERVICE(105),
        WATERMARKING_SERVICE(107),
        MY_ACCOUNT_WEB_BFF(116),
        SPOLO_SERVICE(121),
        SPORTS_DATA_MATCHES_SERVICE(129)
    }

    /**
     * Sealed so that a response code is always either Local or Eraro; both expose code, which
     * rawResponseCode returns and the formatter pads to three digits.
     */
    sealed class CCDomain : Parcelable {
        abstract val code: Int

        /**
         * Data class equality compares only code, so any Local built with the same number equals a
         * named constant; the companion values are shared instances created once.
         */
        @Parcelize
        data class Local(override val code: Int) : CCDomain() {
            companion object {
                val missing_event_details = Local(52)
                val dalsalio_profiling = Local(101)
                val dalsalio_initialising = Local(102)
                val restricted = Local(103)
                val google_billing = Local(120)
                val amazon_billing = Local(121)
                val downloads_preparing = Local(122)
                val downloads = Local(123)
                val offline_content = Local(125)
                val downloads_remove_location = Local(126)
                val downloads_cdn_failed = Local(127)
                val downloads_drm_failed = Local(128)
                val downloads_request_failed = Local(129)
                val downloads_manifest_failed = Local(130)
                val download_files_migration_failed = Local(131)
                val download_database_read_failed = Local(134)
            }
        }

        /**
         * Same shape as Local but a separate type, so Local(101) and Eraro(101) are never equal
         * even though they format identically.
         */
        @Parcelize
        data class Eraro(override val code: Int) : CCDomain() {
            companion object {
                val generic_application_error = Eraro(0)
                val signing = Eraro(2)
                val playback_generic_error = Eraro(3)
                val connection_lost = Eraro(5)
                val restricted_country = Eraro(6)
                val application_does_not_download_from_hosting_server = Eraro(7)
                val geo_ip_blockage = Eraro(13)
                val credentials_incorrect_on_sign_in = Eraro(15)
                val signup_unavailable = Eraro(19)
                val forced_app_upgrade = Eraro(25)
                val user_becomes_frozen_during_browse_or_playback = Eraro(26)
                val refresh_token_must_sign_in = Eraro(33)
                val invalid_input_parameters = Eraro(46)
                val invalid_email_format = Eraro(47)
                val invalid_password_format = Eraro(48)
                val account_blocked = Eraro(50)
                val account_already_exists = Eraro(51)
                val loading_playback_source_error = Eraro(64)
                val cdn_rotation_failed = Eraro(65)
                val too_many_requests = Eraro(98)
                val fraud_device = Eraro(132)
                val service_failure = Eraro(135)
                val user_device_prevents_free_trial = Eraro(137)
                val invalid_marketing_phone = Eraro(146)
                val user_not_found = Eraro(184)
                val quota_exceeded = Eraro(185)
                val favourite_not_found = Eraro(186)
                val event_not_found = Eraro(187)
                val frozen_partial_user = Eraro(191)
                val search_v2_internal_server_error = Eraro(196)
                val search_v2_bad_request = Eraro(197)

                val player_drm_error = Eraro(302)
                val player_playback_error = Eraro(303)
                val player_ads_error = Eraro(304)

                val concurrency_limit_reached = Eraro(801)

                /* CDN */
                val cdn_unauthorized = Eraro(805)
            }
        }
    }

    /**
     * The status part is read through errorCode rather than code, and is printed as the last
     * three-digit field.
     */
    sealed class DDDDomain : Parcelable {
        abstract val errorCode: Int

        companion object {
            /**
             * Wraps any integer without checking it, so a caller can pass an HTTP status such as
             * 404 that has no named constant.
             */
            fun fromHttpStatus(errorCode: Int) = HttpStatus(errorCode)
        }

        /**
         * Holds an HTTP status unchanged, so fromHttpStatus(503) formats as "503" in the last
         * field.
         */
        @Parcelize
        data class HttpStatus(override val errorCode: Int) : DDDDomain()

        /**
         * Values may be negative; "%03d" keeps the sign within the width, so service_timeout (-3)
         * prints as "-03".
         */
        @Parcelize
        data class Local(override val errorCode: Int) : DDDDomain() {
            companion object {
                val service_timeout = Local(-3)
                val feature_not_supported = Local(-2)
                val service_disconnected = Local(-1)
                val user_canceled = Local(1)
                val content_removed = Local(1)
                val drm_expired = Local(2)
                val service_unavailable = Local(2)
                val billing_unavailable = Local(3)
                val error = Local(6)
                /**
                 * Inside DDDDomain, Eraro here names DDDDomain.Eraro, so this value has type
                 * DDDDomain.Eraro rather than Local and equals any other DDDDomain.Eraro(8).
                 */
                val item_not_owned = Eraro(8)
                val user_has_subscription = Local(9)
                val amazon_get_product_data_subscription = Local(11)
                val amazon_get_product_data_entitled = Local(12)
                val amazon_purchase = Local(13)
                val amazon_get_purchase_updates = Local(14)
                val amazon_invalid_sku = Local(16)
            }
        }

        /**
         * Named status values for UI, player, billing and HTTP-like cases, compared by errorCode
         * alone because it is a data class.
         */
        @Parcelize
        data class Eraro(override val errorCode: Int) : DDDDomain() {
            companion object {
                val generic_ui_error = Eraro(0)
                val connection_lost = Eraro(1)
                val restricted_country_dd = Eraro(2)
                val item_unavailable = Eraro(4)
                val developer_error = Eraro(5)
                val item_already_owned = Eraro(7)
                val sign_out = Eraro(8)
                val setting_playback_source_failed = Eraro(11)
                val playback_error_drm = Eraro(12)
                val playback_error_cdn_rotation = Eraro(13)
                val refresh_token_failed = Eraro(14)
                val chrome_upgrade_required = Eraro(16)
                val player_invalid_drm = Eraro(17)
                val player_manifest_parsing_error = Eraro(18)
                val player_content_not_updated = Eraro(19)
                val player_license_parsing_error = Eraro(20)
                val paused_user = Eraro(22)
                val player_decoder_initialization = Eraro(23)
                val player_ads_unknown_error = Eraro(24)
                val player_ads_loading_error = Eraro(25)
                val player_ads_playing_error = Eraro(26)
                val refresh_token_must_sign_in = Eraro(33)
                val refresh_token_must_subscribe = Eraro(34)
                val frozen_partial_user = Eraro(43)
                val payment_payment_method_not_supported = Eraro(45)

                val no_payment_method_available = Eraro(100)

                /* YOUTH PROTECTION SERVICE ERROR */
                val youth_protection_service_error = Eraro(160)

                val free_trial_fraud_response = Eraro(200)

                /* HTTP RESPONSE STATUS CODES */
                val bad_request = Eraro(400)
                /**
                 * Paired with refresh_token_must_sign_in in authenticationFailedErrorCode below.
                 */
                val unauthorized = Eraro(401)
                val fraud_device_forbidden = Eraro(403)
            }
        }
    }

    /**
     * Returns the enum's number, not its ordinal, so reordering the enum entries leaves this value
     * unchanged.
     */
    override fun rawServiceCode() = bbDomain.code

    override fun rawResponseCode() = ccDomain.code

    override fun rawResponseStatusCode() = dddDomain.errorCode

    /**
     * Pads the parts to widths 2, 3 and 3; for example SIGN_IN_SERVICE,
     * Eraro.credentials_incorrect_on_sign_in and HttpStatus(401) give "50-015-401". Values wider
     * than the width are printed in full rather than cut.
     */
    override fun humanReadableErrorCode() =
        "%02d-%03d-%03d".format(bbDomain.code, ccDomain.code, dddDomain.errorCode)

    /**
     * Shared instances for common failures; since ErrorCode is a data class, a freshly built
     * ErrorCode with the same three parts compares equal to these, e.g. genericErrorCode formats
     * as "10-000-000".
     */
    companion object {
        val genericErrorCode = ErrorCode(
            BBDomain.INTERNAL_UI,
            CCDomain.Eraro.generic_application_error,
            DDDDomain.Eraro.generic_ui_error
        )
        val authenticationFailedErrorCode = ErrorCode(
            BBDomain.REFRESH_ACCESS_TOKEN_SERVICE,
            CCDomain.Eraro.refresh_token_must_sign_in,
            DDDDomain.Eraro.unauthorized
        )
        val restrictedCountryErrorCode = ErrorCode(
            BBDomain.INTERNAL_UI,
            CCDomain.Eraro.restricted_country,
            DDDDomain.Eraro.generic_ui_error
        )
    }
}
