package com.beltera.mobile.analytics

import com.beltera.mobile.analytics.model.MobileEvent
import javax.inject.Singleton

// Builds the MobileEvent objects for the fight card, fixture page, header, key moments, landing
// page, live pre-roll, multicast, native TCF consent and navigation tile events.

@Singleton
class MobileAnalytics {

    /**
     * Only the internal code varies. The message is always "favourite_unset", so callers can't
     * pass their own text. A null code stays in the map as a null value rather than dropping the
     * key.
     */
    fun getFavouritesUnsetError(errorInternalCode: String?): MobileEvent = MobileEvent(
        "dazn_error",
        mapOf(
            "error_internal_msg" to "favourite_unset",
            "error_internal_code" to errorInternalCode,
        ),
    )

    /**
     * The button and panel events use different fa_event_object values, "fight_card_button" and
     * "fight_card". Both use the "shown" action under screen_element. The other fight card fields
     * are nullable and are kept in the map as nulls.
     */
    fun getFightCardButtonShown(
        articleId: String?,
        articleName: String?,
        competitionId: String?,
        competitionName: String?,
        sportId: String?,
        sportName: String?,
    ): MobileEvent = MobileEvent(
        "screen_element",
        mapOf(
            "fa_event_object" to "fight_card_button",
            "fa_event_action" to "shown",
            "article_id" to articleId,
            "article_name" to articleName,
            "competition_id" to competitionId,
            "competition_name" to competitionName,
            "sport_id" to sportId,
            "sport_name" to sportName,
        ),
    )

