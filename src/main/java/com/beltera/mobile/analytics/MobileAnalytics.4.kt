package com.beltera.mobile.analytics

import com.beltera.mobile.analytics.model.MobileEvent
import javax.inject.Singleton

/**
 * The class holds no state. Every method only builds a new MobileEvent, so the single shared
 * instance can be called from any thread.
 */
@Singleton
class MobileAnalytics {

    /**
     * duration is a Number, so Int, Long or Double are all accepted and forwarded without
     * conversion. The unit is whatever the caller measured.
     */
    fun getPauseAdsAdShowingDuration(
        duration: Number,
        country: String,
        vodContentType: String,
        rights: String,
        events: String,
        assetId: String,
        daznSessionId: String,
        viewerId: String,
    ) = MobileEvent(
        "dazn_app_event",
        mapOf(
            "fa_event_object" to "pause_ads",
            "fa_event_action" to "ad_showing_duration",
            "duration" to duration,
            "country" to country,
            "vod_content_type" to vodContentType,
            "rights" to rights,
            "events" to events,
            "asset_id" to assetId,
            "dazn_session_id" to daznSessionId,
            "viewer_id" to viewerId,
        ),
    )

    /**
     * All four pause_ads events share the same context fields. They differ by event name
     * ("dazn_app_event", "dazn_error", "user_interaction") and by action, so a field added to one
     * usually belongs in all four.
     */
    fun getPauseAdsDaznAppEvent(
        faEventAction: PauseAdsDaznAppEventFaEventAction,
        country: String,
        vodContentType: String,
        rights: String,
        events: String,
        assetId: String,
        daznSessionId: String,
        viewerId: String,
    ) = MobileEvent(
        "dazn_app_event",
        mapOf(
            "fa_event_object" to "pause_ads",
            "fa_event_action" to faEventAction.enumValue,
            "country" to country,
            "vod_content_type" to vodContentType,
            "rights" to rights,
            "events" to events,
            "asset_id" to assetId,
            "dazn_session_id" to daznSessionId,
            "viewer_id" to viewerId,
        ),
    )

    /**
     * errorCode and errorLocalizedDescription are nullable and are put into the map as they are. A
     * missing code therefore yields a key with a null value rather than an absent key. The map's
     * value type must stay nullable for this to compile.
     */
    fun getPauseAdsError(
        errorType: PauseAdsErrorErrorType,
        country: String,
        vodContentType: String,
        rights: String,
        events: String,
        assetId: String,
        daznSessionId: String,
        viewerId: String,
        errorCode: String?,
        errorLocalizedDescription: String?,
    ) = MobileEvent(
        "dazn_error",
        mapOf(
            "fa_event_object" to "pause_ads",
            "fa_event_action" to "error",
            "error_type" to errorType.enumValue,
            "country" to country,
            "vod_content_type" to vodContentType,
            "rights" to rights,
            "events" to events,
            "asset_id" to assetId,
            "dazn_session_id" to daznSessionId,
            "viewer_id" to viewerId,
            "error_code" to errorCode,
            "error_localized_description" to errorLocalizedDescription,
        ),
    )

