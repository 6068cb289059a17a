package com.beltera.mobile.analytics

import com.beltera.mobile.analytics.model.MobileEvent
import javax.inject.Inject
import javax.inject.Singleton

// Event builders that create MobileEvent objects for activity, add-on, billing, calendar,
// Chromecast and connection support tracking.
@Singleton
class MobileAnalytics @Inject constructor() {

    fun getActivityBackPressed(): MobileEvent {
        // Every builder here returns a new MobileEvent and keeps no state, so the @Singleton
        // instance can be shared across callers.
        return MobileEvent(
            "user_interaction",
            mapOf(
                "fa_event_action" to "click",
                "fa_event_object" to "back_button"
            )
        )
    }

    /**
     * faEventBoolean is stored as a real Boolean, while the restoration events store "success" as
     * a string.
     */
    fun getAddonDiscountIneligibilityMessage(faEventBoolean: Boolean, faEventDesc: String, addonSkuId: String): MobileEvent {
        return MobileEvent(
            "screen_element",
            mapOf(
                "fa_event_object" to "buy_addon",
                "fa_event_action" to "ineligibility_banner_displayed",
                "fa_event_boolean" to faEventBoolean,
                "fa_event_desc" to faEventDesc,
                "addon_sku_id" to addonSkuId
            )
        )
    }

    /**
     * price and value are separate Number arguments stored as given. Nothing here derives one from
     * the other, rounds them, or checks them against currency.
     */
    fun getAddonPaymentResult(
        faEventObject: AddonPaymentResultFaEventObject,
        faEventAction: AddonPaymentResultFaEventAction,
        addonId: String,
        addonSkuId: String,
        addonType: AddonPaymentResultAddonType,
        price: Number,
        value: Number,
        currency: String,
        errorCode: String?,
        itemId: String,
        itemName: String
    ): MobileEvent {
        // Some keys in this map are camelCase ("itemType", "itemId", "itemName"), unlike the
        // snake_case keys around them. Keep each key spelled exactly as written, because a key is
        // matched as a literal string. "itemType" is always "addon", so this builder only ever
        // reports add-on purchases.
        return MobileEvent(
            "payment_result",
            mapOf(
                "itemType" to "addon",
                "fa_event_object" to faEventObject.enumValue,
                "fa_event_action" to faEventAction.enumValue,
                "addon_id" to addonId,
                "addon_sku_id" to addonSkuId,
                "addon_type" to addonType.enumValue,
                "price" to price,
                "value" to value,
                "currency" to currency,
                "error_code" to errorCode,
                "itemId" to itemId,
                "itemName" to itemName,
            )
        )
    }

    fun getAddonSubscribeFailed(
        faEventDesc: String,
        addonSkuId: String,
        errorInternalMsg: String,
        errorLocalizedDescription: String?
    ): MobileEvent {
        // "error_domain" is fixed, so every event built here is tagged "SubscribeError" whatever
        // failure the caller reports.
        return MobileEvent(
            "addon_subscribe_error",
            mapOf(
                "fa_event_object" to "debug",
                "error_domain" to "SubscribeError",
                "fa_event_desc" to faEventDesc,
                "addon_sku_id" to addonSkuId,
                "error_internal_msg" to errorInternalMsg,
                "error_localized_description" to errorLocalizedDescription
            )
        )
    }

    fun getAddonSubscribeSucceed(faEventDesc: String, addonSkuId: String): MobileEvent {
        // The subscribing, subscribed and error add-on events all set fa_event_object to "debug".
        // Only the event name separates the steps of one attempt.
        return MobileEvent(
            "addon_subscribed",
            mapOf(
                "fa_event_object" to "debug",
                "fa_event_desc" to faEventDesc,
                "addon_sku_id" to addonSkuId,
            )
        )
    }

    fun getAutologin(
        faEventAction: AutologinResult,
        trackingId: String,
        errorCode: Number?,
        errorDomain: Number?,
        errorInternalMsg: String?,
        errorLocalizedDescription: String?
    ): MobileEvent {
        // errorCode and errorDomain are typed Number? here. The add-on subscribe error has
        // error_domain as the fixed string "SubscribeError", and payment_result has error_code as
        // String?. So the type of a key with the same name depends on which event carries it.
        return MobileEvent(
            "autologin_result",
            mapOf(
                "fa_event_object" to "autologin",
                "fa_event_action" to faEventAction.enumValue,
                "tracking_id" to trackingId,
                "error_code" to errorCode,
                "error_domain" to errorDomain,
                "error_internal_msg" to errorInternalMsg,
                "error_localized_description" to errorLocalizedDescription,
            )
        )
    }

    fun getBeforeAddonSubscribeStart(faEventDesc: String, addonSkuId: String): MobileEvent {
        return MobileEvent(
            "addon_subscribing",
            mapOf(
                "fa_event_object" to "debug",
                "fa_event_desc" to faEventDesc,
                "addon_sku_id" to addonSkuId,
            )
        )
    }

