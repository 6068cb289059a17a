package com.beltera.mobile.analytics

import com.beltera.mobile.analytics.model.MobileEvent
import javax.inject.Singleton

// Builders that create analytics events for screen views, sign-in and sign-up
// flows, sharing, schedule and reminder actions, and error reporting.
@Singleton
class MobileAnalytics {

    fun getPpvPromotionOpened(actionOrigin: PpvPromotionActionOrigin): MobileEvent =
        MobileEvent(
            name = "dialog",
            parameters = mapOf(
                "fa_event_object" to "ppv_promotion",
                "fa_event_action" to "opened",
                "action_origin" to actionOrigin.enumValue
            )
        )

    /**
     * The description string is forwarded as-is. An empty string produces an entry with an empty
     * value, not a missing key.
     */
    fun getPrivacyConsentError(faEventDesc: String): MobileEvent =
        MobileEvent(
            name = "dazn_error",
            parameters = mapOf(
                "fa_event_object" to "privacy_consent",
                "fa_event_action" to "app_error",
                "fa_event_desc" to faEventDesc
            )
        )

    fun getPrivacyConsentForceReConsentInJapan(): MobileEvent =
        MobileEvent(
            name = "dazn_app_event",
            parameters = mapOf(
                "fa_event_object" to "privacy_consent",
                "fa_event_action" to "force_re_consent"
            )
        )

    fun getRailsScreenNameSet(): MobileEvent =
        MobileEvent(
            name = "screen_view",
            parameters = mapOf(
                "screen_name" to "rails_view"
            )
        )

    /**
     * Category and type are required, but the response code may be null. The key is still put into
     * the map with a null value, so consumers see "error_code_response" present but empty rather
     * than absent.
     */
    fun getRemindersError(errorCodeCat: Number, errorCodeType: Number, errorCodeResponse: Number?): MobileEvent =
        MobileEvent(
            name = "dazn_error",
            parameters = mapOf(
                "fa_event_object" to "reminder",
                "error_code_cat" to errorCodeCat,
                "error_code_type" to errorCodeType,
                "error_code_response" to errorCodeResponse
            )
        )

    /**
     * All three nullable arguments keep their keys in the map even when null. Only
     * "fa_event_object" is fixed ("ppv"), and the action comes from the enum's enumValue.
     */
    fun getRestore(
        faEventAction: RestoreFaEventAction,
        addonSkuId: String?,
        errorInternalCode: String?,
        faEventBoolean: Boolean?
    ): MobileEvent =
        MobileEvent(
            name = "restore",
            parameters = mapOf(
                "fa_event_object" to "ppv",
                "fa_event_action" to faEventAction.enumValue,
                "addon_sku_id" to addonSkuId,
                "error_internal_code" to errorInternalCode,
                "fa_event_boolean" to faEventBoolean
            )
        )

    fun getScheduleScreenNameSet(): MobileEvent =
        MobileEvent(
            name = "screen_view",
            parameters = mapOf(
                "screen_name" to "schedule_view"
            )
        )

    /**
     * This builder and getScheduleTileClick send the same schedule_date, filters and items
     * payload. They differ only in event name ("view_item_list" vs "select_item") and in object
     * and action. The items list is placed into the map as given.
     */
    fun getScheduleShowDay(scheduleDate: Number, filters: String, items: List<MobileAnalyticsScheduleItem>): MobileEvent =
        MobileEvent(
            name = "view_item_list",
            parameters = mapOf(
                "fa_event_object" to "schedule",
                "fa_event_action" to "view",
                "item_list_id" to "schedule",
                "schedule_date" to scheduleDate,
                "filters" to filters,
                "items" to items
            )
        )

    /**
     * "item_list_id" stays "schedule" here too, so tile clicks and day views can be joined on the
     * same list id.
     */
    fun getScheduleTileClick(scheduleDate: Number, filters: String, items: List<MobileAnalyticsScheduleItem>): MobileEvent =
        MobileEvent(
            name = "select_item",
            parameters = mapOf(
                "fa_event_object" to "schedule_tile",
                "fa_event_action" to "click",
                "item_list_id" to "schedule",
                "schedule_date" to scheduleDate,
                "filters" to filters,
                "items" to items
            )
        )