    /**
     * This is the same payload as getPauseAdsDaznAppEvent, but it is filed under
     * "user_interaction", so a given action should be sent through the method whose event name
     * matches it.
     */
    fun getPauseAdsInteraction(
        faEventAction: PauseAdsInteractionFaEventAction,
        country: String,
        vodContentType: String,
        rights: String,
        events: String,
        assetId: String,
        daznSessionId: String,
        viewerId: String,
    ) = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "pause_ads",
            "fa_event_action" to faEventAction.enumValue,
            "country" to country,
            "vod_content_type" to vodContentType,
            "rights" to rights,
            "events" to events,
            "asset_id" to assetId,
            "dazn_session_id" to daznSessionId,
            "viewer_id" to viewerId,
        ),
    )

    /**
     * The action comes from the enum's enumValue, so only the values declared in
     * PinProtectionEnterPinInteractionFaEventAction can be sent.
     */
    fun getPinProtectionEnterPinInteraction(faEventAction: PinProtectionEnterPinInteractionFaEventAction) =
        MobileEvent(
            "user_interaction",
            mapOf(
                "fa_event_object" to "enter_pin",
                "fa_event_action" to faEventAction.enumValue,
            ),
        )

    /**
     * The object key is the long form "pin_protection_pin_still_not_set_view", unlike the short
     * "enter_pin" and "set_pin_protection".
     */
    fun getPinProtectionPinStillNotSetInteraction(faEventAction: PinProtectionPinStillNotSetInteractionFaEventAction) =
        MobileEvent(
            "user_interaction",
            mapOf(
                "fa_event_object" to "pin_protection_pin_still_not_set_view",
                "fa_event_action" to faEventAction.enumValue,
            ),
        )

    /**
     * The action is restricted by its own enum type, so actions of the other PIN screens cannot be
     * passed here.
     */
    fun getPinProtectionSetPinProtectionInteraction(faEventAction: PinProtectionSetPinProtectionInteractionFaEventAction) =
        MobileEvent(
            "user_interaction",
            mapOf(
                "fa_event_object" to "set_pin_protection",
                "fa_event_action" to faEventAction.enumValue,
            ),
        )

    /**
     * Only the three numeric error codes are sent. Unlike the other events, there is no
     * "fa_event_object" or "fa_event_action" key, so this "dazn_error" cannot be matched on those
     * keys.
     */
    fun getPlanDecisionError(
        errorCodeCat: Number,
        errorCodeType: Number,
        errorCodeResponse: Number,
    ) = MobileEvent(
        "dazn_error",
        mapOf(
            "error_code_cat" to errorCodeCat,
            "error_code_type" to errorCodeType,
            "error_code_response" to errorCodeResponse,
        ),
    )

    /**
     * faEventBoolean and isFreemium are sent as Boolean values, not strings. subType is reduced to
     * its enumValue.
     */
    fun getPlanSelector(
        subType: SubscriptionType,
        faEventBoolean: Boolean,
        paymentPlan: String,
        isFreemium: Boolean,
    ) = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "plan_selector",
            "fa_event_action" to "select_plan",
            "sub_type" to subType.enumValue,
            "fa_event_boolean" to faEventBoolean,
            "payment_plan" to paymentPlan,
            "is_freemium" to isFreemium,
        ),
    )

    /**
     * The object is "tile_bottom_drawer" and the action is fixed, so actionOrigin is the only
     * field that tells where the tap came from.
     */
    fun getPlayNowButtonInteraction(
        actionOrigin: String,
        eventId: String,
    ) = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "tile_bottom_drawer",
            "fa_event_action" to "play_now_button",
            "action_origin" to actionOrigin,
            "event_id" to eventId,
        ),
    )

    /**
     * The event name here is "cdn_switched", not one of the shared names like "user_interaction"
     * or "dazn_error", so this event is told apart by its name as well as by its object and
     * action. The origin and current pairs of name, index and DAI flag describe the CDN before and
     * after the switch. errorCode is a Number, so any numeric type passes through unchanged.
     */
    fun getPlaybackCDNSwitch(
        currentCdnDaiEnabled: Boolean,
        currentCdnIndex: String,
        eventId: String,
        assetId: String,
        competitionId: String,
        originCdnName: String,
        cdn: String,
        errorType: String,
        errorMessage: String,
        errorCode: Number,
        eventName: String,
        daznSessionId: String,
        originCdnDaiEnabled: Boolean,
        originCdnIndex: String,
        cdnRotatorType: String,
    ) = MobileEvent(
        "cdn_switched",
        mapOf(
            "fa_event_object" to "playback",
            "fa_event_action" to "cdn_switched",
            "current_cdn_dai_enabled" to currentCdnDaiEnabled,
            "current_cdn_index" to currentCdnIndex,
            "event_id" to eventId,
            "asset_id" to assetId,
            "competition_id" to competitionId,
            "origin_cdn_name" to originCdnName,
            "cdn" to cdn,
            "error_type" to errorType,
            "error_message" to errorMessage,
            "error_code" to errorCode,
            "event_name" to eventName,
            "dazn_session_id" to daznSessionId,
            "origin_cdn_dai_enabled" to originCdnDaiEnabled,
            "origin_cdn_index" to originCdnIndex,
            "cdn_rotator_type" to cdnRotatorType,
        ),
    )

    /**
     * ccLanguage, liveEdge and newPosition are nullable and are stored as null values, not
     * dropped. Here the map lists "fa_event_action" before "fa_event_object", but the key order of
     * the map carries no meaning for lookups.
     */
    fun getPlaybackStart(
        actionOrigin: String,
        articleId: String,
        articleName: String,
        ccLanguage: String?,
        competitionId: String,
        competitionName: String,
        currentPosition: Number,
        eventType: String,
        liveEdge: Boolean?,
        newPosition: Number?,
        playerPosition: String,
        playbackSessionId: String,
        sportId: String,
        sportName: String,
    ) = MobileEvent(
        "playback_state",
        mapOf(
            "fa_event_action" to "start",
            "fa_event_object" to "playback",
            "action_origin" to actionOrigin,
            "article_id" to articleId,
            "article_name" to articleName,
            "cc_language" to ccLanguage,
            "competition_id" to competitionId,
            "competition_name" to competitionName,
            "current_position" to currentPosition,
            "event_type" to eventType,
            "live_edge" to liveEdge,
            "new_position" to newPosition,
            "player_position" to playerPosition,
            "playback_session_id" to playbackSessionId,
            "sport_id" to sportId,
            "sport_name" to sportName,
        ),
    )

    /**
     * The action strings of the player bar events contain spaces, for example "bar click
     * backward", unlike the snake_case actions elsewhere. Receivers matching on the action must
     * use the exact string. The payload is the same as getPlaybackStart minus actionOrigin.
     */
    fun getPlayerBarClickBackward(
        articleId: String,
        articleName: String,
        ccLanguage: String?,
        competitionId: String,
        competitionName: String,
        currentPosition: Number,
        eventType: String,
        liveEdge: Boolean?,
        newPosition: Number?,
        playerPosition: String,
        playbackSessionId: String,
        sportId: String,
        sportName: String,
    ) = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_action" to "bar click backward",
            "fa_event_object" to "player",
            "article_id" to articleId,
            "article_name" to articleName,
            "cc_language" to ccLanguage,
            "competition_id" to competitionId,
            "competition_name" to competitionName,
            "current_position" to currentPosition,
            "event_type" to eventType,
            "live_edge" to liveEdge,
            "new_position" to newPosition,
            "player_position" to playerPosition,
            "playback_session_id" to playbackSessionId,
            "sport_id" to sportId,
            "sport_name" to sportName,
        ),
    )

    /**
     * This is identical to getPlayerBarClickBackward except for the action "bar click forward".
     * Keep the two parameter lists in step when adding a field.
     */
    fun getPlayerBarClickForward(
        articleId: String,
        articleName: String,
        ccLanguage: String?,
        competitionId: String,
        competitionName: String,
        currentPosition: Number,
        eventType: String,
        liveEdge: Boolean?,
        newPosition: Number?,
        playerPosition: String,
        playbackSessionId: String,
        sportId: String,
        sportName: String,
    ) = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_action" to "bar click forward",
            "fa_event_object" to "player",
            "article_id" to articleId,
            "article_name" to articleName,
            "cc_language" to ccLanguage,
            "competition_id" to competitionId,
            "competition_name" to competitionName,
            "current_position" to currentPosition,
            "event_type" to eventType,
            "live_edge" to liveEdge,
            "new_position" to newPosition,
            "player_position" to playerPosition,
            "playback_session_id" to playbackSessionId,
            "sport_id" to sportId,
            "sport_name" to sportName,
        ),
    )

    /**
     * This is the drag variant of the bar events, with the action "bar drag backward" and the same
     * nullable fields, which are sent as null values.
     */
    fun getPlayerBarDragBackward(
        articleId: String,
        articleName: String,
        ccLanguage: String?,
        competitionId: String,
        competitionName: String,
        currentPosition: Number,
        eventType: String,
        liveEdge: Boolean?,
        newPosition: Number?,
        playerPosition: String,
        playbackSessionId: String,
        sportId: String,
        sportName: String,
    ) = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_action" to "bar drag backward",
            "fa_event_object" to "player",
            "article_id" to articleId,
            "article_name" to articleName,
            "cc_language" to ccLanguage,
            "competition_id" to competitionId,
            "competition_name" to competitionName,
            "current_position" to currentPosition,
            "event_type" to eventType,
            "live_edge" to liveEdge,
            "new_position" to newPosition,
            "player_position" to playerPosition,
            "playback_session_id" to playbackSessionId,
            "sport_id" to sportId,
            "sport_name" to sportName,
        ),
    )
}
