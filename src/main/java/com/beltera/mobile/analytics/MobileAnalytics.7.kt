package com.beltera.mobile.analytics

import com.beltera.mobile.analytics.model.MobileEvent
import javax.inject.Singleton

/**
 * Every builder returns a fresh MobileEvent and keeps no state, so one shared instance can serve
 * all callers. Parameter keys are fixed strings, and renaming one changes the key the event is
 * sent under.
 */
@Singleton
class MobileAnalytics {

    /**
     * A null freemium is stored as a null map value, not left out, so "freemium" is always present
     * in the event.
     */
    fun getSignUpFirstNameFocusGained(subType: SubscriptionType, freemium: Boolean?): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "signup_first_name",
            "fa_event_action" to "focus",
            "sub_type" to subType.enumValue,
            "freemium" to freemium,
        ),
    )

    fun getSignUpFooterLinkClicked(faEventDesc: String): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "signup_form",
            "fa_event_action" to "footer_link",
            "fa_event_desc" to faEventDesc,
        ),
    )

    /**
     * Screen view builders send only "screen_name"; the value strings are the whole identity of
     * the screen.
     */
    fun getSignUpFtvDaznScreenNameSet(): MobileEvent =
        MobileEvent("screen_view", mapOf("screen_name" to "signup_ftv_dazn_view"))

    fun getSignUpLastNameFocusGained(subType: SubscriptionType, freemium: Boolean?): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "signup_last_name",
            "fa_event_action" to "focus",
            "sub_type" to subType.enumValue,
            "freemium" to freemium,
        ),
    )

    fun getSignUpMarketingCheckboxStateChanged(faEventBoolean: Boolean?): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "signup_marketing_checkbox",
            "fa_event_action" to "select",
            "fa_event_boolean" to faEventBoolean,
        ),
    )

    /**
     * Dismissed and opened share the "dialog" event name and one object key; only fa_event_action
     * separates them. The primary button press is sent as "user_interaction" instead.
     */
    fun getSignUpMissingRatePlansActionableErrorDialogDismissed(): MobileEvent = MobileEvent(
        "dialog",
        mapOf(
            "fa_event_object" to "signup_missing_rate_plans_alert",
            "fa_event_action" to "dismissed",
        ),
    )

    fun getSignUpMissingRatePlansActionableErrorDialogOpened(): MobileEvent = MobileEvent(
        "dialog",
        mapOf(
            "fa_event_object" to "signup_missing_rate_plans_alert",
            "fa_event_action" to "opened",
        ),
    )

    fun getSignUpMissingRatePlansActionableErrorPrimaryInteraction(): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "signup_missing_rate_plans_alert",
            "fa_event_action" to "confirmation",
        ),
    )

    fun getSignUpPasswordFocusGained(subType: SubscriptionType, freemium: Boolean?): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "signup_password",
            "fa_event_action" to "focus",
            "sub_type" to subType.enumValue,
            "freemium" to freemium,
        ),
    )

    /**
     * The boolean gives the toggle's new state as passed by the caller; null is sent as a null
     * value rather than false.
     */
    fun getSignUpPasswordToggleButtonClicked(faEventBoolean: Boolean?): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "signup_password",
            "fa_event_action" to "toggle",
            "fa_event_boolean" to faEventBoolean,
        ),
    )

    fun getSignUpReEnterEmailFocusGained(subType: SubscriptionType, freemium: Boolean?): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "signup_repeat_email",
            "fa_event_action" to "focus",
            "sub_type" to subType.enumValue,
            "freemium" to freemium,
        ),
    )

    /**
     * Unlike the other signup field focus events, this one carries no "sub_type" or "freemium", so
     * re-enter password focus cannot be split by subscription type.
     */
    fun getSignUpReEnterPasswordFocusGained(): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "signup_repeat_password",
            "fa_event_action" to "focus",
        ),
    )

    fun getSignUpReenterPasswordToggleButtonClicked(faEventBoolean: Boolean?): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "signup_repeat_password",
            "fa_event_action" to "toggle",
            "fa_event_boolean" to faEventBoolean,
        ),
    )

    fun getSignUpSuccessful(subType: SubscriptionType, freemium: Boolean?): MobileEvent = MobileEvent(
        "signup_result",
        mapOf(
            "fa_event_object" to "signup",
            "fa_event_action" to "successful_signup",
            "sub_type" to subType.enumValue,
            "freemium" to freemium,
        ),
    )

    /**
     * A null errorInternalCode still writes the "error_internal_code" key with a null value, so
     * successful smart lock actions and errors share one key set.
     */
    fun getSmartLockEvent(faEventAction: SmartLockAction, errorInternalCode: String?): MobileEvent = MobileEvent(
        "smart_lock",
        mapOf(
            "fa_event_object" to "smart_lock",
            "fa_event_action" to faEventAction.enumValue,
            "error_internal_code" to errorInternalCode,
        ),
    )

    /**
     * Parameter order differs from the map order: response comes second here but type is second in
     * getDalsaLioError, so callers passing positional arguments must check which builder they
     * call.
     */
    fun getSpeedDatingServiceError(
        errorCodeCat: Number,
        errorCodeResponse: Number,
        errorCodeType: Number,
        startDate: String,
        endDate: String,
        timeZoneOffset: Number,
        filterCount: Number,
        filters: String?,
    ): MobileEvent = MobileEvent(
        "dazn_error",
        mapOf(
            "fa_event_action" to "app_error",
            "fa_event_desc" to "speed_dating_service_error",
            "fa_event_object" to "speed_dating",
            "error_code_cat" to errorCodeCat,
            "error_code_response" to errorCodeResponse,
            "error_code_type" to errorCodeType,
            "start_date" to startDate,
            "end_date" to endDate,
            "time_zone_offset" to timeZoneOffset,
            "filter_count" to filterCount,
            "filters" to filters,
        ),
    )

    fun getSportsScreenNameSet(): MobileEvent = MobileEvent(
        "screen_view",
        mapOf("screen_name" to "sports_view"),
    )

    /**
     * Startup alert clicks use action_name, action_category and action_label instead of the
     * fa_event_* keys, and each click has its own event name rather than a shared
     * "user_interaction".
     */
    fun getStartupAlertForceUpgradeClicked(): MobileEvent = MobileEvent(
        "click_app_upgrade",
        mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "app_upgrade",
        ),
    )

    fun getStartupAlertRetryClicked(): MobileEvent = MobileEvent(
        "click_startup_alert_retry",
        mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "startup_alert_retry",
        ),
    )

    fun getStartupAlertScreenNameSet(): MobileEvent = MobileEvent(
        "screen_view",
        mapOf("screen_name" to "startup_alert_view"),
    )

    fun getStartupScreenNameSet(): MobileEvent = MobileEvent(
        "screen_view",
        mapOf("screen_name" to "startup_view"),
    )

    /**
     * Failure and success both use "debug" as fa_event_object; they are told apart by event name,
     * "subscribe_error" against "subscribed", and only the failure adds "error_domain".
     */
    fun getSubscribeFailed(
        faEventDesc: String,
        offerSkuId: String,
        errorInternalMsg: String,
        errorLocalizedDescription: String?,
    ): MobileEvent = MobileEvent(
        "subscribe_error",
        mapOf(
            "fa_event_object" to "debug",
            "error_domain" to "SubscribeError",
            "fa_event_desc" to faEventDesc,
            "offer_sku_id" to offerSkuId,
            "error_internal_msg" to errorInternalMsg,
            "error_localized_description" to errorLocalizedDescription,
        ),
    )

    fun getSubscribeSucceed(faEventDesc: String, offerSkuId: String): MobileEvent = MobileEvent(
        "subscribed",
        mapOf(
            "fa_event_object" to "debug",
            "fa_event_desc" to faEventDesc,
            "offer_sku_id" to offerSkuId,
        ),
    )

    /**
     * Here restoreType is the only enum argument that may be null; the safe call writes a null
     * "restore_type" rather than failing, while eventOrigin and subType must always be present.
     */
    fun getSubscriptionApp(
        eventOrigin: SubscriptionAppEventOrigin,
        restoreType: SubscriptionAppRestoreType?,
        userStatusBeforeSubscription: String,
        userStatusAfterSubscription: String,
        price: Number?,
        value: Number?,
        currency: String?,
        offerId: String?,
        offerSkuId: String?,
        offerPlan: String?,
        offerType: String?,
        subType: SubscriptionType,
    ): MobileEvent = MobileEvent(
        "subscription_app",
        mapOf(
            "event_origin" to eventOrigin.enumValue,
            "restore_type" to restoreType?.enumValue,
            "user_status_before_subscription" to userStatusBeforeSubscription,
            "user_status_after_subscription" to userStatusAfterSubscription,
            "price" to price,
            "value" to value,
            "currency" to currency,
            "offer_id" to offerId,
            "offer_sku_id" to offerSkuId,
            "offer_plan" to offerPlan,
            "offer_type" to offerType,
            "sub_type" to subType.enumValue,
        ),
    )

    /**
     * The key set here is "UserEntitlements" and "UpdateDuration" in upper camel case, unlike the
     * lower snake case values elsewhere, so any filter on these values must match that case
     * exactly.
     */
    fun getSubscriptionChangeMetric(value: Number): MobileEvent = MobileEvent(
        "dazn_app_event",
        mapOf(
            "fa_event_object" to "UserEntitlements",
            "fa_event_action" to "UpdateDuration",
            "value" to value,
        ),
    )

    /**
     * Null arguments are not dropped; the map keeps keys such as "tier_rank" or "error_code" with
     * a null value, so whatever serialises MobileEvent must accept null entries.
     */
    fun getSubscriptionPaymentResult(
        faEventObject: SubscriptionPaymentResultFaEventObject,
        faEventAction: PaymentResult,
        offerId: String,
        offerSkuId: String,
        offerPlan: String,
        offerType: String,
        price: Number,
        value: Number,
        currency: String,
        entitlementSetId: String?,
        tierRank: Number?,
        itemName: String?,
        userStatusBeforeSubscription: String?,
        errorCode: String?,
        subType: SubscriptionType,
        actionOrigin: SubscriptionPurchaseOrigin,
    ): MobileEvent = MobileEvent(
        "payment_result",
        mapOf(
            "fa_event_object" to faEventObject.enumValue,
            "fa_event_action" to faEventAction.enumValue,
            "offer_id" to offerId,
            "offer_sku_id" to offerSkuId,
            "offer_plan" to offerPlan,
            "offer_type" to offerType,
            "price" to price,
            "value" to value,
            "currency" to currency,
            "entitlement_set_id" to entitlementSetId,
            "tier_rank" to tierRank,
            "itemName" to itemName,
            "user_status_before_subscription" to userStatusBeforeSubscription,
            "error_code" to errorCode,
            "sub_type" to subType.enumValue,
            "action_origin" to actionOrigin.enumValue,
        ),
    )

    /**
     * Unlike the other "dazn_error" builder, this map carries no fa_event_object, fa_event_action
     * or fa_event_desc, so only the three numeric error codes tell these errors apart from speed
     * dating ones.
     */
    fun getDalsaLioError(
        errorCodeCat: Number,
        errorCodeType: Number,
        errorCodeResponse: Number,
    ): MobileEvent = MobileEvent(
        "dazn_error",
        mapOf(
            "error_code_cat" to errorCodeCat,
            "error_code_type" to errorCodeType,
            "error_code_response" to errorCodeResponse,
        ),
    )

    fun getDalsaLioSignIn(faEventDesc: String?): MobileEvent = MobileEvent(
        "dazn_app_event",
        mapOf(
            "fa_event_object" to "sign_in",
            "fa_event_action" to "dalsalio_profiling",
            "fa_event_desc" to faEventDesc,
        ),
    )

    /**
     * Here "itemName" is written in camel case, as in the tier and payment builders, while every
     * other key is snake case; the two spellings are distinct keys.
     */
    fun getTierChangeDialogInteraction(
        faEventObject: ScreenName,
        faEventAction: TierChangeDialogInteractionFaEventAction,
        subscriptionType: String?,
        entitlementSetId: String,
        itemName: String,
    ): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to faEventObject.enumValue,
            "fa_event_action" to faEventAction.enumValue,
            "subscription_type" to subscriptionType,
            "entitlement_set_id" to entitlementSetId,
            "itemName" to itemName,
        ),
    )

    fun getTierChangeResult(
        faEventObject: TierChangeKind,
        faEventAction: TierChangeResult,
        offerId: String,
        offerSkuId: String,
        offerPlan: String,
        offerType: String,
        value: Number,
        currency: String,
        entitlementSetId: String,
        tierRank: Number,
        itemName: String,
        errorCode: String?,
    ): MobileEvent = MobileEvent(
        "tier_change",
        mapOf(
            "fa_event_object" to faEventObject.enumValue,
            "fa_event_action" to faEventAction.enumValue,
            "offer_id" to offerId,
            "offer_sku_id" to offerSkuId,
            "offer_plan" to offerPlan,
            "offer_type" to offerType,
            "value" to value,
            "currency" to currency,
            "entitlement_set_id" to entitlementSetId,
            "tier_rank" to tierRank,
            "itemName" to itemName,
            "error_code" to errorCode,
        ),
    )

    fun getTierPlaybackErrorDialogInteraction(
        faEventObject: ScreenName,
        faEventAction: TierPlaybackErrorDialogInteractionFaEventAction,
        subscriptionType: String,
        entitlementSetId: String,
        errorCode: String,
    ): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to faEventObject.enumValue,
            "fa_event_action" to faEventAction.enumValue,
            "subscription_type" to subscriptionType,
            "entitlement_set_id" to entitlementSetId,
            "error_code" to errorCode,
        ),
    )

    /**
     * The object and action are fixed here, whereas getTierChangeDialogInteraction takes them from
     * ScreenName and its action enum.
     */
    fun getTierSelection(entitlementSetId: String, tierRank: Number, itemName: String): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "tier_selector_view",
            "fa_event_action" to "select_tier",
            "entitlement_set_id" to entitlementSetId,
            "tier_rank" to tierRank,
            "itemName" to itemName,
        ),
    )

}