    /**
     * A null subType or freemium still adds "sub_type" and "freemium" with null values, because
     * the safe call yields null rather than dropping the entry.
     */
    fun getScreenNameSet(screenName: ScreenName, subType: SubscriptionType?, freemium: Boolean?): MobileEvent =
        MobileEvent(
            name = "screen_view",
            parameters = mapOf(
                "screen_name" to screenName.enumValue,
                "sub_type" to subType?.enumValue,
                "freemium" to freemium
            )
        )

    fun getSeamlessSwitchingUserInteraction(
        faEventAction: SeamlessSwitchingUserInteractionFaEventAction,
        errorCode: String
    ): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            parameters = mapOf(
                "fa_event_object" to "seamless_switching_error",
                "fa_event_action" to faEventAction.enumValue,
                "error_code" to errorCode
            )
        )

    fun getSearchButtonClicked(actionOrigin: String): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            parameters = mapOf(
                "fa_event_object" to "search",
                "fa_event_action" to "click",
                "action_origin" to actionOrigin
            )
        )

    fun getSettingsScreenNameSet(): MobileEvent =
        MobileEvent(
            name = "screen_view",
            parameters = mapOf(
                "screen_name" to "settings_view"
            )
        )

    fun getShareApplicationSelected(faEventDesc: String): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            parameters = mapOf(
                "fa_event_object" to "share_chooser_dialog",
                "fa_event_action" to "app_selected",
                "fa_event_desc" to faEventDesc
            )
        )

    fun getShareDialogOpened(): MobileEvent =
        MobileEvent(
            name = "dialog",
            parameters = mapOf(
                "fa_event_object" to "share_chooser_dialog",
                "fa_event_action" to "opened"
            )
        )

    /**
     * "share_origin" is fixed to "android" for every share event. Only the page and the content id
     * (event_id here, competition_id in the standings share) vary.
     */
    fun getSharePlayback(sharePage: String, eventId: String): MobileEvent =
        MobileEvent(
            name = "share",
            parameters = mapOf(
                "fa_event_action" to "send_share_link",
                "fa_event_object" to "deeplink",
                "share_origin" to "android",
                "share_page" to sharePage,
                "event_id" to eventId
            )
        )

    /**
     * Shares the playback share's action, object and origin. Only the id key differs, so both
     * events are sent under the same "share" name.
     */
    fun getShareStandingsForCompetition(sharePage: String, competitionId: String): MobileEvent =
        MobileEvent(
            name = "share",
            parameters = mapOf(
                "fa_event_action" to "send_share_link",
                "fa_event_object" to "deeplink",
                "share_origin" to "android",
                "share_page" to sharePage,
                "competition_id" to competitionId
            )
        )

    /**
     * subType is non-null here, so "sub_type" always carries a value. freemium may still be null
     * and is then sent as a null entry.
     */
    fun getSignInClickInSignUpFlow(
        faEventObject: SignUpFlowStep,
        subType: SubscriptionType,
        freemium: Boolean?
    ): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            parameters = mapOf(
                "fa_event_action" to "sign_in_click",
                "fa_event_object" to faEventObject.enumValue,
                "sub_type" to subType.enumValue,
                "freemium" to freemium
            )
        )

    fun getSignInCreateFreeToViewAccountSignInButtonClick(): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            parameters = mapOf(
                "fa_event_object" to "create_ftv_account",
                "fa_event_action" to "signin"
            )
        )

    /**
     * Unlike the other "dazn_error" builders, this one sets no "fa_event_object", so the three
     * error codes are the only payload. All three are non-null here.
     */
    fun getSignInError(errorCodeCat: Number, errorCodeType: Number, errorCodeResponse: Number): MobileEvent =
        MobileEvent(
            name = "dazn_error",
            parameters = mapOf(
                "error_code_cat" to errorCodeCat,
                "error_code_type" to errorCodeType,
                "error_code_response" to errorCodeResponse
            )
        )

    /**
     * The event name here differs from the "name" entry in the parameters. Both are sent, and the
     * parameter keeps its own value, "user_interaction", whatever the event is called.
     */
    fun getSignInGenerateQrCodeClick(): MobileEvent =
        MobileEvent(
            name = "signIn_generate_qrcode",
            parameters = mapOf(
                "name" to "user_interaction",
                "fa_event_object" to "qr_signin",
                "fa_event_action" to "generate_qr_click"
            )
        )

    /**
     * The picker click events use action_name, action_category and action_label keys instead of
     * the fa_event_* scheme used elsewhere. Their values are fixed, so each call yields the same
     * event.
     */
    fun getSignInPickerDocomoSignInClicked(): MobileEvent =
        MobileEvent(
            name = "click_signin_picker_docomo",
            parameters = mapOf(
                "action_name" to "Click",
                "action_category" to "Button",
                "action_label" to "signin_picker_docomo"
            )
        )

    fun getSignInPickerRegularSignInClicked(): MobileEvent =
        MobileEvent(
            name = "click_signin_picker_dazn",
            parameters = mapOf(
                "action_name" to "Click",
                "action_category" to "Button",
                "action_label" to "signin_picker_dazn"
            )
        )

    fun getSignInPickerScreenNameSet(): MobileEvent =
        MobileEvent(
            name = "screen_view",
            parameters = mapOf(
                "screen_name" to "sign_in_picker_view"
            )
        )

    /**
     * As with the QR generate click, the "name" parameter ("screen_element") is separate from the
     * event name, and the action string is sent exactly as written here.
     */
    fun getSignInQrCodeExpired(): MobileEvent =
        MobileEvent(
            name = "signIn_qrCodeExpired",
            parameters = mapOf(
                "name" to "screen_element",
                "fa_event_object" to "qr_signin",
                "fa_event_action" to "generate_qr_shown"
            )
        )

    fun getSignInQrErrorButtonClick(): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            parameters = mapOf(
                "fa_event_object" to "qr_signin",
                "fa_event_action" to "error_button_click"
            )
        )

    /**
     * Unlike the other successful sign-in results, the QR variant carries no "duration" key at
     * all, rather than a null one.
     */
    fun getSignInQrResultSuccessful(): MobileEvent =
        MobileEvent(
            name = "signin_result",
            parameters = mapOf(
                "fa_event_object" to "signin",
                "fa_event_action" to "successful_signin",
                "fa_event_description" to "qr"
            )
        )

    /**
     * The regular, Docomo PIN and restore successes share event name, object and action, and
     * differ only in "fa_event_description". A null duration is kept as a null entry.
     */
    fun getSignInResultSuccessful(duration: Number?): MobileEvent =
        MobileEvent(
            name = "signin_result",
            parameters = mapOf(
                "fa_event_object" to "signin",
                "fa_event_action" to "successful_signin",
                "fa_event_description" to "regular",
                "duration" to duration
            )
        )

    fun getSignInResultSuccessfulByDocomoPin(duration: Number?): MobileEvent =
        MobileEvent(
            name = "signin_result",
            parameters = mapOf(
                "fa_event_object" to "signin",
                "fa_event_action" to "successful_signin",
                "fa_event_description" to "docomo_pin",
                "duration" to duration
            )
        )

    fun getSignInResultSuccessfulByRestore(duration: Number?): MobileEvent =
        MobileEvent(
            name = "signin_result",
            parameters = mapOf(
                "fa_event_object" to "signin",
                "fa_event_action" to "successful_signin",
                "fa_event_description" to "restore",
                "duration" to duration
            )
        )

    /**
     * The unsuccessful result mirrors the successful one ("signin" / "regular") but adds the three
     * error codes. Every one of them may be null and is still sent as a key.
     */
    fun getSignInResultUnsuccessful(
        duration: Number?,
        errorCodeCat: Number?,
        errorCodeType: Number?,
        errorCodeResponse: Number?
    ): MobileEvent =
        MobileEvent(
            name = "signin_result",
            parameters = mapOf(
                "fa_event_object" to "signin",
                "fa_event_action" to "unsuccessful_signin",
                "fa_event_description" to "regular",
                "duration" to duration,
                "error_code_cat" to errorCodeCat,
                "error_code_type" to errorCodeType,
                "error_code_response" to errorCodeResponse
            )
        )

    /**
     * This is identical to getSignInResultUnsuccessful except that "fa_event_description" is
     * "restore". That description is the only field telling the two paths apart.
     */
    fun getSignInResultUnsuccessfulByRestore(
        duration: Number?,
        errorCodeCat: Number?,
        errorCodeType: Number?,
        errorCodeResponse: Number?
    ): MobileEvent =
        MobileEvent(
            name = "signin_result",
            parameters = mapOf(
                "fa_event_object" to "signin",
                "fa_event_action" to "unsuccessful_signin",
                "fa_event_description" to "restore",
                "duration" to duration,
                "error_code_cat" to errorCodeCat,
                "error_code_type" to errorCodeType,
                "error_code_response" to errorCodeResponse
            )
        )

    fun getSignOutClickInSignUpFlow(faEventObject: SignUpFlowStep): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            parameters = mapOf(
                "fa_event_action" to "sign_out_click",
                "fa_event_object" to faEventObject.enumValue
            )
        )

    fun getSignOutConfirmationInteraction(faEventAction: SignOutConfirmationInteractionFaEventAction): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            parameters = mapOf(
                "fa_event_object" to "signout_confirmation",
                "fa_event_action" to faEventAction.enumValue
            )
        )

    /**
     * The cause category enum supplies "fa_event_action". The three error codes are optional and
     * keep their keys when null.
     */
    fun getSignOutResult(
        faEventAction: SignOutCauseCategory,
        errorCodeCat: Number?,
        errorCodeType: Number?,
        errorCodeResponse: Number?
    ): MobileEvent =
        MobileEvent(
            name = "signout_result",
            parameters = mapOf(
                "fa_event_object" to "signout",
                "fa_event_action" to faEventAction.enumValue,
                "error_code_cat" to errorCodeCat,
                "error_code_type" to errorCodeType,
                "error_code_response" to errorCodeResponse
            )
        )

    /**
     * Category and type are required, and only the response code may be null. "fa_event_object" is
     * "signup", which separates this from the reminder and privacy errors that share the
     * "dazn_error" name.
     */
    fun getSignUpBackendError(errorCodeCat: Number, errorCodeType: Number, errorCodeResponse: Number?): MobileEvent =
        MobileEvent(
            name = "dazn_error",
            parameters = mapOf(
                "fa_event_object" to "signup",
                "error_code_cat" to errorCodeCat,
                "error_code_type" to errorCodeType,
                "error_code_response" to errorCodeResponse
            )
        )

    /**
     * The checkbox state is passed through unchanged as "fa_event_boolean" under the fixed
     * "select" action.
     */
    fun getSignUpBettingCheckboxStateChanged(faEventBoolean: Boolean): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            parameters = mapOf(
                "fa_event_object" to "signup_betting_checkbox",
                "fa_event_action" to "select",
                "fa_event_boolean" to faEventBoolean
            )
        )

    fun getSignUpChangeRatePlanLinkClicked(): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            parameters = mapOf(
                "fa_event_object" to "signup",
                "fa_event_action" to "change_rate_plan"
            )
        )

    /**
     * The screen enum is used as "fa_event_object" rather than "screen_name". The "itemName" key
     * is camelCase, unlike the snake_case keys around it, and is sent exactly as written.
     */
    fun getSignUpChangeTierClicked(
        faEventObject: ScreenName,
        entitlementSetId: String,
        tierRank: Number,
        itemName: String,
        subType: SubscriptionType
    ): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            parameters = mapOf(
                "fa_event_action" to "change_selected_plan_click",
                "fa_event_object" to faEventObject.enumValue,
                "entitlement_set_id" to entitlementSetId,
                "tier_rank" to tierRank,
                "itemName" to itemName,
                "sub_type" to subType.enumValue
            )
        )

    fun getSignUpClicked(): MobileEvent =
        MobileEvent(
            name = "click_signup_dazn",
            parameters = mapOf(
                "action_name" to "Click",
                "action_category" to "Button",
                "action_label" to "signup_dazn"
            )
        )

    fun getSignUpContinueButtonClicked(subType: SubscriptionType): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            parameters = mapOf(
                "fa_event_object" to "payment_button",
                "fa_event_action" to "buy",
                "sub_type" to subType.enumValue
            )
        )

    fun getSignUpCreateFreeToViewAccountWatchButtonClick(): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            parameters = mapOf(
                "fa_event_object" to "create_ftv_account",
                "fa_event_action" to "watch"
            )
        )

    fun getSignUpDaznScreenNameSet(): MobileEvent =
        MobileEvent(
            name = "screen_view",
            parameters = mapOf(
                "screen_name" to "signup_dazn_view"
            )
        )

    fun getSignUpEmailFocusGained(subType: SubscriptionType, freemium: Boolean?): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            parameters = mapOf(
                "fa_event_object" to "signup_email",
                "fa_event_action" to "focus",
                "sub_type" to subType.enumValue,
                "freemium" to freemium
            )
        )
}