    fun getBeforeSubscribeStart(faEventDesc: String, offerSkuId: String): MobileEvent {
        return MobileEvent(
            "subscribing",
            mapOf(
                "fa_event_object" to "debug",
                "fa_event_desc" to faEventDesc,
                "offer_sku_id" to offerSkuId,
            )
        )
    }

    fun getBillingsChangeRatePlanClicked(): MobileEvent {
        // The Click/Button events repeat action_label as the suffix of their event name. Keep the
        // two in step when editing.
        return MobileEvent(
            "click_change_rate_plan",
            mapOf(
                "action_name" to "Click",
                "action_category" to "Button",
                "action_label" to "change_rate_plan"
            )
        )
    }

    fun getBillingsError(
        errorCodeCat: Number,
        errorCodeType: Number,
        errorCodeResponse: Number,
        errorInternalMsg: String?
    ): MobileEvent {
        // This event uses the name "dazn_error" but keys errors by category, type and response
        // code. The calendar failure event shares the name and uses fa_event_* keys instead.
        // Anything that reads "dazn_error" has to handle both shapes.
        return MobileEvent(
            "dazn_error",
            mapOf(
                "error_code_cat" to errorCodeCat,
                "error_code_type" to errorCodeType,
                "error_code_response" to errorCodeResponse,
                "error_internal_msg" to errorInternalMsg
            )
        )
    }

    fun getBillingsGooglePaymentRegistered(
        productId: String,
        price: Number,
        currency: String,
        paymentPlan: String,
        paymentType: String,
        skuId: String,
        subType: SubscriptionType
    ): MobileEvent {
        // The enum is written through enumValue, not its name, so renaming an enum entry does not
        // change what is recorded.
        return MobileEvent(
            "result_google_payment_registered",
            mapOf(
                "action_name" to "Customer Signup",
                "action_category" to "Signup",
                "product_id" to productId,
                "price" to price,
                "currency" to currency,
                "payment_plan" to paymentPlan,
                "payment_type" to paymentType,
                "sku_id" to skuId,
                "sub_type" to subType.enumValue
            )
        )
    }

    fun getBillingsShowGooglePaymentDialog(): MobileEvent {
        return MobileEvent(
            "click_show_google_payment_dialog",
            mapOf(
                "action_name" to "Click",
                "action_category" to "Button",
                "action_label" to "show_google_payment_dialog"
            )
        )
    }

    fun getBillingsSuccessfulGooglePayment(
        productId: String,
        price: Number,
        currency: String,
        paymentPlan: String,
        paymentType: String,
        skuId: String,
        userStatusBeforeSubscription: String
    ): MobileEvent {
        return MobileEvent(
            "result_successful_google_payment",
            mapOf(
                "action_name" to "Customer Signup",
                "action_category" to "Signup",
                "product_id" to productId,
                "price" to price,
                "currency" to currency,
                "payment_plan" to paymentPlan,
                "payment_type" to paymentType,
                "sku_id" to skuId,
                "user_status_before_subscription" to userStatusBeforeSubscription
            )
        )
    }

    fun getBillingsSuccessfulGoogleSubscriptionRestoration(): MobileEvent {
        // "success" is the string "true", not a Boolean. Any code that reads this event and
        // expects a Boolean will not match it.
        return MobileEvent(
            "result_google_subscription_restoration",
            mapOf(
                "action_name" to "Customer Signup",
                "action_category" to "Signup",
                "success" to "true"
            )
        )
    }

    fun getBillingsUnsuccessfulGooglePayment(
        productId: String,
        price: Number,
        currency: String,
        paymentPlan: String,
        paymentType: String,
        skuId: String,
        errorCode: String
    ): MobileEvent {
        return MobileEvent(
            "result_unsuccessful_google_payment",
            mapOf(
                "action_name" to "Customer Signup",
                "action_category" to "Signup",
                "product_id" to productId,
                "price" to price,
                "currency" to currency,
                "payment_plan" to paymentPlan,
                "payment_type" to paymentType,
                "sku_id" to skuId,
                "error_code" to errorCode
            )
        )
    }

    fun getBillingsUnsuccessfulGoogleSubscriptionRestoration(errorCode: String): MobileEvent {
        // This uses the same event name as the successful restoration builder. Only the "success"
        // value tells the two apart. That value is the string "false", not a Boolean, and this
        // variant is the only one that adds "error_code".
        return MobileEvent(
            "result_google_subscription_restoration",
            mapOf(
                "action_name" to "Customer Signup",
                "action_category" to "Signup",
                "success" to "false",
                "error_code" to errorCode
            )
        )
    }

    fun getBuyAddonCTAClick(faEventAction: BuyAddonCTAClickFaEventAction): MobileEvent {
        return MobileEvent(
            "user_interaction",
            mapOf(
                "fa_event_object" to "buy_addon",
                "fa_event_action" to faEventAction.enumValue,
            )
        )
    }

