package com.beltera.mobile.analytics

import com.beltera.mobile.analytics.model.MobileEvent
import javax.inject.Singleton

/**
 * Every builder here is stateless and returns a new MobileEvent, so one shared instance is
 * sufficient.
 */
@Singleton
class MobileAnalytics {

    /**
     * Nullable arguments are put into the body as null values rather than left out, so every key
     * is always present. tileLocked is the only non-nullable primitive here, so it is always
     * reported. faEventDesc is sent as its enumValue, never as the enum name.
     */
    fun getContentTileClick(
        articleId: String?,
        eventId: String?,
        articleName: String?,
        comingUp: String?,
        competitionId: String?,
        competitionName: String?,
        entitlementIds: String?,
        faEventDesc: ContentTileClickFaEventDesc,
        length: Number?,
        railName: String?,
        railPositionInView: Number?,
        railPositionOfLoaded: Number?,
        railPositionOfTileStart: Number?,
        railTitle: String?,
        sportId: String?,
        sportName: String?,
        status: String?,
        tilePositionInView: Number?,
        tilePositionOfLoaded: Number?,
        tileLocked: Boolean,
        subscriptionType: String?
    ) = MobileEvent(
        type = "user_interaction",
        body = mapOf(
            "fa_event_action" to "click",
            "fa_event_object" to "content_tile",
            "article_id" to articleId,
            "event_id" to eventId,
            "article_name" to articleName,
            "coming_up" to comingUp,
            "competition_id" to competitionId,
            "competition_name" to competitionName,
            "entitlement_ids" to entitlementIds,
            "fa_event_desc" to faEventDesc.enumValue,
            "length" to length,
            "rail_name" to railName,
            "rail_position_in_view" to railPositionInView,
            "rail_position_of_loaded" to railPositionOfLoaded,
            "rail_position_of_tile_start" to railPositionOfTileStart,
            "rail_title" to railTitle,
            "sport_id" to sportId,
            "sport_name" to sportName,
            "status" to status,
            "tile_position_in_view" to tilePositionInView,
            "tile_position_of_loaded" to tilePositionOfLoaded,
            "tile_locked" to tileLocked,
            "subscription_type" to subscriptionType
        )
    )