    /**
     * Closing the panel is a user_interaction, while showing it is a screen_element event. The
     * payload is otherwise the same as getFightCardPanelShown.
     */
    fun getFightCardPanelClosed(
        articleId: String?,
        articleName: String?,
        competitionId: String?,
        competitionName: String?,
        sportId: String?,
        sportName: String?,
    ): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "fight_card",
            "fa_event_action" to "close",
            "article_id" to articleId,
            "article_name" to articleName,
            "competition_id" to competitionId,
            "competition_name" to competitionName,
            "sport_id" to sportId,
            "sport_name" to sportName,
        ),
    )

    /**
     * fa_event_desc is the only required value here. The rest match the other fight card events.
     */
    fun getFightCardPanelRowSelection(
        faEventDesc: String,
        articleId: String?,
        articleName: String?,
        competitionId: String?,
        competitionName: String?,
        sportId: String?,
        sportName: String?,
    ): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "fight_card",
            "fa_event_action" to "fight_click",
            "fa_event_desc" to faEventDesc,
            "article_id" to articleId,
            "article_name" to articleName,
            "competition_id" to competitionId,
            "competition_name" to competitionName,
            "sport_id" to sportId,
            "sport_name" to sportName,
        ),
    )

    fun getFightCardPanelShown(
        articleId: String?,
        articleName: String?,
        competitionId: String?,
        competitionName: String?,
        sportId: String?,
        sportName: String?,
    ): MobileEvent = MobileEvent(
        "screen_element",
        mapOf(
            "fa_event_object" to "fight_card",
            "fa_event_action" to "shown",
            "article_id" to articleId,
            "article_name" to articleName,
            "competition_id" to competitionId,
            "competition_name" to competitionName,
            "sport_id" to sportId,
            "sport_name" to sportName,
        ),
    )

    /**
     * fa_event_desc comes from the enum's enumValue, so only its defined values can be sent.
     */
    fun getFixturePageCloseButtonClicked(
        eventId: String,
        faEventDesc: FixturePageCloseButtonClickedFaEventDesc,
    ): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "fixture_page",
            "fa_event_action" to "close",
            "event_id" to eventId,
            "fa_event_desc" to faEventDesc.enumValue,
        ),
    )

    /**
     * Only the action varies and it comes from the enum. There is no description field.
     */
    fun getHeaderInteraction(faEventAction: HeaderIteractions): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "header",
            "fa_event_action" to faEventAction.enumValue,
        ),
    )

    /**
     * This is the one key moments event with its own event name, "key_moments", and no
     * fa_event_object. The action comes from the enum, and both error fields may be null, for
     * example on a non-error action.
     */
    fun getKeyMomentEvent(
        faEventAction: KeyMomentEventFaEventAction,
        errorMessage: String?,
        errorCause: String?,
    ): MobileEvent = MobileEvent(
        "key_moments",
        mapOf(
            "fa_event_action" to faEventAction.enumValue,
            "error_message" to errorMessage,
            "error_cause" to errorCause,
        ),
    )

    /**
     * Hover and click, which follows, differ only in fa_event_action. Key moments events use the
     * camelCase key "assetId" and object "keyMoments", not the snake_case used by fight card and
     * fixture events. Keep the spelling as is when adding fields.
     */
    fun getKeyMomentsMarkerSelected(
        assetId: String,
        faEventDesc: String,
    ): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "keyMoments",
            "fa_event_action" to "keyMomentsHover",
            "assetId" to assetId,
            "fa_event_desc" to faEventDesc,
        ),
    )

    fun getKeyMomentsMomentSelected(
        assetId: String,
        faEventDesc: String,
    ): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "keyMoments",
            "fa_event_action" to "keyMomentsClick",
            "assetId" to assetId,
            "fa_event_desc" to faEventDesc,
        ),
    )

    fun getKeyMomentsSpoilersOffClicked(assetId: String): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "keyMoments",
            "fa_event_action" to "keyMomentsSpoilersOff",
            "assetId" to assetId,
        ),
    )

    fun getKeyMomentsSpoilersOnClicked(assetId: String): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "keyMoments",
            "fa_event_action" to "keyMomentsSpoilersOn",
            "assetId" to assetId,
        ),
    )

    /**
     * The five landing page "missing" events share object "landing_page" and action "fallback".
     * Only fa_event_desc separates them, with mixed-case values such as "missing_signIn_title"
     * that must be kept exactly.
     */
    fun getLandingPageConfigExploreButtonTextMissing(): MobileEvent = MobileEvent(
        "dazn_error",
        mapOf(
            "fa_event_object" to "landing_page",
            "fa_event_action" to "fallback",
            "fa_event_desc" to "missing_explore_text",
        ),
    )

    fun getLandingPageConfigHeaderSubtitleMissing(): MobileEvent = MobileEvent(
        "dazn_error",
        mapOf(
            "fa_event_object" to "landing_page",
            "fa_event_action" to "fallback",
            "fa_event_desc" to "missing_subtitle",
        ),
    )

    fun getLandingPageConfigHeaderTitleMissing(): MobileEvent = MobileEvent(
        "dazn_error",
        mapOf(
            "fa_event_object" to "landing_page",
            "fa_event_action" to "fallback",
            "fa_event_desc" to "missing_title",
        ),
    )

    fun getLandingPageConfigSignInButtonTextMissing(): MobileEvent = MobileEvent(
        "dazn_error",
        mapOf(
            "fa_event_object" to "landing_page",
            "fa_event_action" to "fallback",
            "fa_event_desc" to "missing_signIn_title",
        ),
    )

    fun getLandingPageConfigStartButtonTextMissing(): MobileEvent = MobileEvent(
        "dazn_error",
        mapOf(
            "fa_event_object" to "landing_page",
            "fa_event_action" to "fallback",
            "fa_event_desc" to "missing_startButton_topLine",
        ),
    )

    /**
     * The error codes are typed as Number, so Int, Long or Double all pass through unchanged. Only
     * the response code and the context may be null. A null context yields a null fa_event_desc,
     * not a missing key.
     */
    fun getLandingPageError(
        errorCodeCat: Number,
        errorCodeType: Number,
        errorCodeResponse: Number?,
        faEventDesc: LandingPageErrorContext?,
    ): MobileEvent = MobileEvent(
        "dazn_error",
        mapOf(
            "error_code_cat" to errorCodeCat,
            "error_code_type" to errorCodeType,
            "error_code_response" to errorCodeResponse,
            "fa_event_desc" to faEventDesc?.enumValue,
        ),
    )

    fun getLandingPageSignInClicked(): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "landing_page",
            "fa_event_action" to "signin",
        ),
    )

    /**
     * fa_event_desc is nullable here, and a null is put into the map as a null value. The key is
     * always present, so consumers see it even when no description was given.
     */
    fun getLinkInStringClick(
        faEventAction: LinkInStringClickFaEventAction,
        faEventDesc: String?,
    ): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "legal_variable",
            "fa_event_action" to faEventAction.enumValue,
            "fa_event_desc" to faEventDesc,
        ),
    )

    /**
     * The event name and fa_event_object are both "live_ad_error". The session id is required
     * here, unlike the pre-roll events.
     */
    fun getLiveAdError(
        assetId: String,
        errorCause: String,
        errorCodeType: String,
        daznSessionId: String,
        bandwidth: Number,
    ): MobileEvent = MobileEvent(
        "live_ad_error",
        mapOf(
            "fa_event_object" to "live_ad_error",
            "fa_event_action" to "error",
            "assetId" to assetId,
            "error_cause" to errorCause,
            "error_code_type" to errorCodeType,
            "dazn_session_id" to daznSessionId,
            "bandwidth" to bandwidth,
        ),
    )

    /**
     * Abandoned and closed send the same keys and differ only in fa_event_action. Both carry
     * position as well as duration, which completed and started do not.
     */
    fun getLivePreRollAbandoned(
        assetId: String,
        duration: Number,
        position: Number,
        bandwidth: Number,
    ): MobileEvent = MobileEvent(
        "live_pre_roll",
        mapOf(
            "fa_event_object" to "live_pre_roll",
            "fa_event_action" to "abandon",
            "assetId" to assetId,
            "duration" to duration,
            "position" to position,
            "bandwidth" to bandwidth,
        ),
    )

    fun getLivePreRollClosed(
        assetId: String,
        duration: Number,
        position: Number,
        bandwidth: Number,
    ): MobileEvent = MobileEvent(
        "live_pre_roll",
        mapOf(
            "fa_event_object" to "live_pre_roll",
            "fa_event_action" to "close",
            "assetId" to assetId,
            "duration" to duration,
            "position" to position,
            "bandwidth" to bandwidth,
        ),
    )

    fun getLivePreRollCompleted(
        assetId: String,
        duration: Number,
        bandwidth: Number,
    ): MobileEvent = MobileEvent(
        "live_pre_roll",
        mapOf(
            "fa_event_object" to "live_pre_roll",
            "fa_event_action" to "complete",
            "assetId" to assetId,
            "duration" to duration,
            "bandwidth" to bandwidth,
        ),
    )

    /**
     * The reason is sent under "cause", not "error_cause" as in getLiveAdError and
     * getKeyMomentEvent.
     */
    fun getLivePreRollError(
        assetId: String,
        cause: String,
        bandwidth: Number,
    ): MobileEvent = MobileEvent(
        "live_pre_roll",
        mapOf(
            "fa_event_object" to "live_pre_roll",
            "fa_event_action" to "error",
            "assetId" to assetId,
            "cause" to cause,
            "bandwidth" to bandwidth,
        ),
    )

    /**
     * The date is passed through as a string. This method does not format or check it.
     */
    fun getLivePreRollFrequencyCapReset(
        userId: String,
        date: String,
    ): MobileEvent = MobileEvent(
        "live_preroll_frequency_cap_reset",
        mapOf(
            "fa_event_object" to "live_preroll_frequency_cap_reset",
            "fa_event_action" to "frequencycap_reset",
            "userId" to userId,
            "date" to date,
        ),
    )

    /**
     * This is sent as a dazn_error, not under "live_pre_roll", though its fa_event_object is
     * "live_pre_roll". The raw json string is put into the map as given.
     */
    fun getLivePreRollOptimizelyTagsError(
        json: String,
        type: LivePreRollOptimizelyTagsErrorType,
    ): MobileEvent = MobileEvent(
        "dazn_error",
        mapOf(
            "fa_event_object" to "live_pre_roll",
            "fa_event_action" to "optimizely_tag_error",
            "json" to json,
            "type" to type.enumValue,
        ),
    )

    fun getLivePreRollStarted(
        assetId: String,
        duration: Number,
        bandwidth: Number,
    ): MobileEvent = MobileEvent(
        "live_pre_roll",
        mapOf(
            "fa_event_object" to "live_pre_roll",
            "fa_event_action" to "start",
            "assetId" to assetId,
            "duration" to duration,
            "bandwidth" to bandwidth,
        ),
    )

    /**
     * This error event has no fa_event_action, unlike the other multicast events. It is told apart
     * from other dazn_error events only by fa_event_object "multicast". The response code and
     * failed_cdn may be null.
     */
    fun getMulticastNanoCdnError(
        errorCodeCat: Number,
        errorCodeType: Number,
        errorCodeResponse: Number?,
        failedCdn: String?,
    ): MobileEvent = MobileEvent(
        "dazn_error",
        mapOf(
            "fa_event_object" to "multicast",
            "error_code_cat" to errorCodeCat,
            "error_code_type" to errorCodeType,
            "error_code_response" to errorCodeResponse,
            "failed_cdn" to failedCdn,
        ),
    )

    /**
     * Both manifests are required strings, so a success event always names both.
     */
    fun getMulticastNanoCdnSuccess(
        nanoCdnManifest: String,
        regularManifestUrl: String,
    ): MobileEvent = MobileEvent(
        "dazn_app_event",
        mapOf(
            "fa_event_object" to "multicast",
            "fa_event_action" to "nano_cdn_successful",
            "nano_cdn_manifest" to nanoCdnManifest,
            "regular_manifest_url" to regularManifestUrl,
        ),
    )

    fun getMulticastSessionEnds(): MobileEvent = MobileEvent(
        "dazn_app_event",
        mapOf(
            "fa_event_object" to "multicast",
            "fa_event_action" to "complete",
        ),
    )

    /**
     * The event name is also used as fa_event_object. isNative is the only Boolean value these
     * builders put in a map.
     */
    fun getNativeTCFuserConsentAction(
        faEventAction: TcfAdConsentAction,
        userId: String,
        isNative: Boolean,
    ): MobileEvent = MobileEvent(
        "native_tcf_user_consent",
        mapOf(
            "fa_event_object" to "native_tcf_user_consent",
            "fa_event_action" to faEventAction.enumValue,
            "userId" to userId,
            "isNative" to isNative,
        ),
    )

    /**
     * Every argument is nullable, and each one is always placed in the map under its key even when
     * null. That gives a fixed set of 15 keys. Here fa_event_action is listed before
     * fa_event_object, the reverse of the other builders. This changes nothing unless the map's
     * iteration order is relied on, since Kotlin's mapOf keeps insertion order.
     */
    fun getNavigationTileClick(
        articleId: String?,
        comingUp: String?,
        length: Number?,
        navigateTo: String?,
        railName: String?,
        railPositionInView: Number?,
        railPositionOfLoaded: Number?,
        railPositionOfTileStart: Number?,
        railTitle: String?,
        status: String?,
        tilePositionInView: Number?,
        tilePositionOfLoaded: Number?,
        tileTitle: String?,
    ): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_action" to "click",
            "fa_event_object" to "navigation_tile",
            "article_id" to articleId,
            "coming_up" to comingUp,
            "length" to length,
            "navigate_to" to navigateTo,
            "rail_name" to railName,
            "rail_position_in_view" to railPositionInView,
            "rail_position_of_loaded" to railPositionOfLoaded,
            "rail_position_of_tile_start" to railPositionOfTileStart,
            "rail_title" to railTitle,
            "status" to status,
            "tile_position_in_view" to tilePositionInView,
            "tile_position_of_loaded" to tilePositionOfLoaded,
            "tile_title" to tileTitle,
        ),
    )
}