    fun getBuyAddonScreenNameSet(): MobileEvent {
        return MobileEvent(
            "screen_view",
            mapOf(
                "screen_name" to "buy_addon_view",
            )
        )
    }

    fun getCacheInvalidation(reason: CacheInvalidationReason): MobileEvent {
        // The map holds only the enum's recorded value. Adding a reason means adding an enum
        // entry, not changing this builder.
        return MobileEvent(
            "cache_invalidation",
            mapOf(
                "reason" to reason.enumValue
            )
        )
    }

    fun getCachedObjects(
        rails: Boolean,
        featureFlags: Boolean,
        userProfile: Boolean,
        startupResponse: Boolean,
        resourceStrings: Boolean
    ): MobileEvent {
        // Each flag becomes its own key. An event with every flag false is still built.
        return MobileEvent(
            "cached_object",
            mapOf(
                "rails" to rails,
                "feature_flags" to featureFlags,
                "user_profile" to userProfile,
                "startup_response" to startupResponse,
                "resource_strings" to resourceStrings
            )
        )
    }

    fun getCalendarBatchRemoveFailed(faEventDesc: String): MobileEvent {
        return MobileEvent(
            "dazn_error",
            mapOf(
                "fa_event_object" to "calendar",
                "fa_event_action" to "app_error",
                "fa_event_desc" to faEventDesc,
            )
        )
    }

    fun getCalendarBatchRemoveSuccess(): MobileEvent {
        return MobileEvent(
            "user_interaction",
            mapOf(
                "fa_event_object" to "calendar",
                "fa_event_action" to "batch_remove_events",
            )
        )
    }

    fun getChromecastCastingStarted(): MobileEvent {
        return MobileEvent(
            "click_chromecast_start_casting",
            mapOf(
                "action_name" to "Click",
                "action_category" to "Button",
                "action_label" to "chromecast_start_casting"
            )
        )
    }

    fun getChromecastSessionEnded(): MobileEvent {
        return MobileEvent(
            "click_chromecast_session_end",
            mapOf(
                "action_name" to "Click",
                "action_category" to "Button",
                "action_label" to "chromecast_session_end"
            )
        )
    }

    fun getChromecastSessionStarted(): MobileEvent {
        return MobileEvent(
            "click_chromecast_session_start",
            mapOf(
                "action_name" to "Click",
                "action_category" to "Button",
                "action_label" to "chromecast_session_start"
            )
        )
    }

    fun getConnectionSupportButtonClicked(): MobileEvent {
        return MobileEvent(
            "user_interaction",
            mapOf(
                "fa_event_object" to "connection_support",
                "fa_event_action" to "connection_support_button"
            )
        )
    }

    fun getConnectionSupportNotificationClicked(
        articleId: String,
        articleName: String,
        competitionId: String,
        competitionName: String,
        currentPosition: Number,
        eventType: String,
        liveEdge: Boolean?,
        playerPosition: String,
        playbackSessionId: String,
        sportId: String,
        sportName: String
    ): MobileEvent {
        // This has the same payload as the "shown" builder below and differs only in event name
        // and fa_event_action. When adding or renaming a key, change both builders so the two
        // events keep the same shape.
        return MobileEvent(
            "user_interaction",
            mapOf(
                "fa_event_object" to "connection_support",
                "fa_event_action" to "link_click",
                "article_id" to articleId,
                "article_name" to articleName,
                "competition_id" to competitionId,
                "competition_name" to competitionName,
                "current_position" to currentPosition,
                "event_type" to eventType,
                "live_edge" to liveEdge,
                "player_position" to playerPosition,
                "playback_session_id" to playbackSessionId,
                "sport_id" to sportId,
                "sport_name" to sportName
            )
        )
    }

    fun getConnectionSupportNotificationDisplayed(
        articleId: String,
        articleName: String,
        competitionId: String,
        competitionName: String,
        currentPosition: Number,
        eventType: String,
        liveEdge: Boolean?,
        playerPosition: String,
        playbackSessionId: String,
        sportId: String,
        sportName: String
    ): MobileEvent {
        return MobileEvent(
            "screen_element",
            mapOf(
                "fa_event_object" to "connection_support",
                "fa_event_action" to "shown",
                "article_id" to articleId,
                "article_name" to articleName,
                "competition_id" to competitionId,
                "competition_name" to competitionName,
                "current_position" to currentPosition,
                "event_type" to eventType,
                "live_edge" to liveEdge,
                "player_position" to playerPosition,
                "playback_session_id" to playbackSessionId,
                "sport_id" to sportId,
                "sport_name" to sportName
            )
        )
    }

    fun getConnectionSupportToolClosed(): MobileEvent {
        return MobileEvent(
            "user_interaction",
            mapOf(
                "fa_event_object" to "connection_support",
                "fa_event_action" to "dismissed"
            )
        )
    }

    fun getConnectionSupportToolOpened(): MobileEvent {
        return MobileEvent(
            "user_interaction",
            mapOf(
                "fa_event_object" to "connection_support",
                "fa_event_action" to "opened"
            )
        )
    }
}