    /**
     * The body uses action_name, action_category and action_label keys instead of the fa_event_*
     * keys used elsewhere.
     */
    fun getCreateAccountClicked() = MobileEvent(
        type = "click_create_account",
        body = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "create_account"
        )
    )

    /**
     * The caller chooses the action through the enum. This shares the "cswm" object with the two
     * cswm error builders but uses the dazn_app_event type.
     */
    fun getCswImageDisplaySuccessful(
        faEventAction: CswImageDisplaySuccessfulFaEventAction,
        url: String
    ) = MobileEvent(
        type = "dazn_app_event",
        body = mapOf(
            "fa_event_object" to "cswm",
            "fa_event_action" to faEventAction.enumValue,
            "url" to url
        )
    )

    /**
     * errorCodeResponse is required. The url identifies which image failed, so the failure can be
     * correlated with the matching display event.
     */
    fun getCswmImageFetchError(errorCodeResponse: Number, url: String) = MobileEvent(
        type = "dazn_error",
        body = mapOf(
            "fa_event_object" to "cswm",
            "fa_event_action" to "image_fetch_error",
            "error_code_response" to errorCodeResponse,
            "url" to url
        )
    )

    /**
     * The category, type and response numbers are all required here, while getError accepts a null
     * response.
     */
    fun getCswmServiceError(
        errorCodeCat: Number,
        errorCodeType: Number,
        errorCodeResponse: Number
    ) = MobileEvent(
        type = "dazn_error",
        body = mapOf(
            "fa_event_object" to "cswm",
            "fa_event_action" to "app_error",
            "error_code_cat" to errorCodeCat,
            "error_code_type" to errorCodeType,
            "error_code_response" to errorCodeResponse
        )
    )

    /**
     * The four DAI source fields are nullable because a live stream and a VOD item identify
     * themselves differently. Both sets of keys are always written, and the unused ones hold null.
     * The ad identifiers are required and always present.
     */
    fun getDaiAdEvent(
        adEventType: String,
        adId: String,
        creativeAdId: String,
        creativeId: String,
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?,
        daiAdType: String?
    ) = MobileEvent(
        type = "dazn_app_event",
        body = mapOf(
            "fa_event_object" to "ads_dai",
            "fa_event_action" to "ad_event",
            "ad_event_type" to adEventType,
            "ad_id" to adId,
            "creative_ad_id" to creativeAdId,
            "creative_id" to creativeId,
            "event_id" to eventId,
            "dai_live_stream_code" to daiLiveStreamCode,
            "dai_vod_content_source" to daiVodContentSource,
            "dai_vod_video_id" to daiVodVideoId,
            "dai_ad_type" to daiAdType,
        )
    )

    /**
     * This builder shares fa_event_object "ads_dai" and fa_event_action "initialization" with the
     * error, not-eligible, request and play steps. Consumers tell the steps apart only by
     * initialization_step, so changing these strings splits the funnel.
     */
    fun getDaiClickTile(
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?
    ) = MobileEvent(
        type = "dazn_app_event",
        body = mapOf(
            "fa_event_object" to "ads_dai",
            "fa_event_action" to "initialization",
            "initialization_step" to "click_tile",
            "event_id" to eventId,
            "dai_live_stream_code" to daiLiveStreamCode,
            "dai_vod_content_source" to daiVodContentSource,
            "dai_vod_video_id" to daiVodVideoId,
        )
    )

    fun getDaiError(
        adErrorSource: String,
        adErrorMessage: String,
        adErrorType: String,
        adErrorCode: String,
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?
    ) = MobileEvent(
        type = "dazn_app_event",
        body = mapOf(
            "fa_event_object" to "ads_dai",
            "fa_event_action" to "initialization",
            "initialization_step" to "error",
            "ad_error_source" to adErrorSource,
            "ad_error_message" to adErrorMessage,
            "ad_error_type" to adErrorType,
            "ad_error_code" to adErrorCode,
            "event_id" to eventId,
            "dai_live_stream_code" to daiLiveStreamCode,
            "dai_vod_content_source" to daiVodContentSource,
            "dai_vod_video_id" to daiVodVideoId
        )
    )

    /**
     * Unlike the other DAI builders, daiLiveStreamCode is non-null and the VOD keys are absent. A
     * manifest switch is reported for a live stream code only.
     */
    fun getDaiManifestSwitch(
        originCdnName: String,
        eventId: String,
        daiLiveStreamCode: String
    ) = MobileEvent(
        type = "dazn_app_event",
        body = mapOf(
            "fa_event_object" to "ads_dai",
            "fa_event_action" to "manifest_switch",
            "origin_cdn_name" to originCdnName,
            "event_id" to eventId,
            "dai_live_stream_code" to daiLiveStreamCode,
        )
    )

    /**
     * The initialization_step value is matched by string downstream. Keep it exactly as written,
     * or events will no longer group with earlier ones.
     */
    fun getDaiNotEligible(
        reason: String,
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?
    ) = MobileEvent(
        type = "dazn_app_event",
        body = mapOf(
            "fa_event_object" to "ads_dai",
            "fa_event_action" to "initialization",
            "initialization_step" to "not_eligibile",
            "reason" to reason,
            "event_id" to eventId,
            "dai_live_stream_code" to daiLiveStreamCode,
            "dai_vod_content_source" to daiVodContentSource,
            "dai_vod_video_id" to daiVodVideoId,
        )
    )

    fun getDaiPlayManifest(
        manifestUrl: String,
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?
    ) = MobileEvent(
        type = "dazn_app_event",
        body = mapOf(
            "fa_event_object" to "ads_dai",
            "fa_event_action" to "initialization",
            "initialization_step" to "play_dai_manifest",
            "manifest_url" to manifestUrl,
            "event_id" to eventId,
            "dai_live_stream_code" to daiLiveStreamCode,
            "dai_vod_content_source" to daiVodContentSource,
            "dai_vod_video_id" to daiVodVideoId,
        )
    )

    fun getDaiRequestManifest(
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?
    ) = MobileEvent(
        type = "dazn_app_event",
        body = mapOf(
            "fa_event_object" to "ads_dai",
            "fa_event_action" to "initialization",
            "initialization_step" to "request_dai_manifest",
            "event_id" to eventId,
            "dai_live_stream_code" to daiLiveStreamCode,
            "dai_vod_content_source" to daiVodContentSource,
            "dai_vod_video_id" to daiVodVideoId,
        )
    )

    fun getDaiRequestManifestTimeouting(
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?
    ) = MobileEvent(
        type = "dazn_app_event",
        body = mapOf(
            "fa_event_object" to "ads_dai",
            "fa_event_action" to "initialization",
            "initialization_step" to "request_dai_manifest_timeouting",
            "event_id" to eventId,
            "dai_live_stream_code" to daiLiveStreamCode,
            "dai_vod_content_source" to daiVodContentSource,
            "dai_vod_video_id" to daiVodVideoId
        )
    )

    /**
     * Uniquely, the enum supplies fa_event_object rather than fa_event_action. The type string is
     * camelCase, unlike the snake_case types elsewhere.
     */
    fun getDeeplinkError(
        faEventObject: DeeplinkType,
        errorType: DeeplinkErrorType,
        errorMessage: String
    ) = MobileEvent(
        type = "deeplinkError",
        body = mapOf(
            "fa_event_object" to faEventObject.enumValue,
            "error_type" to errorType.enumValue,
            "error_message" to errorMessage
        )
    )

    /**
     * All fields are required, so one event describes one codec with its device context.
     * Enumerating several codecs means several events.
     */
    fun getDeviceVideoCapabilities(
        codecName: String,
        mimeType: String,
        maxBitrate: Number,
        maxFramerate: Number,
        maxProfile: Number,
        maxProfileLevel: Number,
        codecMaxWidth: Number,
        codecMaxHeight: Number,
        isAdaptivePlaybackSupported: Boolean,
        isSecurePlaybackSupported: Boolean,
        deviceModel: String,
        devicePlatform: String,
        deviceOs: String,
        deviceHeight: Number,
        deviceWidth: Number,
        hdrSupport: String
    ) = MobileEvent(
        type = "device_video_capabilities",
        body = mapOf(
            "codec_name" to codecName,
            "mime_type" to mimeType,
            "max_bitrate" to maxBitrate,
            "max_framerate" to maxFramerate,
            "max_profile" to maxProfile,
            "max_profile_level" to maxProfileLevel,
            "codec_max_width" to codecMaxWidth,
            "codec_max_height" to codecMaxHeight,
            "is_adaptive_playback_supported" to isAdaptivePlaybackSupported,
            "is_secure_playback_supported" to isSecurePlaybackSupported,
            "device_model" to deviceModel,
            "device_platform" to devicePlatform,
            "device_os" to deviceOs,
            "device_height" to deviceHeight,
            "device_width" to deviceWidth,
            "hdr_support" to hdrSupport
        )
    )

    /**
     * This pairs with getDialogOpened and differs only in fa_event_action. Keep the two in sync.
     */
    fun getDialogDismissed(
        faEventObject: DialogType
    ) = MobileEvent(
        type = "dialog",
        body = mapOf(
            "fa_event_action" to "dismissed",
            "fa_event_object" to faEventObject.enumValue
        )
    )

    /**
     * The body has the same shape as getDialogDismissed, with the action "opened".
     */
    fun getDialogOpened(
        faEventObject: DialogType
    ) = MobileEvent(
        type = "dialog",
        body = mapOf(
            "fa_event_action" to "opened",
            "fa_event_object" to faEventObject.enumValue
        )
    )

    fun getDocomoPinExpiredErrorButtonClick() = MobileEvent(
        type = "user_interaction",
        body = mapOf(
            "fa_event_object" to "docomo_pin_pair",
            "fa_event_action" to "error_button_click"
        )
    )

    /**
     * The button value comes only from the enum, which keeps reported values within a fixed set.
     */
    fun getDownloadsClickOfflineCta(
        button: DownloadsOfflineScreenButtons
    ) = MobileEvent(
        type = "user_interaction",
        body = mapOf(
            "fa_event_object" to "offline_screen",
            "fa_event_action" to "click",
            "button" to button.enumValue
        )
    )

    /**
     * This has its own event type rather than user_interaction, so it is counted apart from other
     * offline screen events.
     */
    fun getDownloadsOfflinePlaybackTotalRekallExperiment() = MobileEvent(
        type = "total_rekall_experiment",
        body = mapOf(
            "fa_event_object" to "offline_playback",
            "fa_event_action" to "start"
        )
    )

    /**
     * fa_event_description is a fixed sentence sent with every event, not a caller value. It pairs
     * with getDttStart through article_id.
     */
    fun getDttEnd(articleId: String, articleName: String): MobileEvent = MobileEvent(
        type = "dazn_app_event",
        body = mapOf(
            "fa_event_object" to "player",
            "fa_event_action" to "dtt_end",
            "fa_event_description" to "Reported when DTT has been terminated",
            "article_id" to articleId,
            "article_name" to articleName
        )
    )

    /**
     * dtt_start_type records how the switch happened. The fixed description text sits beside it in
     * every event.
     */
    fun getDttStart(
        articleId: String,
        articleName: String,
        dttStartType: DttStartType
    ): MobileEvent = MobileEvent(
        type = "dazn_app_event",
        body = mapOf(
            "fa_event_object" to "player",
            "fa_event_action" to "dtt_start",
            "fa_event_description" to "Reported when player switched to DTT",
            "article_id" to articleId,
            "article_name" to articleName,
            "dtt_start_type" to dttStartType.enumValue
        )
    )

    /**
     * This is a generic error with no fa_event_object, unlike the cswm and favourites error
     * builders. errorCodeResponse may be null and is still sent under its key.
     */
    fun getError(errorCodeCat: Number, errorCodeType: Number, errorCodeResponse: Number?) =
        MobileEvent(
            type = "dazn_error",
            body = mapOf(
                "error_code_cat" to errorCodeCat,
                "error_code_type" to errorCodeType,
                "error_code_response" to errorCodeResponse
            )
        )

    /**
     * There is no fa_event_action. The event is identified by fa_event_object together with
     * action_origin.
     */
    fun getExternalPurchaseFinished(
        trackingId: String,
        actionOrigin: ExternalPurchaseActionOrigin
    ) = MobileEvent(
        type = "external_purchase",
        body = mapOf(
            "fa_event_object" to "external_purchase_finished",
            "tracking_id" to trackingId,
            "action_origin" to actionOrigin.enumValue
        )
    )

    /**
     * This matches getError but adds fa_event_object "favourites", so the error can be filtered by
     * feature while sharing the dazn_error type.
     */
    fun getFavouritesError(
        errorCodeCat: Number,
        errorCodeType: Number,
        errorCodeResponse: Number?
    ) =
        MobileEvent(
            type = "dazn_error",
            body = mapOf(
                "fa_event_object" to "favourites",
                "error_code_cat" to errorCodeCat,
                "error_code_type" to errorCodeType,
                "error_code_response" to errorCodeResponse
            )
        )

    /**
     * This error is keyed by error_internal_msg and error_internal_code instead of the numeric
     * cat/type/response triple, so it does not group with the other dazn_error builders by code.
     */
    fun getFavouritesSetError(errorInternalCode: String?) =
        MobileEvent(
            type = "dazn_error",
            body = mapOf(
                "error_internal_msg" to "favourite_set",
                "error_internal_code" to errorInternalCode
            )
        )

}
