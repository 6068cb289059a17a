package com.beltera.mobile.analytics

import com.beltera.mobile.analytics.model.MobileEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * There is a single shared instance of this class. It has no state, and each method builds a new
 * MobileEvent from its arguments, so calls never affect one another.
 */
@Singleton
class MobileAnalytics @Inject constructor() {

    /**
     * Enum parameters are sent as their enumValue string, not their Kotlin name. Renaming an enum
     * constant only changes the reported data if its enumValue changes too.
     */
    fun getTimeoutScreenUserInteraction(faEventAction: TimeoutScreenUserInteractionFaEventAction): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_object" to "timeout_screen",
            "fa_event_action" to faEventAction.enumValue
        )
    )
    
    /**
     * The event name "dialog" together with the description "impression" marks this as a
     * presentation event. The user's response is logged separately as a "user_interaction" event.
     */
    fun getTivusatChannelConcurrencyErrorPopup(userStatus: String, viewerId: String): MobileEvent = MobileEvent(
        eventName = "dialog",
        data = mapOf(
            "fa_event_object" to "app_tracking_tivusat_channel_concurrency_error_popup_presented",
            "fa_event_desc" to "impression",
            "event_category" to "Page error",
            "user_status" to userStatus,
            "viewer_id" to viewerId
        )
    )
    
    /**
     * The "fa_event_object" text is compared as an exact string, so its spelling must be kept even
     * though it does not match the popup event's object name. Unlike the plain popup interaction,
     * this event carries both a typed fa_event_action and a free-text event_action.
     */
    fun getTivusatChannelConcurrencyErrorPopupInteraction(userStatus: String, viewerId: String, faEventAction: TivusatChannelConcurrencyErrorActionType, eventAction: String, buttonTitle: String): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_object" to "tivusat_channel_concurency_error",
            "event_category" to "Error Action",
            "user_status" to userStatus,
            "viewer_id" to viewerId,
            "fa_event_action" to faEventAction.enumValue,
            "event_action" to eventAction,
            "button_title" to buttonTitle
        )
    )
    
    fun getTivusatChannelConcurrencyPopup(userStatus: String, viewerId: String, screenTitle: String, country: String, language: String): MobileEvent = MobileEvent(
        eventName = "dialog",
        data = mapOf(
            "fa_event_object" to "app_tracking_tivusat_channel_concurrency_popup_presented",
            "fa_event_desc" to "impression",
            "event_category" to "tivusat_concurrency_reminder_page",
            "user_status" to userStatus,
            "viewer_id" to viewerId,
            "screen_title" to screenTitle,
            "country" to country,
            "language" to language
        )
    )
    
    /**
     * This object name is written in camel case, unlike the snake case error variant. Changing it
     * would split the event into a new key downstream.
     */
    fun getTivusatChannelConcurrencyPopupInteraction(userStatus: String, viewerId: String, faEventAction: TivusatChannelConcurrencyActionType, buttonTitle: String): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_object" to "tivusatChannelConcurency",
            "user_status" to userStatus,
            "viewer_id" to viewerId,
            "fa_event_action" to faEventAction.enumValue,
            "button_title" to buttonTitle
        )
    )
    
    /**
     * faEventAction is free text, not an enum, so any value the caller passes is sent unchecked.
     */
    fun getTvMenuNavigationItemSelected(faEventAction: String): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_object" to "left_menu_nav",
            "fa_event_action" to faEventAction
        )
    )
    
    /**
     * Like the menu navigation event, faEventAction is passed through as given.
     */
    fun getTvSettingsItemSelected(faEventAction: String): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_object" to "tv_settings",
            "fa_event_action" to faEventAction
        )
    )
    
    /**
     * This is the only screen view event here. It carries just "screen_name" and no object or
     * action.
     */
    fun getUpgradeScreenNameSet(): MobileEvent = MobileEvent(
        eventName = "screen_view",
        data = mapOf(
            "screen_name" to "upgrade_view"
        )
    )
    
    fun getUserMessageAction(faEventAction: UserMessageActionType, faEventDesc: String): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_object" to "user_message",
            "fa_event_action" to faEventAction.enumValue,
            "fa_event_desc" to faEventDesc
        )
    )
    
    fun getVideoTypePickerClicked(actionOrigin: VideoTypePickerDialogOrigin, eventId: String): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_object" to "video_type_picker",
            "fa_event_action" to "click",
            "action_origin" to actionOrigin.enumValue,
            "event_id" to eventId
        )
    )
    
    /**
     * This shares its object with the opened event and differs only in the action. Its origin type
     * is a separate enum from the one used when the dialog opens.
     */
    fun getVideoTypePickerDialogClosed(actionOrigin: VideoTypePickerDialogClosedActionOrigin, eventId: String): MobileEvent = MobileEvent(
        eventName = "dialog",
        data = mapOf(
            "fa_event_object" to "video_type_picker_dialog",
            "fa_event_action" to "dismissed",
            "action_origin" to actionOrigin.enumValue,
            "event_id" to eventId
        )
    )
    
    /**
     * Here fa_event_object and fa_event_desc come from the caller's enums, and the action is fixed
     * to "switch_video". In the other video type picker events, the object is the fixed value.
     */
    fun getVideoTypePickerDialogInteraction(faEventObject: VideoTypePickerEventObject, faEventDesc: TileType, actionOrigin: VideoTypePickerDialogOrigin, eventId: String): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_action" to "switch_video",
            "fa_event_object" to faEventObject.enumValue,
            "fa_event_desc" to faEventDesc.enumValue,
            "action_origin" to actionOrigin.enumValue,
            "event_id" to eventId
        )
    )
    
    fun getVideoTypePickerDialogOpened(actionOrigin: VideoTypePickerDialogOrigin, eventId: String): MobileEvent = MobileEvent(
        eventName = "dialog",
        data = mapOf(
            "fa_event_object" to "video_type_picker_dialog",
            "fa_event_action" to "opened",
            "action_origin" to actionOrigin.enumValue,
            "event_id" to eventId
        )
    )
    
    /**
     * bandwidth is typed as Number, so the map holds whatever numeric type the caller passes, such
     * as an Int or a Double, with no conversion. The "assetId" key is written in camel case while
     * the other keys here use underscores. Keys are matched exactly, so this spelling has to stay
     * as it is.
     */
    fun getVodAdError(assetId: String, errorCause: String, errorCodeType: String, daznSessionId: String, bandwidth: Number): MobileEvent = MobileEvent(
        eventName = "vod_ad_error",
        data = mapOf(
            "fa_event_object" to "vod_ad_error",
            "fa_event_action" to "error",
            "assetId" to assetId,
            "error_cause" to errorCause,
            "error_code_type" to errorCodeType,
            "dazn_session_id" to daznSessionId,
            "bandwidth" to bandwidth
        )
    )
    
    /**
     * actionOrigin and expirationDate may be null, and mapOf keeps the key with a null value
     * rather than dropping it, so the map always has five entries here. Any code that reads this
     * map has to accept null values for these two keys.
     */
    fun getWatchLaterAdded(eventId: String, actionOrigin: String?, expirationDate: String?): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_action" to "add",
            "fa_event_object" to "watch_later",
            "event_id" to eventId,
            "action_origin" to actionOrigin,
            "expiration_date" to expirationDate
        )
    )
    
    fun getWatchLaterRemoved(eventId: String, actionOrigin: String?, expirationDate: String?): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_action" to "remove",
            "fa_event_object" to "watch_later",
            "event_id" to eventId,
            "action_origin" to actionOrigin,
            "expiration_date" to expirationDate
        )
    )
    
    /**
     * This uses the "dazn_error" event name, not "watch_later", so it is reported as an error. The
     * action value "remove_404" is what tells it apart from the other watch later removals.
     */
    fun getWatchLaterRemovedDueTo404Error(eventId: String, expirationDate: String?): MobileEvent = MobileEvent(
        eventName = "dazn_error",
        data = mapOf(
            "fa_event_action" to "remove_404",
            "fa_event_object" to "watch_later",
            "event_id" to eventId,
            "expiration_date" to expirationDate
        )
    )
    
    /**
     * This event name matches its object, "watch_later". The other watch later events use
     * "user_interaction" or "dazn_error" instead.
     */
    fun getWatchLaterRemovedDueToExpiration(eventId: String, expirationDate: String?): MobileEvent = MobileEvent(
        eventName = "watch_later",
        data = mapOf(
            "fa_event_action" to "remove_expired",
            "fa_event_object" to "watch_later",
            "event_id" to eventId,
            "expiration_date" to expirationDate
        )
    )
    
    fun getWatchNextClosed(): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_object" to "watch_next",
            "fa_event_action" to "close"
        )
    )
    
    /**
     * An impression uses "screen_element", while a click on the same tile uses "user_interaction".
     * Both carry the same article fields so the two can be joined.
     */
    fun getWatchNextTileDisplayed(articleId: String, articleName: String): MobileEvent = MobileEvent(
        eventName = "screen_element",
        data = mapOf(
            "fa_event_object" to "watch_next",
            "fa_event_action" to "impression",
            "article_id" to articleId,
            "article_name" to articleName
        )
    )
    
    fun getWatchNextTileSelected(articleId: String, articleName: String): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_object" to "watch_next",
            "fa_event_action" to "click",
            "article_id" to articleId,
            "article_name" to articleName
        )
    )
    
    /**
     * This uses its own event name, so a transition is counted apart from a tile click even when
     * the article is the same.
     */
    fun getWatchNextTransition(articleId: String, articleName: String): MobileEvent = MobileEvent(
        eventName = "watch_next_transition",
        data = mapOf(
            "fa_event_object" to "watch_next",
            "fa_event_action" to "transition",
            "article_id" to articleId,
            "article_name" to articleName
        )
    )
    
    fun getWatchPartyAlertsAction(faEventAction: WatchPartyAlertActionType, articleId: String, articleName: String, roomId: String, alertType: WatchPartyAlertType): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_object" to "watchparty_alerts",
            "fa_event_action" to faEventAction.enumValue,
            "article_id" to articleId,
            "article_name" to articleName,
            "room_id" to roomId,
            "alert_type" to alertType.enumValue
        )
    )
    
    /**
     * concurrencyError is free text and is sent unchanged.
     */
    fun getWatchPartyConcurrencyErrorAction(faEventAction: WatchPartyConcurrencyErrorActionType, articleId: String, articleName: String, concurrencyError: String): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_object" to "watch_party_concurrency_error",
            "fa_event_action" to faEventAction.enumValue,
            "article_id" to articleId,
            "article_name" to articleName,
            "concurrency_error" to concurrencyError
        )
    )
    
    fun getYouthProtectionAgeVerificationProcessCompleted(): MobileEvent = MobileEvent(
        eventName = "youth_protection",
        data = mapOf(
            "fa_event_object" to "youth_protection",
            "fa_event_action" to "verification_completed"
        )
    )
    
    fun getYouthProtectionConfirmIdPinSet(): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_object" to "youth_protection",
            "fa_event_action" to "confirm_id_pin_set"
        )
    )
    
    fun getYouthProtectionConfirmPinSet(): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_object" to "youth_protection",
            "fa_event_action" to "confirm_pin_set"
        )
    )
    
    /**
     * errorCodeResponse may be null, and the "error_code_response" key is still written with a
     * null value. Unlike the other youth protection events, this one has no "fa_event_object" or
     * "fa_event_action" entry, so anything that groups events by those keys will not pick it up.
     */
    fun getYouthProtectionError(errorCodeCat: Number, errorCodeType: Number, errorCodeResponse: Number?): MobileEvent = MobileEvent(
        eventName = "dazn_error",
        data = mapOf(
            "error_code_cat" to errorCodeCat,
            "error_code_type" to errorCodeType,
            "error_code_response" to errorCodeResponse
        )
    )
    
    fun getYouthProtectionPinNotValid(): MobileEvent = MobileEvent(
        eventName = "youth_protection",
        data = mapOf(
            "fa_event_object" to "youth_protection",
            "fa_event_action" to "pin_not_valid"
        )
    )
    
    fun getYouthProtectionPinStillNotSetInteraction(faEventAction: YouthProtectionPinStillNotSetInteractionFaEventAction): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_object" to "youth_protection_pin_still_not_set",
            "fa_event_action" to faEventAction.enumValue
        )
    )
    
    fun getYouthProtectionPinStillNotSetOpened(): MobileEvent = MobileEvent(
        eventName = "dialog",
        data = mapOf(
            "fa_event_object" to "youth_protection_pin_still_not_set",
            "fa_event_action" to "opened"
        )
    )
    
    fun getYouthProtectionPinVerified(): MobileEvent = MobileEvent(
        eventName = "youth_protection",
        data = mapOf(
            "fa_event_object" to "youth_protection",
            "fa_event_action" to "pin_valid"
        )
    )
    
    fun getYouthProtectionSubmitPinStarted(): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_object" to "youth_protection_verification",
            "fa_event_action" to "submit_pin"
        )
    )
    
    fun getYouthProtectionUserDismissedVerificationDialog(): MobileEvent = MobileEvent(
        eventName = "user_interaction",
        data = mapOf(
            "fa_event_object" to "youth_protection_verification",
            "fa_event_action" to "dismissed"
        )
    )
    
    fun getYouthProtectionUserIdConfigured(): MobileEvent = MobileEvent(
        eventName = "youth_protection",
        data = mapOf(
            "fa_event_object" to "youth_protection",
            "fa_event_action" to "id_verified"
        )
    )
    
    fun getYouthProtectionUserIdNotConfigured(): MobileEvent = MobileEvent(
        eventName = "youth_protection",
        data = mapOf(
            "fa_event_object" to "youth_protection",
            "fa_event_action" to "id_not_set"
        )
    )
    
    fun getYouthProtectionUserPinNotConfigured(): MobileEvent = MobileEvent(
        eventName = "youth_protection",
        data = mapOf(
            "fa_event_object" to "youth_protection",
            "fa_event_action" to "pin_not_set"
        )
    )
    
    /**
     * This event and getYouthProtectionUserDismissedVerificationDialog share the same object and
     * action. Only the event name, "dialog" or "user_interaction", tells them apart.
     */
    fun getYouthProtectionVerificationDialogDismissed(): MobileEvent = MobileEvent(
        eventName = "dialog",
        data = mapOf(
            "fa_event_object" to "youth_protection_verification",
            "fa_event_action" to "dismissed"
        )
    )
    
    fun getYouthProtectionVerificationDialogOpened(): MobileEvent = MobileEvent(
        eventName = "dialog",
        data = mapOf(
            "fa_event_object" to "youth_protection_verification",
            "fa_event_action" to "opened"
        )
    )
}
