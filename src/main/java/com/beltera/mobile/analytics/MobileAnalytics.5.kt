package com.beltera.mobile.analytics

import com.beltera.mobile.analytics.model.MobileEvent
import javax.inject.Singleton

/**
 * Builds each analytics event as a fresh MobileEvent from literal keys and values, and holds no
 * state between calls. A single instance can therefore be shared. Event names and property keys
 * are plain strings repeated in each method, so a typo in one method creates a separate key that
 * nothing else matches. Methods that take a nullable parameter still put that key in the map with
 * a null value, so the set of keys for a given event never depends on its arguments. In each map
 * the keys are distinct. If a duplicate key were added to a mapOf call, the later pair would
 * silently replace the earlier one.
 */
@Singleton
class MobileAnalytics {

    /**
     * `fa_event_object`: player
     * `fa_event_action`: restart
     */
    fun getPlayerRestartClicked() = MobileEvent(
        event = "user_interaction",
        properties = mapOf(
            "fa_event_object" to "player",
            "fa_event_action" to "restart",
        )
    )

    /**
     * `action_label`: ondemand
     */
    fun getPlayerFeatureVideoStarting() = MobileEvent(
        event = "click_player_related_ondemand",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "ondemand",
        )
    )

    /**
     * `action_label`: live
     */
    fun getPlayerLiveVideoStarting() = MobileEvent(
        event = "click_player_related_live",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "live",
        )
    )

    /**
     * `action_label`: onhold
     */
    fun getPlayerOnHoldVideoStarting() = MobileEvent(
        event = "click_player_related_onhold",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "onhold",
        )
    )

    /**
     * `action_label`: coaches
     */
    fun getPlayerCoachesVideoStarting() = MobileEvent(
        event = "click_player_related_coaches",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "coaches",
        )
    )

    /**
     * `action_label`: condensed
     */
    fun getPlayerCondensedVideoStarting() = MobileEvent(
        event = "click_player_related_condensed",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "condensed",
        )
    )

    /**
     * `action_label`: highlights
     */
    fun getPlayerHighlightsVideoStarting() = MobileEvent(
        event = "click_player_related_highlights",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "highlights",
        )
    )

    /**
     * `action_label`: roundup
     */
    fun getPlayerRoundupVideoStarting() = MobileEvent(
        event = "click_player_related_roundup",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "roundup",
        )
    )

    /**
     * `action_label`: postponed
     */
    fun getPlayerPostponedVideoStarting() = MobileEvent(
        event = "click_player_related_postponed",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "postponed",
        )
    )

    /**
     * `action_label`: delayed
     */
    fun getPlayerDelayedVideoStarting() = MobileEvent(
        event = "click_player_related_delayed",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "delayed",
        )
    )

    /**
     * `action_label`: navigation
     */
    fun getPlayerNavigationVideoStarting() = MobileEvent(
        event = "click_player_related_navigation",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "navigation",
        )
    )

    /**
     * `action_label`: upcoming
     */
    fun getPlayerUpcomingVideoStarting() = MobileEvent(
        event = "click_player_related_upcoming",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "upcoming",
        )
    )

    /**
     * `action_label`: upcomingestimated
     */
    fun getPlayerUpcomingEstimatedVideoStarting() = MobileEvent(
        event = "click_player_related_upcomingestimated",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "upcomingestimated",
        )
    )

    /**
     * `action_label`: promo
     */
    fun getPlayerPromoVideoStarting() = MobileEvent(
        event = "click_player_related_promo",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "promo",
        )
    )

    /**
     * `action_label`: catchup
     */
    fun getPlayerCatchupVideoStarting() = MobileEvent(
        event = "click_player_related_catchup",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "catchup",
        )
    )

    /**
     * `action_label`: player_play
     */
    fun getPlayerPlayClicked(dataCapWifiOn: Boolean, dataCapCellularOn: Boolean) = MobileEvent(
        event = "click_player_play",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "player_play",
            "data_cap_wifi_on" to dataCapWifiOn,
            "data_cap_cellular_on" to dataCapCellularOn,
        )
    )

    /**
     * `action_label`: player_pause
     */
    fun getPlayerPauseClicked() = MobileEvent(
        event = "click_player_pause",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "player_pause",
        )
    )

    /**
     * `action_label`: player_forward
     */
    fun getPlayerForwardClicked() = MobileEvent(
        event = "click_player_forward",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "player_forward",
        )
    )

    /**
     * `action_label`: player_rewind
     */
    fun getPlayerRewindClicked() = MobileEvent(
        event = "click_player_rewind",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "player_rewind",
        )
    )

    /**
     * `action_label`: player_more
     */
    fun getPlayerMoreClicked() = MobileEvent(
        event = "click_player_more",
        properties = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "player_more",
        )
    )

    /**
     * `fa_event_object`: player
     * `fa_event_action`: help
     */
    fun getPlayerHelp(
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
        event = "user_interaction",
        properties = mapOf(
            "fa_event_action" to "help",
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
        )
    )

    /**
     * `fa_event_object`: player
     * `fa_event_action`: pause
     */
    @Suppress("LongParameterList")
    fun getPlayerPause(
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
        event = "user_interaction",
        properties = mapOf(
            "fa_event_action" to "pause",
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
        )
    )

    /**
     * `fa_event_object`: player
     * `fa_event_action`: skip backward
     */
    @Suppress("LongParameterList")
    fun getPlayerSkipBackward(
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
        event = "user_interaction",
        properties = mapOf(
            "fa_event_action" to "skip backward",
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
        )
    )

    /**
     * `fa_event_object`: player
     * `fa_event_action`: skip forward
     */
    @Suppress("LongParameterList")
    fun getPlayerSkipForward(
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
        event = "user_interaction",
        properties = mapOf(
            "fa_event_action" to "skip forward",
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
        )
    )

    /**
     * `fa_event_object`: player
     * `fa_event_action`: bar drag forward
     */
    @Suppress("LongParameterList")
    fun getPlayerBarDragForward(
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
        event = "user_interaction",
        properties = mapOf(
            "fa_event_action" to "bar drag forward",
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
        )
    )

    /**
     * `fa_event_object`: player
     * `fa_event_action`: zoom_out
     */
    fun getPlayerZoomOut() = MobileEvent(
        event = "user_interaction",
        properties = mapOf(
            "fa_event_object" to "player",
            "fa_event_action" to "zoom_out",
        )
    )

    /**
     * `fa_event_object`: player
     * `fa_event_action`: zoom_in
     */
    fun getPlayerZoomIn() = MobileEvent(
        event = "user_interaction",
        properties = mapOf(
            "fa_event_object" to "player",
            "fa_event_action" to "zoom_in",
        )
    )

    /**
     * `fa_event_object`: player
     * `fa_event_action`: rotate_to_l3
     */
    fun getPlayerRotateToLowerProvisioningLevel(
        userAgentPart_1: String,
        userAgentPart_2: String,
        errorInternalCode: String?,
    ) = MobileEvent(
        event = "dazn_app_event",
        properties = mapOf(
            "fa_event_object" to "player",
            "fa_event_action" to "rotate_to_l3",
            "user_agent_part_1" to userAgentPart_1,
            "user_agent_part_2" to userAgentPart_2,
            "error_internal_code" to errorInternalCode,
        )
    )

    /**
     * Builds a "dazn_app_event", not a "user_interaction", for closing the player. This keeps it
     * apart from the click events above that share "fa_event_object" = "player". The close reason
     * is sent as the enum's enumValue under "fa_event_description". The action string
     * "close_player" is fixed, so every origin is recorded under the same action, and only the
     * description tells the origins apart.
     */
    fun getPlayerClosedWithOrigin(faEventDescription: ClosePlaybackOrigin) = MobileEvent(
        event = "dazn_app_event",
        properties = mapOf(
            "fa_event_object" to "player",
            "fa_event_action" to "close_player",
            "fa_event_description" to faEventDescription.enumValue,
        )
    )

    /**
     * Builds a "dazn_error" event with no "fa_event_object" or "fa_event_action". Unlike the other
     * events in this class, the map carries only the three error codes. The codes are passed as
     * Number, so an Int, a Long or a Double goes into the map unchanged, with no conversion to one
     * type. A null errorCodeResponse is stored as a null value under "error_code_response".
     * Kotlin's mapOf keeps a pair whose value is null, so the key count stays at three either way.
     * For example, (3, 12, null) gives {"error_code_cat"=3, "error_code_type"=12,
     * "error_code_response"=null}.
     */
    fun getPlayerError(
        errorCodeCat: Number,
        errorCodeType: Number,
        errorCodeResponse: Number?,
    ) = MobileEvent(
        event = "dazn_error",
        properties = mapOf(
            "error_code_cat" to errorCodeCat,
            "error_code_type" to errorCodeType,
            "error_code_response" to errorCodeResponse,
        )
    )

    /**
     * Builds a "user_interaction" event for the "ppv_promotion" object. Both "fa_event_action" and
     * "action_origin" take the enum's enumValue, not its Kotlin name. Renaming an enum constant
     * therefore leaves the sent string unchanged, while changing its enumValue changes what is
     * recorded. The action is chosen by the caller. The dismissal case instead has its own method
     * with a fixed action and a different event name.
     */
    fun getPpvPromotionInteraction(
        faEventAction: PpvPromotionInteractionFaEventAction,
        actionOrigin: PpvPromotionActionOrigin,
    ) = MobileEvent(
        event = "user_interaction",
        properties = mapOf(
            "fa_event_object" to "ppv_promotion",
            "fa_event_action" to faEventAction.enumValue,
            "action_origin" to actionOrigin.enumValue,
        )
    )

    /**
     * A dismissal is sent under the event name "dialog", not "user_interaction". The
     * "fa_event_action" value is fixed to "dismissed" rather than taken from
     * PpvPromotionInteractionFaEventAction. Anything that counts promotion interactions by the
     * "user_interaction" event name will not see dismissals. "action_origin" uses the same
     * enumValue mapping as getPpvPromotionInteraction, so both events can be grouped by origin.
     */
    fun getPpvPromotionDismissed(
        actionOrigin: PpvPromotionActionOrigin,
    ) = MobileEvent(
        event = "dialog",
        properties = mapOf(
            "fa_event_object" to "ppv_promotion",
            "fa_event_action" to "dismissed",
            "action_origin" to actionOrigin.enumValue,
        )
    )

    /**
     * Builds a "dazn_error" event tied to the "ppv_promotion" object. It differs from
     * getPlayerError only by the two extra keys "fa_event_object" and "action_origin". The three
     * error-code keys keep the same names and value types as in getPlayerError, so both errors can
     * be read with one schema. The "error_code_response" key is always present in the map; when no
     * response code exists, its value is null rather than the key being left out. Keep the
     * error-code keys in step with getPlayerError if either changes.
     */
    fun getPpvPromotionError(
        errorCodeCat: Number,
        errorCodeType: Number,
        errorCodeResponse: Number?,
        actionOrigin: PpvPromotionActionOrigin,
    ) = MobileEvent(
        event = "dazn_error",
        properties = mapOf(
            "fa_event_object" to "ppv_promotion",
            "error_code_cat" to errorCodeCat,
            "error_code_type" to errorCodeType,
            "error_code_response" to errorCodeResponse,
            "action_origin" to actionOrigin.enumValue,
        )
    )

}
