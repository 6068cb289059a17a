/*
 * Turns app occurrences into MobileEvent values. Each public method takes typed arguments, pairs
 * them with fixed string keys and constant values, and returns a new MobileEvent that holds an
 * event-name string and a parameter map. The class keeps no fields, so calls need no particular
 * order and never affect one another; calling the same builder twice yields two separate events
 * with equal contents. Inputs are flattened on the way in: enum-like arguments contribute their
 * enumValue, nullable arguments become null map values, and Number arguments are stored exactly as
 * passed. Sending or logging the event is left to whatever receives the returned MobileEvent.
 */
package com.beltera.mobile.analytics

import com.beltera.mobile.analytics.model.MobileEvent
import com.beltera.playback.api.home.view.ClosePlaybackOrigin
import javax.inject.Inject
import javax.inject.Singleton

// Event builders that create MobileEvent objects for activity, add-on, billing, calendar,
// Chromecast and connection support tracking.
@Singleton
class MobileAnalytics @Inject constructor() {

    /**
     * Takes no input, so every call returns the same event name with the same two parameters,
     * recording a click whose object is the back button.
     */
    fun getActivityBackPressed(): MobileEvent {
        // The map has only action and object. Unlike most interaction builders here, it carries no
        // screen or content context, so nothing in it says which activity was left.
        return MobileEvent(
            "user_interaction",
            mapOf(
                "fa_event_action" to "click",
                "fa_event_object" to "back_button"
            )
        )
    }

    /**
     * Only the Boolean flag, the description and the SKU vary between calls. The object and action
     * are constants, and the three caller values are stored untouched under their snake_case keys.
     */
    fun getAddonDiscountIneligibilityMessage(faEventBoolean: Boolean, faEventDesc: String, addonSkuId: String): MobileEvent {
        // Example: (true, "d", "sku1") gives a screen_element event with five parameters:
        // fa_event_object buy_addon, fa_event_action ineligibility_banner_displayed,
        // fa_event_boolean true, fa_event_desc "d" and addon_sku_id "sku1".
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
     * Three of the inputs are typed values (object, action and add-on type) and are reduced to
     * their enumValue. Price and value are Numbers stored without conversion, so an Int 10 and a
     * Double 10.0 reach MobileEvent as different runtime types.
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
        // itemType is fixed to addon, which separates this map from the subscription payment
        // result that uses the same payment_result event name. errorCode is the only nullable
        // input and leaves a null under error_code when absent. The keys mix camelCase (itemType,
        // itemId, itemName) with snake_case, and renaming any of them changes the key that is
        // emitted.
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

    /**
     * error_domain is hard-coded to SubscribeError and the object to debug, so callers supply only
     * the description, the SKU and the error texts. The offer-level failure builder further down
     * uses the same layout with offer_sku_id.
     */
    fun getAddonSubscribeFailed(
        faEventDesc: String,
        addonSkuId: String,
        errorInternalMsg: String,
        errorLocalizedDescription: String?
    ): MobileEvent {
        // mapOf keeps null values, so a null errorLocalizedDescription still yields an
        // error_localized_description key whose value is null. Whether that key is later dropped
        // depends on MobileEvent, not on this builder.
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

    /**
     * Shares the debug object and the addon_sku_id key with the add-on start and failure builders,
     * and differs from them only by event name. Start, success and failure events for one purchase
     * therefore carry the same SKU under the same key.
     */
    fun getAddonSubscribeSucceed(faEventDesc: String, addonSkuId: String): MobileEvent {
        return MobileEvent(
            "addon_subscribed",
            mapOf(
                "fa_event_object" to "debug",
                "fa_event_desc" to faEventDesc,
                "addon_sku_id" to addonSkuId,
            )
        )
    }

    /**
     * Here errorDomain is a Number rather than the fixed string used by the subscribe-error
     * builders. All four error arguments are nullable, so an outcome with no error passes null for
     * each; only the action's enumValue and trackingId are always non-null.
     */
    fun getAutologin(
        faEventAction: AutologinResult,
        trackingId: String,
        errorCode: Number?,
        errorDomain: Number?,
        errorInternalMsg: String?,
        errorLocalizedDescription: String?
    ): MobileEvent {
        // Example: (result, "t1", null, null, null, null) still produces seven keys, four of them
        // holding null, because every pair is written whether or not the value is present.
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

    /**
     * Start marker for an add-on purchase. It has the same three keys as the add-on success
     * builder, so the two differ only in event name.
     */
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

    /**
     * Offer counterpart of the add-on start builder, with the same layout but offer_sku_id instead
     * of addon_sku_id and the event name subscribing.
     */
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

    /**
     * Uses the older action_name, action_category and action_label layout instead of
     * fa_event_object and fa_event_action. The event name is the label with a click_ prefix.
     */
    fun getBillingsChangeRatePlanClicked(): MobileEvent {
        return MobileEvent(
            "click_change_rate_plan",
            mapOf(
                "action_name" to "Click",
                "action_category" to "Button",
                "action_label" to "change_rate_plan"
            )
        )
    }

    /**
     * All three error codes are required Numbers here, while getError and several other error
     * builders accept a nullable response. errorInternalMsg is the only optional field.
     */
    fun getBillingsError(
        errorCodeCat: Number,
        errorCodeType: Number,
        errorCodeResponse: Number,
        errorInternalMsg: String?
    ): MobileEvent {
        // No fa_event_object is set, so this map differs from the plain three-code error maps only
        // by the extra error_internal_msg key. Events built here can be told apart from them only
        // by that key and by their values.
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

    /**
     * Seven caller values become seven parameters next to two constants. subType is the only typed
     * argument and is reduced to its enumValue; the other six are stored as passed.
     */
    fun getBillingsGooglePaymentRegistered(
        productId: String,
        price: Number,
        currency: String,
        paymentPlan: String,
        paymentType: String,
        skuId: String,
        subType: SubscriptionType
    ): MobileEvent {
        // Compared with the successful-payment builder below, this map replaces
        // user_status_before_subscription with sub_type and uses another event name. The remaining
        // keys and the two signup constants are the same.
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

    /**
     * Fixed click event with no input, in the same action_name and label layout as the other
     * billing button builders.
     */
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

    /**
     * userStatusBeforeSubscription is a free String, not a typed value, so whatever text the
     * caller passes is sent as written.
     */
    fun getBillingsSuccessfulGooglePayment(
        productId: String,
        price: Number,
        currency: String,
        paymentPlan: String,
        paymentType: String,
        skuId: String,
        userStatusBeforeSubscription: String
    ): MobileEvent {
        // Keys follow the same order as the registered-payment builder above up to sku_id. Only
        // the last pair differs, which keeps the two maps comparable key by key.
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

    /**
     * Shares its event name with the unsuccessful restoration builder below. The two are told
     * apart by success, which is the string "true" here rather than a Boolean, so a reader
     * matching on it must compare text.
     */
    fun getBillingsSuccessfulGoogleSubscriptionRestoration(): MobileEvent {
        return MobileEvent(
            "result_google_subscription_restoration",
            mapOf(
                "action_name" to "Customer Signup",
                "action_category" to "Signup",
                "success" to "true"
            )
        )
    }

    /**
     * errorCode is a non-null String here, unlike the nullable codes of the other payment result
     * builders. A caller without a code must still supply some text.
     */
    fun getBillingsUnsuccessfulGooglePayment(
        productId: String,
        price: Number,
        currency: String,
        paymentPlan: String,
        paymentType: String,
        skuId: String,
        errorCode: String
    ): MobileEvent {
        // Same keys as the successful payment map except that error_code replaces
        // user_status_before_subscription, so success and failure events can be lined up on the
        // product, price and SKU fields.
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

    /**
     * Uses the same event name as the successful variant, but success holds the string "false" and
     * error_code is added, giving four keys against three.
     */
    fun getBillingsUnsuccessfulGoogleSubscriptionRestoration(errorCode: String): MobileEvent {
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

    /**
     * Only the action varies. The object buy_addon is the same one the ineligibility banner
     * builder uses under screen_element, so clicks and banner displays on the add-on screen share
     * an object value.
     */
    fun getBuyAddonCTAClick(faEventAction: BuyAddonCTAClickFaEventAction): MobileEvent {
        return MobileEvent(
            "user_interaction",
            mapOf(
                "fa_event_object" to "buy_addon",
                "fa_event_action" to faEventAction.enumValue,
            )
        )
    }

    /**
     * Screen-view builders in this class carry only screen_name, except getScreenNameSet, which
     * also adds sub_type and freemium. This one always reports buy_addon_view.
     */
    fun getBuyAddonScreenNameSet(): MobileEvent {
        return MobileEvent(
            "screen_view",
            mapOf(
                "screen_name" to "buy_addon_view",
            )
        )
    }

    /**
     * The reason's enumValue is the whole payload. Adding any other detail about the invalidation
     * would mean adding a key here.
     */
    fun getCacheInvalidation(reason: CacheInvalidationReason): MobileEvent {
        return MobileEvent(
            "cache_invalidation",
            mapOf(
                "reason" to reason.enumValue
            )
        )
    }

    /**
     * Five independent flags, one for each cached item. All are Booleans, so swapping two
     * arguments in a positional call still compiles and silently mislabels the values.
     */
    fun getCachedObjects(
        rails: Boolean,
        featureFlags: Boolean,
        userProfile: Boolean,
        startupResponse: Boolean,
        resourceStrings: Boolean
    ): MobileEvent {
        // Example: (true, false, true, false, false) gives rails true, feature_flags false,
        // user_profile true, startup_response false and resource_strings false. Argument order and
        // key order match one to one.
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

    /**
     * Failures are reported under the shared error event name with object calendar and action
     * app_error. The free-text description is the only caller input.
     */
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

    /**
     * Success counterpart of the calendar failure above, but it is logged as a user_interaction
     * and carries no description, so nothing records how many events were removed.
     */
    fun getCalendarBatchRemoveSuccess(): MobileEvent {
        return MobileEvent(
            "user_interaction",
            mapOf(
                "fa_event_object" to "calendar",
                "fa_event_action" to "batch_remove_events",
            )
        )
    }

    /**
     * Casting start, session start and session end are three separate fixed events. None of them
     * takes input, so none can say which device or session it refers to.
     */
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

    /**
     * Same fixed layout as the casting start above; only the label and the event name change to
     * session_end.
     */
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

    /**
     * Fixed session-start click. Its event name differs from the casting-start event, so the two
     * occurrences are counted separately.
     */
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

    /**
     * The connection_support object is shared with the notification and tool builders below, which
     * differ only in fa_event_action and in the extra context keys.
     */
    fun getConnectionSupportButtonClicked(): MobileEvent {
        return MobileEvent(
            "user_interaction",
            mapOf(
                "fa_event_object" to "connection_support",
                "fa_event_action" to "connection_support_button"
            )
        )
    }

    /**
     * Takes eleven playback-context values. liveEdge is the only nullable one and yields a null
     * live_edge entry when it is unknown; currentPosition is a Number stored without conversion.
     */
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
        // Uses the same eleven context keys as the displayed variant below. Only the event name
        // (user_interaction versus screen_element) and the action (link_click versus shown)
        // differ, and keeping both parameter lists in step keeps the two events comparable.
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

    /**
     * Display counterpart of the click builder above, with parameters in the same order, so the
     * same argument list can be passed to both.
     */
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
        // The action shown is the same literal the fight card builders use for their displays, so
        // the object value is what separates these impressions.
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

    /**
     * Fixed dismissal event for the connection support tool. It shares its object with the opened
     * builder below and carries no context fields.
     */
    fun getConnectionSupportToolClosed(): MobileEvent {
        return MobileEvent(
            "user_interaction",
            mapOf(
                "fa_event_object" to "connection_support",
                "fa_event_action" to "dismissed"
            )
        )
    }

    /**
     * Fixed opened event, the pair of the dismissed builder above. Neither takes arguments, so
     * open and close events cannot be matched by any identifier in them.
     */
    fun getConnectionSupportToolOpened(): MobileEvent {
        return MobileEvent(
            "user_interaction",
            mapOf(
                "fa_event_object" to "connection_support",
                "fa_event_action" to "opened"
            )
        )
    }


    /**
     * Every input except faEventDesc and tileLocked is nullable, so a tile with no competition
     * still produces a competition_id key holding null. Position arguments are Number? values
     * stored unconverted: railPositionInView 2 and tilePositionInView 5 arrive as 2 and 5, with no
     * zero- or one-based adjustment made here. faEventDesc contributes its enumValue, and the map
     * has twenty-three keys.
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
        name = "user_interaction",
        rawParameters = mapOf(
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
     * Fixed click with no inputs, in the action_name and label layout. The event name is the label
     * with a click_ prefix.
     */
    fun getCreateAccountClicked() = MobileEvent(
        name = "click_create_account",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "create_account"
        )
    )

    /**
     * Shares the cswm object with the fetch-error and service-error builders. Success goes under
     * the app-event name, while both failures go under the shared error event name.
     */
    fun getCswImageDisplaySuccessful(
        faEventAction: CswImageDisplaySuccessfulFaEventAction,
        url: String
    ) = MobileEvent(
        name = "dazn_app_event",
        rawParameters = mapOf(
            "fa_event_object" to "cswm",
            "fa_event_action" to faEventAction.enumValue,
            "url" to url
        )
    )

    /**
     * Carries only a response code and the url. Unlike the service-error builder it has no
     * category or type code, and the code is a required Number.
     */
    fun getCswmImageFetchError(errorCodeResponse: Number, url: String) = MobileEvent(
        name = "dazn_error",
        rawParameters = mapOf(
            "fa_event_object" to "cswm",
            "fa_event_action" to "image_fetch_error",
            "error_code_response" to errorCodeResponse,
            "url" to url
        )
    )

    /**
     * Three required error Numbers are stored under the same error_code_* keys the other error
     * builders use. Object cswm and action app_error separate these events from those builders.
     */
    fun getCswmServiceError(
        errorCodeCat: Number,
        errorCodeType: Number,
        errorCodeResponse: Number
    ) = MobileEvent(
        name = "dazn_error",
        rawParameters = mapOf(
            "fa_event_object" to "cswm",
            "fa_event_action" to "app_error",
            "error_code_cat" to errorCodeCat,
            "error_code_type" to errorCodeType,
            "error_code_response" to errorCodeResponse
        )
    )

    /**
     * Every ads_dai builder except the manifest switch carries event_id plus three nullable stream
     * identifiers; the caller fills the ones that apply and the rest become null entries. Here the
     * five ad identifiers are required Strings, and only the stream identifiers and daiAdType may
     * be null.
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
        name = "dazn_app_event",
        rawParameters = mapOf(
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
     * The initialization builders (click tile, request, request timeout, play, not eligible and
     * error) all use fa_event_action initialization and differ only in initialization_step. This
     * one sets click_tile and adds nothing beyond the shared identifiers.
     */
    fun getDaiClickTile(
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?
    ) = MobileEvent(
        name = "dazn_app_event",
        rawParameters = mapOf(
            "fa_event_object" to "ads_dai",
            "fa_event_action" to "initialization",
            "initialization_step" to "click_tile",
            "event_id" to eventId,
            "dai_live_stream_code" to daiLiveStreamCode,
            "dai_vod_content_source" to daiVodContentSource,
            "dai_vod_video_id" to daiVodVideoId,
        )
    )

    /**
     * Error step of the initialization sequence, adding four required ad_error_* strings. It is
     * still sent under the app-event name rather than the shared error name, so searches for error
     * events by name will not include it.
     */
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
        name = "dazn_app_event",
        rawParameters = mapOf(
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
     * The only ads_dai builder whose stream code is non-null and that leaves out the vod
     * identifiers. It uses its own action, manifest_switch, instead of an initialization step.
     */
    fun getDaiManifestSwitch(
        originCdnName: String,
        eventId: String,
        daiLiveStreamCode: String
    ) = MobileEvent(
        name = "dazn_app_event",
        rawParameters = mapOf(
            "fa_event_object" to "ads_dai",
            "fa_event_action" to "manifest_switch",
            "origin_cdn_name" to originCdnName,
            "event_id" to eventId,
            "dai_live_stream_code" to daiLiveStreamCode,
        )
    )

    /**
     * Not-eligible step of the initialization sequence. It carries a free-text reason in addition
     * to the shared identifiers, and the reason is stored without any check.
     */
    fun getDaiNotEligible(
        reason: String,
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?
    ) = MobileEvent(
        name = "dazn_app_event",
        rawParameters = mapOf(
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

    /**
     * manifestUrl is stored as given under manifest_url. The step names suggest a request step
     * before this play step, but nothing here enforces that order; each builder can be called on
     * its own.
     */
    fun getDaiPlayManifest(
        manifestUrl: String,
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?
    ) = MobileEvent(
        name = "dazn_app_event",
        rawParameters = mapOf(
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

    /**
     * Request step. It carries only the shared identifiers, so its shape matches the click-tile
     * step except for initialization_step.
     */
    fun getDaiRequestManifest(
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?
    ) = MobileEvent(
        name = "dazn_app_event",
        rawParameters = mapOf(
            "fa_event_object" to "ads_dai",
            "fa_event_action" to "initialization",
            "initialization_step" to "request_dai_manifest",
            "event_id" to eventId,
            "dai_live_stream_code" to daiLiveStreamCode,
            "dai_vod_content_source" to daiVodContentSource,
            "dai_vod_video_id" to daiVodVideoId,
        )
    )

    /**
     * Timeout step. Like the request step it has no extra keys, so no timing value travels with
     * it, and the step string is its only difference from the request event.
     */
    fun getDaiRequestManifestTimeouting(
        eventId: String,
        daiLiveStreamCode: String?,
        daiVodContentSource: String?,
        daiVodVideoId: String?
    ) = MobileEvent(
        name = "dazn_app_event",
        rawParameters = mapOf(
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
     * Both typed inputs contribute their enumValue, while errorMessage is free text stored
     * unchanged. The event name deeplinkError is camelCase, unlike most event names here.
     */
    fun getDeeplinkError(
        faEventObject: DeeplinkType,
        errorType: DeeplinkErrorType,
        errorMessage: String
    ) = MobileEvent(
        name = "deeplinkError",
        rawParameters = mapOf(
            "fa_event_object" to faEventObject.enumValue,
            "error_type" to errorType.enumValue,
            "error_message" to errorMessage
        )
    )

    /**
     * Sixteen required arguments, one key each and no constants: eight Numbers stored as passed,
     * two Booleans and six Strings. Width and height appear twice in different orders, codec width
     * before codec height but device height before device width, so positional calls need care to
     * keep them apart.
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
        name = "device_video_capabilities",
        rawParameters = mapOf(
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
     * The dialog type's enumValue becomes the object. The opened builder below shares this shape,
     * so a dialog's open and dismiss events can be paired by object value.
     */
    fun getDialogDismissed(
        faEventObject: DialogType
    ) = MobileEvent(
        name = "dialog",
        rawParameters = mapOf(
            "fa_event_action" to "dismissed",
            "fa_event_object" to faEventObject.enumValue
        )
    )

    /**
     * Same layout as the dismissed builder above, with action opened.
     */
    fun getDialogOpened(
        faEventObject: DialogType
    ) = MobileEvent(
        name = "dialog",
        rawParameters = mapOf(
            "fa_event_action" to "opened",
            "fa_event_object" to faEventObject.enumValue
        )
    )

    /**
     * No inputs. Its action error_button_click is also used by the QR sign-in error button
     * builder, so the object value is what separates the two.
     */
    fun getDocomoPinExpiredErrorButtonClick() = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "docomo_pin_pair",
            "fa_event_action" to "error_button_click"
        )
    )

    /**
     * button.enumValue is stored under button, a key no other builder in this class uses.
     */
    fun getDownloadsClickOfflineCta(
        button: DownloadsOfflineScreenButtons
    ) = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "offline_screen",
            "fa_event_action" to "click",
            "button" to button.enumValue
        )
    )

    /**
     * Takes no arguments. The event name total_rekall_experiment, object offline_playback and
     * action start are all fixed.
     */
    fun getDownloadsOfflinePlaybackTotalRekallExperiment() = MobileEvent(
        name = "total_rekall_experiment",
        rawParameters = mapOf(
            "fa_event_object" to "offline_playback",
            "fa_event_action" to "start"
        )
    )

    /**
     * The description key here is fa_event_description, not fa_event_desc, and it holds a fixed
     * English sentence rather than a caller value, so every end event carries identical text.
     */
    fun getDttEnd(articleId: String, articleName: String): MobileEvent = MobileEvent(
        name = "dazn_app_event",
        rawParameters = mapOf(
            "fa_event_object" to "player",
            "fa_event_action" to "dtt_end",
            "fa_event_description" to "Reported when DTT has been terminated",
            "article_id" to articleId,
            "article_name" to articleName
        )
    )

    /**
     * Start counterpart of the end builder above, with the same object and article keys plus
     * dtt_start_type taken from the typed argument's enumValue.
     */
    fun getDttStart(
        articleId: String,
        articleName: String,
        dttStartType: DttStartType
    ): MobileEvent = MobileEvent(
        name = "dazn_app_event",
        rawParameters = mapOf(
            "fa_event_object" to "player",
            "fa_event_action" to "dtt_start",
            "fa_event_description" to "Reported when player switched to DTT",
            "article_id" to articleId,
            "article_name" to articleName,
            "dtt_start_type" to dttStartType.enumValue
        )
    )

    /**
     * Generic error with no object key, and the response code is optional. Example: getError(1, 2,
     * null) yields three keys, with error_code_response holding null.
     */
    fun getError(errorCodeCat: Number, errorCodeType: Number, errorCodeResponse: Number?) =
        MobileEvent(
            name = "dazn_error",
            rawParameters = mapOf(
                "error_code_cat" to errorCodeCat,
                "error_code_type" to errorCodeType,
                "error_code_response" to errorCodeResponse
            )
        )

    /**
     * Uses its own event name with the outcome in fa_event_object (external_purchase_finished) and
     * no fa_event_action key at all.
     */
    fun getExternalPurchaseFinished(
        trackingId: String,
        actionOrigin: ExternalPurchaseActionOrigin
    ) = MobileEvent(
        name = "external_purchase",
        rawParameters = mapOf(
            "fa_event_object" to "external_purchase_finished",
            "tracking_id" to trackingId,
            "action_origin" to actionOrigin.enumValue
        )
    )

    /**
     * Same three codes as getError plus fa_event_object favourites, so the object key is what
     * marks these as favourite errors.
     */
    fun getFavouritesError(
        errorCodeCat: Number,
        errorCodeType: Number,
        errorCodeResponse: Number?
    ) =
        MobileEvent(
            name = "dazn_error",
            rawParameters = mapOf(
                "fa_event_object" to "favourites",
                "error_code_cat" to errorCodeCat,
                "error_code_type" to errorCodeType,
                "error_code_response" to errorCodeResponse
            )
        )

    /**
     * The fixed string favourite_set is stored under error_internal_msg and the caller's code
     * under error_internal_code, so the message key names the operation and the code key carries
     * the variable part. The unset builder that follows repeats this with favourite_unset.
     */
    fun getFavouritesSetError(errorInternalCode: String?) =
        MobileEvent(
            name = "dazn_error",
            rawParameters = mapOf(
                "error_internal_msg" to "favourite_set",
                "error_internal_code" to errorInternalCode
            )
        )

// Builds the MobileEvent objects for the fight card, fixture page, header, key moments, landing
// page, live pre-roll, multicast, native TCF consent and navigation tile events.

    fun getFavouritesUnsetError(errorInternalCode: String?): MobileEvent = MobileEvent(
        "dazn_error",
        mapOf(
            "error_internal_msg" to "favourite_unset",
            "error_internal_code" to errorInternalCode,
        ),
    )

    /**
     * All six content fields are nullable, and each becomes a key whether or not a value is known.
     * The object fight_card_button differs from the fight_card object the panel builders use.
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
     * Panel close under user_interaction. It has the same six nullable content keys as the shown
     * builders, so close and show events line up on article and competition.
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
     * faEventDesc is the only non-null input and carries the caller's description of the
     * selection. The action fight_click separates this from the close event on the same object.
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

    /**
     * Panel display under screen_element, with the same keys as the button-shown builder but
     * object fight_card.
     */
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
     * eventId is required, and faEventDesc comes from the typed argument's enumValue. Object and
     * action are fixed.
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
     * The action's enumValue is the only variable part; the object header is fixed.
     */
    fun getHeaderInteraction(faEventAction: HeaderIteractions): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "header",
            "fa_event_action" to faEventAction.enumValue,
        ),
    )

    /**
     * No fa_event_object is set, and the event name key_moments stands in for it. Both error
     * fields are nullable, so an action with no error passes null for each and still emits three
     * keys.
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
     * Marker and moment selection share object keyMoments and the keys assetId and fa_event_desc,
     * differing only in action (keyMomentsHover versus keyMomentsClick). The assetId key is
     * camelCase, unlike asset_id in the pause-ads builders.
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

    /**
     * Click counterpart of the marker builder above, with the same arguments and keys.
     */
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

    /**
     * Spoiler visibility is split into separate off and on builders rather than one with a
     * Boolean, so the action string carries the new state.
     */
    fun getKeyMomentsSpoilersOffClicked(assetId: String): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "keyMoments",
            "fa_event_action" to "keyMomentsSpoilersOff",
            "assetId" to assetId,
        ),
    )

    /**
     * On counterpart of the builder above; only the action literal differs.
     */
    fun getKeyMomentsSpoilersOnClicked(assetId: String): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "keyMoments",
            "fa_event_action" to "keyMomentsSpoilersOn",
            "assetId" to assetId,
        ),
    )

    /**
     * The five landing-page builders below report a missing configured text. Each emits action
     * fallback under the shared error event name with a distinct fa_event_desc, and this one
     * reports the explore text.
     */
    fun getLandingPageConfigExploreButtonTextMissing(): MobileEvent = MobileEvent(
        "dazn_error",
        mapOf(
            "fa_event_object" to "landing_page",
            "fa_event_action" to "fallback",
            "fa_event_desc" to "missing_explore_text",
        ),
    )

    /**
     * Fallback for the header subtitle. It has the same layout as the other landing-page fallbacks
     * and differs only in fa_event_desc.
     */
    fun getLandingPageConfigHeaderSubtitleMissing(): MobileEvent = MobileEvent(
        "dazn_error",
        mapOf(
            "fa_event_object" to "landing_page",
            "fa_event_action" to "fallback",
            "fa_event_desc" to "missing_subtitle",
        ),
    )

    /**
     * Fallback for the header title. None of these fallbacks take arguments, so the event cannot
     * say which value was used instead.
     */
    fun getLandingPageConfigHeaderTitleMissing(): MobileEvent = MobileEvent(
        "dazn_error",
        mapOf(
            "fa_event_object" to "landing_page",
            "fa_event_action" to "fallback",
            "fa_event_desc" to "missing_title",
        ),
    )

    /**
     * Fallback for the sign-in button text, reported with the literal missing_signIn_title.
     */
    fun getLandingPageConfigSignInButtonTextMissing(): MobileEvent = MobileEvent(
        "dazn_error",
        mapOf(
            "fa_event_object" to "landing_page",
            "fa_event_action" to "fallback",
            "fa_event_desc" to "missing_signIn_title",
        ),
    )

    /**
     * Fallback for the start button, reported with the literal missing_startButton_topLine.
     */
    fun getLandingPageConfigStartButtonTextMissing(): MobileEvent = MobileEvent(
        "dazn_error",
        mapOf(
            "fa_event_object" to "landing_page",
            "fa_event_action" to "fallback",
            "fa_event_desc" to "missing_startButton_topLine",
        ),
    )

    /**
     * faEventDesc is nullable and read with ?., so a null context stores null under fa_event_desc
     * instead of throwing, while a present context stores its enumValue. The response code is
     * optional as well.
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

    /**
     * Fixed sign-in click on the landing page object, with no inputs.
     */
    fun getLandingPageSignInClicked(): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "landing_page",
            "fa_event_action" to "signin",
        ),
    )

    /**
     * The object legal_variable is fixed. The action is typed, and the description is optional
     * free text.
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
     * Same keys as the vod ad error builder, with live_ad_error as both event name and object.
     * errorCodeType is a String here, while the other error builders pass a Number under
     * error_code_type.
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
     * The abandon and close builders carry position as well as duration. The start, complete and
     * error builders do not, so only these two include a position value.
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

    /**
     * Same arguments and keys as the abandon builder; only the action close differs.
     */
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

    /**
     * Completion carries duration and bandwidth but no position.
     */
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
     * The cause is stored under cause, not error_cause as in the live ad error builder, and no
     * duration is included.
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
     * userId and date are free Strings stored as given. Nothing here checks the date format.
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
     * json is stored as a raw String, with no parsing or truncation here, and type contributes its
     * enumValue. The event goes under the shared error name with object live_pre_roll.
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

    /**
     * Start event with duration and bandwidth. Its shape matches the completion builder apart from
     * the action.
     */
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
     * failedCdn and the response code are optional. The codes follow the shared error_code_*
     * layout, and object multicast marks these errors.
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
     * Both manifest arguments are required and stored as given; only the action
     * nano_cdn_successful marks the outcome.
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

    /**
     * Fixed completion event with no inputs, so it cannot say which manifest or session ended.
     */
    fun getMulticastSessionEnds(): MobileEvent = MobileEvent(
        "dazn_app_event",
        mapOf(
            "fa_event_object" to "multicast",
            "fa_event_action" to "complete",
        ),
    )

    /**
     * userId and isNative use camelCase keys, unlike the snake_case fields elsewhere, and the
     * action comes from the consent type's enumValue. The event name and the object are the same
     * literal.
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
     * All thirteen inputs are nullable. The layout follows the content tile click, but adds
     * navigate_to and tile_title and drops the sport, competition, entitlement and lock fields.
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


    /**
     * The four pause-ads builders share seven context arguments in the same order, from country to
     * viewerId. This one adds a required duration Number under the fixed action
     * ad_showing_duration.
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
     * Same context keys as the duration builder, but the action comes from a typed value and there
     * is no duration.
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
     * The error variant goes under the shared error event name, with errorType as a typed value.
     * errorCode and errorLocalizedDescription are optional and become null entries.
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
     * Interaction variant under user_interaction. It has the same context keys as the app-event
     * variant, and only the event name and the action type differ.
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
     * The object enter_pin is fixed, and the action comes from this builder's own typed value.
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
     * Same shape as the enter-pin builder, with the object pin_protection_pin_still_not_set_view.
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
     * Same shape again, with the object set_pin_protection.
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
     * Three required codes and no object key, so this map has the same shape as the sign-in and
     * other plain error maps and can only be told apart by its values.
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
     * The freemium flag is stored under is_freemium here, while the sign-up builders use freemium.
     * faEventBoolean and isFreemium are both Booleans, so a positional call that swaps them still
     * compiles.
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
     * actionOrigin is a free String here, whereas the promotion and video type picker builders
     * take typed origins.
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
     * Fifteen required arguments. The CDN indexes are Strings while errorCode is a Number. The
     * current and origin fields are spread out, with current first, origin name in the middle and
     * origin flag and index near the end, so positional calls must be checked against this order.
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
     * Has the same thirteen context fields as the player bar builders plus action_origin.
     * ccLanguage, liveEdge and newPosition are the nullable ones and become null entries when
     * absent.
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
     * The action literals for the player bar contain spaces (bar click backward), unlike the
     * underscore style of most other action values.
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
     * Forward counterpart of the backward click builder, with identical arguments and keys.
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
     * Drag variant. It differs from the click builders only in its action literal, and the forward
     * drag builder later repeats this shape.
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


    /**
     * `fa_event_object`: player
     * `fa_event_action`: restart
     */
    fun getPlayerRestartClicked() = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "player",
            "fa_event_action" to "restart",
        )
    )

    /**
     * `action_label`: ondemand
     */
    fun getPlayerFeatureVideoStarting() = MobileEvent(
        name = "click_player_related_ondemand",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "ondemand",
        )
    )

    /**
     * `action_label`: live
     */
    fun getPlayerLiveVideoStarting() = MobileEvent(
        name = "click_player_related_live",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "live",
        )
    )

    /**
     * `action_label`: onhold
     */
    fun getPlayerOnHoldVideoStarting() = MobileEvent(
        name = "click_player_related_onhold",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "onhold",
        )
    )

    /**
     * `action_label`: coaches
     */
    fun getPlayerCoachesVideoStarting() = MobileEvent(
        name = "click_player_related_coaches",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "coaches",
        )
    )

    /**
     * `action_label`: condensed
     */
    fun getPlayerCondensedVideoStarting() = MobileEvent(
        name = "click_player_related_condensed",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "condensed",
        )
    )

    /**
     * `action_label`: highlights
     */
    fun getPlayerHighlightsVideoStarting() = MobileEvent(
        name = "click_player_related_highlights",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "highlights",
        )
    )

    /**
     * `action_label`: roundup
     */
    fun getPlayerRoundupVideoStarting() = MobileEvent(
        name = "click_player_related_roundup",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "roundup",
        )
    )

    /**
     * `action_label`: postponed
     */
    fun getPlayerPostponedVideoStarting() = MobileEvent(
        name = "click_player_related_postponed",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "postponed",
        )
    )

    /**
     * `action_label`: delayed
     */
    fun getPlayerDelayedVideoStarting() = MobileEvent(
        name = "click_player_related_delayed",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "delayed",
        )
    )

    /**
     * `action_label`: navigation
     */
    fun getPlayerNavigationVideoStarting() = MobileEvent(
        name = "click_player_related_navigation",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "navigation",
        )
    )

    /**
     * `action_label`: upcoming
     */
    fun getPlayerUpcomingVideoStarting() = MobileEvent(
        name = "click_player_related_upcoming",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "upcoming",
        )
    )

    /**
     * `action_label`: upcomingestimated
     */
    fun getPlayerUpcomingEstimatedVideoStarting() = MobileEvent(
        name = "click_player_related_upcomingestimated",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "upcomingestimated",
        )
    )

    /**
     * `action_label`: promo
     */
    fun getPlayerPromoVideoStarting() = MobileEvent(
        name = "click_player_related_promo",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "promo",
        )
    )

    /**
     * `action_label`: catchup
     */
    fun getPlayerCatchupVideoStarting() = MobileEvent(
        name = "click_player_related_catchup",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "catchup",
        )
    )

    /**
     * `action_label`: player_play
     */
    fun getPlayerPlayClicked(dataCapWifiOn: Boolean, dataCapCellularOn: Boolean) = MobileEvent(
        name = "click_player_play",
        rawParameters = mapOf(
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
        name = "click_player_pause",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "player_pause",
        )
    )

    /**
     * `action_label`: player_forward
     */
    fun getPlayerForwardClicked() = MobileEvent(
        name = "click_player_forward",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "player_forward",
        )
    )

    /**
     * `action_label`: player_rewind
     */
    fun getPlayerRewindClicked() = MobileEvent(
        name = "click_player_rewind",
        rawParameters = mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "player_rewind",
        )
    )

    /**
     * `action_label`: player_more
     */
    fun getPlayerMoreClicked() = MobileEvent(
        name = "click_player_more",
        rawParameters = mapOf(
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
        name = "user_interaction",
        rawParameters = mapOf(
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
        name = "user_interaction",
        rawParameters = mapOf(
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
        name = "user_interaction",
        rawParameters = mapOf(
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
        name = "user_interaction",
        rawParameters = mapOf(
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
        name = "user_interaction",
        rawParameters = mapOf(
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
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "player",
            "fa_event_action" to "zoom_out",
        )
    )

    /**
     * `fa_event_object`: player
     * `fa_event_action`: zoom_in
     */
    fun getPlayerZoomIn() = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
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
        name = "dazn_app_event",
        rawParameters = mapOf(
            "fa_event_object" to "player",
            "fa_event_action" to "rotate_to_l3",
            "user_agent_part_1" to userAgentPart_1,
            "user_agent_part_2" to userAgentPart_2,
            "error_internal_code" to errorInternalCode,
        )
    )

    /**
     * ClosePlaybackOrigin is imported from the playback API package, and its enumValue is stored
     * under fa_event_description rather than fa_event_desc.
     */
    fun getPlayerClosedWithOrigin(faEventDescription: ClosePlaybackOrigin) = MobileEvent(
        name = "dazn_app_event",
        rawParameters = mapOf(
            "fa_event_object" to "player",
            "fa_event_action" to "close_player",
            "fa_event_description" to faEventDescription.enumValue,
        )
    )

    /**
     * Has exactly the layout of getError, so player errors and generic errors cannot be told apart
     * by this map alone.
     */
    fun getPlayerError(
        errorCodeCat: Number,
        errorCodeType: Number,
        errorCodeResponse: Number?,
    ) = MobileEvent(
        name = "dazn_error",
        rawParameters = mapOf(
            "error_code_cat" to errorCodeCat,
            "error_code_type" to errorCodeType,
            "error_code_response" to errorCodeResponse,
        )
    )

    /**
     * Both typed inputs contribute their enumValue. The opened, dismissed and error builders for
     * ppv_promotion take the same origin type, so all four events carry a comparable
     * action_origin.
     */
    fun getPpvPromotionInteraction(
        faEventAction: PpvPromotionInteractionFaEventAction,
        actionOrigin: PpvPromotionActionOrigin,
    ) = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "ppv_promotion",
            "fa_event_action" to faEventAction.enumValue,
            "action_origin" to actionOrigin.enumValue,
        )
    )

    /**
     * Dismissal goes under the dialog event name, not user_interaction, like the opened builder
     * below.
     */
    fun getPpvPromotionDismissed(
        actionOrigin: PpvPromotionActionOrigin,
    ) = MobileEvent(
        name = "dialog",
        rawParameters = mapOf(
            "fa_event_object" to "ppv_promotion",
            "fa_event_action" to "dismissed",
            "action_origin" to actionOrigin.enumValue,
        )
    )

    /**
     * Adds the promotion object and origin to the usual three error codes; the response code is
     * optional.
     */
    fun getPpvPromotionError(
        errorCodeCat: Number,
        errorCodeType: Number,
        errorCodeResponse: Number?,
        actionOrigin: PpvPromotionActionOrigin,
    ) = MobileEvent(
        name = "dazn_error",
        rawParameters = mapOf(
            "fa_event_object" to "ppv_promotion",
            "error_code_cat" to errorCodeCat,
            "error_code_type" to errorCodeType,
            "error_code_response" to errorCodeResponse,
            "action_origin" to actionOrigin.enumValue,
        )
    )

// Builders that create analytics events for screen views, sign-in and sign-up
// flows, sharing, schedule and reminder actions, and error reporting.

    fun getPpvPromotionOpened(actionOrigin: PpvPromotionActionOrigin): MobileEvent =
        MobileEvent(
            name = "dialog",
            rawParameters = mapOf(
                "fa_event_object" to "ppv_promotion",
                "fa_event_action" to "opened",
                "action_origin" to actionOrigin.enumValue
            )
        )

    /**
     * The description is the only caller input. Object privacy_consent and action app_error are
     * fixed.
     */
    fun getPrivacyConsentError(faEventDesc: String): MobileEvent =
        MobileEvent(
            name = "dazn_error",
            rawParameters = mapOf(
                "fa_event_object" to "privacy_consent",
                "fa_event_action" to "app_error",
                "fa_event_desc" to faEventDesc
            )
        )

    /**
     * Fixed event with no inputs, sent under the app-event name.
     */
    fun getPrivacyConsentForceReConsentInJapan(): MobileEvent =
        MobileEvent(
            name = "dazn_app_event",
            rawParameters = mapOf(
                "fa_event_object" to "privacy_consent",
                "fa_event_action" to "force_re_consent"
            )
        )

    /**
     * Fixed screen view reporting rails_view.
     */
    fun getRailsScreenNameSet(): MobileEvent =
        MobileEvent(
            name = "screen_view",
            rawParameters = mapOf(
                "screen_name" to "rails_view"
            )
        )

    /**
     * Three codes with object reminder, and the response code is optional.
     */
    fun getRemindersError(errorCodeCat: Number, errorCodeType: Number, errorCodeResponse: Number?): MobileEvent =
        MobileEvent(
            name = "dazn_error",
            rawParameters = mapOf(
                "fa_event_object" to "reminder",
                "error_code_cat" to errorCodeCat,
                "error_code_type" to errorCodeType,
                "error_code_response" to errorCodeResponse
            )
        )

    /**
     * Everything except the action is nullable, so (action, null, null, null) emits five keys with
     * three nulls. The object is fixed to ppv.
     */
    fun getRestore(
        faEventAction: RestoreFaEventAction,
        addonSkuId: String?,
        errorInternalCode: String?,
        faEventBoolean: Boolean?
    ): MobileEvent =
        MobileEvent(
            name = "restore",
            rawParameters = mapOf(
                "fa_event_object" to "ppv",
                "fa_event_action" to faEventAction.enumValue,
                "addon_sku_id" to addonSkuId,
                "error_internal_code" to errorInternalCode,
                "fa_event_boolean" to faEventBoolean
            )
        )

    /**
     * Fixed screen view reporting schedule_view.
     */
    fun getScheduleScreenNameSet(): MobileEvent =
        MobileEvent(
            name = "screen_view",
            rawParameters = mapOf(
                "screen_name" to "schedule_view"
            )
        )

    /**
     * items is stored as the List object itself, not spread into separate keys, so how its entries
     * are represented is left to MobileEvent. scheduleDate is a Number taken as given, in whatever
     * unit the caller uses.
     */
    fun getScheduleShowDay(scheduleDate: Number, filters: String, items: List<MobileAnalyticsScheduleItem>): MobileEvent =
        MobileEvent(
            name = "view_item_list",
            rawParameters = mapOf(
                "fa_event_object" to "schedule",
                "fa_event_action" to "view",
                "item_list_id" to "schedule",
                "schedule_date" to scheduleDate,
                "filters" to filters,
                "items" to items
            )
        )

    /**
     * Same arguments and keys as the show-day builder. Only the event name (select_item), the
     * object and the action differ.
     */
    fun getScheduleTileClick(scheduleDate: Number, filters: String, items: List<MobileAnalyticsScheduleItem>): MobileEvent =
        MobileEvent(
            name = "select_item",
            rawParameters = mapOf(
                "fa_event_object" to "schedule_tile",
                "fa_event_action" to "click",
                "item_list_id" to "schedule",
                "schedule_date" to scheduleDate,
                "filters" to filters,
                "items" to items
            )
        )

    /**
     * Both extras are nullable, and subType is read with ?. so a null gives a null sub_type.
     * Example: (screen, null, true) yields screen_name equal to screen.enumValue, sub_type null
     * and freemium true.
     */
    fun getScreenNameSet(screenName: ScreenName, subType: SubscriptionType?, freemium: Boolean?): MobileEvent =
        MobileEvent(
            name = "screen_view",
            rawParameters = mapOf(
                "screen_name" to screenName.enumValue,
                "sub_type" to subType?.enumValue,
                "freemium" to freemium
            )
        )

    /**
     * The action is typed and errorCode is a required String.
     */
    fun getSeamlessSwitchingUserInteraction(
        faEventAction: SeamlessSwitchingUserInteractionFaEventAction,
        errorCode: String
    ): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            rawParameters = mapOf(
                "fa_event_object" to "seamless_switching_error",
                "fa_event_action" to faEventAction.enumValue,
                "error_code" to errorCode
            )
        )

    /**
     * The origin is a free String stored under action_origin; object and action are fixed.
     */
    fun getSearchButtonClicked(actionOrigin: String): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            rawParameters = mapOf(
                "fa_event_object" to "search",
                "fa_event_action" to "click",
                "action_origin" to actionOrigin
            )
        )

    /**
     * Fixed screen view reporting settings_view.
     */
    fun getSettingsScreenNameSet(): MobileEvent =
        MobileEvent(
            name = "screen_view",
            rawParameters = mapOf(
                "screen_name" to "settings_view"
            )
        )

    /**
     * The description of the selected target is free text stored under fa_event_desc.
     */
    fun getShareApplicationSelected(faEventDesc: String): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            rawParameters = mapOf(
                "fa_event_object" to "share_chooser_dialog",
                "fa_event_action" to "app_selected",
                "fa_event_desc" to faEventDesc
            )
        )

    /**
     * Fixed dialog-opened event with the same object as the app-selected builder above.
     */
    fun getShareDialogOpened(): MobileEvent =
        MobileEvent(
            name = "dialog",
            rawParameters = mapOf(
                "fa_event_object" to "share_chooser_dialog",
                "fa_event_action" to "opened"
            )
        )

    /**
     * share_origin is always the literal android, whatever the device, while share_page and
     * event_id come from the caller.
     */
    fun getSharePlayback(sharePage: String, eventId: String): MobileEvent =
        MobileEvent(
            name = "share",
            rawParameters = mapOf(
                "fa_event_action" to "send_share_link",
                "fa_event_object" to "deeplink",
                "share_origin" to "android",
                "share_page" to sharePage,
                "event_id" to eventId
            )
        )

    /**
     * Same layout as the playback share, with competition_id in place of event_id.
     */
    fun getShareStandingsForCompetition(sharePage: String, competitionId: String): MobileEvent =
        MobileEvent(
            name = "share",
            rawParameters = mapOf(
                "fa_event_action" to "send_share_link",
                "fa_event_object" to "deeplink",
                "share_origin" to "android",
                "share_page" to sharePage,
                "competition_id" to competitionId
            )
        )

    /**
     * subType is required and freemium is nullable, and the sign-up step's enumValue becomes the
     * object.
     */
    fun getSignInClickInSignUpFlow(
        faEventObject: SignUpFlowStep,
        subType: SubscriptionType,
        freemium: Boolean?
    ): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            rawParameters = mapOf(
                "fa_event_action" to "sign_in_click",
                "fa_event_object" to faEventObject.enumValue,
                "sub_type" to subType.enumValue,
                "freemium" to freemium
            )
        )

    /**
     * The object create_ftv_account is shared with the watch-button builder further down; only the
     * action differs.
     */
    fun getSignInCreateFreeToViewAccountSignInButtonClick(): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            rawParameters = mapOf(
                "fa_event_object" to "create_ftv_account",
                "fa_event_action" to "signin"
            )
        )

    /**
     * All three codes are required Numbers and there is no object key.
     */
    fun getSignInError(errorCodeCat: Number, errorCodeType: Number, errorCodeResponse: Number): MobileEvent =
        MobileEvent(
            name = "dazn_error",
            rawParameters = mapOf(
                "error_code_cat" to errorCodeCat,
                "error_code_type" to errorCodeType,
                "error_code_response" to errorCodeResponse
            )
        )

    /**
     * The event name is signIn_generate_qrcode, and the map also has its own name key holding
     * user_interaction. The two values are separate, and both are passed to MobileEvent.
     */
    fun getSignInGenerateQrCodeClick(): MobileEvent =
        MobileEvent(
            name = "signIn_generate_qrcode",
            rawParameters = mapOf(
                "name" to "user_interaction",
                "fa_event_object" to "qr_signin",
                "fa_event_action" to "generate_qr_click"
            )
        )

    /**
     * Fixed picker click in the action_name and label layout.
     */
    fun getSignInPickerDocomoSignInClicked(): MobileEvent =
        MobileEvent(
            name = "click_signin_picker_docomo",
            rawParameters = mapOf(
                "action_name" to "Click",
                "action_category" to "Button",
                "action_label" to "signin_picker_docomo"
            )
        )

    /**
     * Second picker button, with the same layout as the one above and a different label.
     */
    fun getSignInPickerRegularSignInClicked(): MobileEvent =
        MobileEvent(
            name = "click_signin_picker_dazn",
            rawParameters = mapOf(
                "action_name" to "Click",
                "action_category" to "Button",
                "action_label" to "signin_picker_dazn"
            )
        )

    /**
     * Fixed screen view reporting sign_in_picker_view.
     */
    fun getSignInPickerScreenNameSet(): MobileEvent =
        MobileEvent(
            name = "screen_view",
            rawParameters = mapOf(
                "screen_name" to "sign_in_picker_view"
            )
        )

    /**
     * Again a name key sits inside the parameters, here holding screen_element. The action stored
     * for this event is generate_qr_shown.
     */
    fun getSignInQrCodeExpired(): MobileEvent =
        MobileEvent(
            name = "signIn_qrCodeExpired",
            rawParameters = mapOf(
                "name" to "screen_element",
                "fa_event_object" to "qr_signin",
                "fa_event_action" to "generate_qr_shown"
            )
        )

    /**
     * Shares the action error_button_click with the PIN pairing error builder, and the object
     * qr_signin separates the two.
     */
    fun getSignInQrErrorButtonClick(): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            rawParameters = mapOf(
                "fa_event_object" to "qr_signin",
                "fa_event_action" to "error_button_click"
            )
        )

    /**
     * The sign-in result builders share the event name signin_result and the object signin, and
     * fa_event_description tells the method apart (qr, regular, restore and a PIN variant). This
     * QR variant is the only one without a duration key.
     */
    fun getSignInQrResultSuccessful(): MobileEvent =
        MobileEvent(
            name = "signin_result",
            rawParameters = mapOf(
                "fa_event_object" to "signin",
                "fa_event_action" to "successful_signin",
                "fa_event_description" to "qr"
            )
        )

    /**
     * duration is nullable, so an unmeasured sign-in still emits a duration key holding null.
     */
    fun getSignInResultSuccessful(duration: Number?): MobileEvent =
        MobileEvent(
            name = "signin_result",
            rawParameters = mapOf(
                "fa_event_object" to "signin",
                "fa_event_action" to "successful_signin",
                "fa_event_description" to "regular",
                "duration" to duration
            )
        )

    /**
     * PIN variant of the successful sign-in, identical to the regular one apart from the
     * description literal.
     */
    fun getSignInResultSuccessfulByDocomoPin(duration: Number?): MobileEvent =
        MobileEvent(
            name = "signin_result",
            rawParameters = mapOf(
                "fa_event_object" to "signin",
                "fa_event_action" to "successful_signin",
                "fa_event_description" to "docomo_pin",
                "duration" to duration
            )
        )

    /**
     * Restore variant, again differing only in fa_event_description.
     */
    fun getSignInResultSuccessfulByRestore(duration: Number?): MobileEvent =
        MobileEvent(
            name = "signin_result",
            rawParameters = mapOf(
                "fa_event_object" to "signin",
                "fa_event_action" to "successful_signin",
                "fa_event_description" to "restore",
                "duration" to duration
            )
        )

    /**
     * Every argument is nullable, so the builder can be called with nothing known and still emits
     * seven keys.
     */
    fun getSignInResultUnsuccessful(
        duration: Number?,
        errorCodeCat: Number?,
        errorCodeType: Number?,
        errorCodeResponse: Number?
    ): MobileEvent =
        MobileEvent(
            name = "signin_result",
            rawParameters = mapOf(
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
     * Restore counterpart of the unsuccessful builder above, with the same seven keys.
     */
    fun getSignInResultUnsuccessfulByRestore(
        duration: Number?,
        errorCodeCat: Number?,
        errorCodeType: Number?,
        errorCodeResponse: Number?
    ): MobileEvent =
        MobileEvent(
            name = "signin_result",
            rawParameters = mapOf(
                "fa_event_object" to "signin",
                "fa_event_action" to "unsuccessful_signin",
                "fa_event_description" to "restore",
                "duration" to duration,
                "error_code_cat" to errorCodeCat,
                "error_code_type" to errorCodeType,
                "error_code_response" to errorCodeResponse
            )
        )

    /**
     * The sign-up step's enumValue becomes the object; the action sign_out_click is fixed.
     */
    fun getSignOutClickInSignUpFlow(faEventObject: SignUpFlowStep): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            rawParameters = mapOf(
                "fa_event_action" to "sign_out_click",
                "fa_event_object" to faEventObject.enumValue
            )
        )

    /**
     * The object signout_confirmation is fixed and the action is typed.
     */
    fun getSignOutConfirmationInteraction(faEventAction: SignOutConfirmationInteractionFaEventAction): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            rawParameters = mapOf(
                "fa_event_object" to "signout_confirmation",
                "fa_event_action" to faEventAction.enumValue
            )
        )

    /**
     * The cause category is placed under fa_event_action, and the three codes are nullable.
     */
    fun getSignOutResult(
        faEventAction: SignOutCauseCategory,
        errorCodeCat: Number?,
        errorCodeType: Number?,
        errorCodeResponse: Number?
    ): MobileEvent =
        MobileEvent(
            name = "signout_result",
            rawParameters = mapOf(
                "fa_event_object" to "signout",
                "fa_event_action" to faEventAction.enumValue,
                "error_code_cat" to errorCodeCat,
                "error_code_type" to errorCodeType,
                "error_code_response" to errorCodeResponse
            )
        )

    /**
     * Three codes with object signup, and the response code is optional.
     */
    fun getSignUpBackendError(errorCodeCat: Number, errorCodeType: Number, errorCodeResponse: Number?): MobileEvent =
        MobileEvent(
            name = "dazn_error",
            rawParameters = mapOf(
                "fa_event_object" to "signup",
                "error_code_cat" to errorCodeCat,
                "error_code_type" to errorCodeType,
                "error_code_response" to errorCodeResponse
            )
        )

    /**
     * The Boolean is non-null here, while the marketing checkbox builder takes a nullable one.
     */
    fun getSignUpBettingCheckboxStateChanged(faEventBoolean: Boolean): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            rawParameters = mapOf(
                "fa_event_object" to "signup_betting_checkbox",
                "fa_event_action" to "select",
                "fa_event_boolean" to faEventBoolean
            )
        )

    /**
     * Fixed click on the rate plan link within the sign-up object.
     */
    fun getSignUpChangeRatePlanLinkClicked(): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            rawParameters = mapOf(
                "fa_event_object" to "signup",
                "fa_event_action" to "change_rate_plan"
            )
        )

    /**
     * The ScreenName's enumValue becomes the object, so the screen where the click happened fills
     * that field. The tier rank is a Number and itemName uses a camelCase key.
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
            rawParameters = mapOf(
                "fa_event_action" to "change_selected_plan_click",
                "fa_event_object" to faEventObject.enumValue,
                "entitlement_set_id" to entitlementSetId,
                "tier_rank" to tierRank,
                "itemName" to itemName,
                "sub_type" to subType.enumValue
            )
        )

    /**
     * Fixed click in the action_name and label layout.
     */
    fun getSignUpClicked(): MobileEvent =
        MobileEvent(
            name = "click_signup_dazn",
            rawParameters = mapOf(
                "action_name" to "Click",
                "action_category" to "Button",
                "action_label" to "signup_dazn"
            )
        )

    /**
     * Object payment_button and action buy are fixed, and only the subscription type varies.
     */
    fun getSignUpContinueButtonClicked(subType: SubscriptionType): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            rawParameters = mapOf(
                "fa_event_object" to "payment_button",
                "fa_event_action" to "buy",
                "sub_type" to subType.enumValue
            )
        )

    /**
     * The watch button on the same create_ftv_account object as the sign-in button builder above.
     */
    fun getSignUpCreateFreeToViewAccountWatchButtonClick(): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            rawParameters = mapOf(
                "fa_event_object" to "create_ftv_account",
                "fa_event_action" to "watch"
            )
        )

    /**
     * Fixed screen view for the sign-up form.
     */
    fun getSignUpDaznScreenNameSet(): MobileEvent =
        MobileEvent(
            name = "screen_view",
            rawParameters = mapOf(
                "screen_name" to "signup_dazn_view"
            )
        )

    /**
     * The focus builders for email, first name, last name, password and repeated email take
     * subType and freemium. The repeated-password focus builder takes neither.
     */
    fun getSignUpEmailFocusGained(subType: SubscriptionType, freemium: Boolean?): MobileEvent =
        MobileEvent(
            name = "user_interaction",
            rawParameters = mapOf(
                "fa_event_object" to "signup_email",
                "fa_event_action" to "focus",
                "sub_type" to subType.enumValue,
                "freemium" to freemium
            )
        )


    /**
     * Same shape as the email focus builder, with the object signup_first_name.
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

    /**
     * The text of the followed footer link is a free String under fa_event_desc.
     */
    fun getSignUpFooterLinkClicked(faEventDesc: String): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "signup_form",
            "fa_event_action" to "footer_link",
            "fa_event_desc" to faEventDesc,
        ),
    )

    /**
     * One-line form of a fixed screen view reporting signup_ftv_dazn_view.
     */
    fun getSignUpFtvDaznScreenNameSet(): MobileEvent =
        MobileEvent("screen_view", mapOf("screen_name" to "signup_ftv_dazn_view"))

    /**
     * Same shape as the other focus builders, with the object signup_last_name.
     */
    fun getSignUpLastNameFocusGained(subType: SubscriptionType, freemium: Boolean?): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "signup_last_name",
            "fa_event_action" to "focus",
            "sub_type" to subType.enumValue,
            "freemium" to freemium,
        ),
    )

    /**
     * The checkbox state is nullable, so an unknown state still yields a fa_event_boolean key
     * holding null.
     */
    fun getSignUpMarketingCheckboxStateChanged(faEventBoolean: Boolean?): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "signup_marketing_checkbox",
            "fa_event_action" to "select",
            "fa_event_boolean" to faEventBoolean,
        ),
    )

    /**
     * Dismissal of the missing rate plans alert under the dialog event name.
     */
    fun getSignUpMissingRatePlansActionableErrorDialogDismissed(): MobileEvent = MobileEvent(
        "dialog",
        mapOf(
            "fa_event_object" to "signup_missing_rate_plans_alert",
            "fa_event_action" to "dismissed",
        ),
    )

    /**
     * Opening of the same alert. It pairs with the dismissal above by object value.
     */
    fun getSignUpMissingRatePlansActionableErrorDialogOpened(): MobileEvent = MobileEvent(
        "dialog",
        mapOf(
            "fa_event_object" to "signup_missing_rate_plans_alert",
            "fa_event_action" to "opened",
        ),
    )

    /**
     * The primary button of the alert is logged as a user_interaction with the action
     * confirmation, not under dialog.
     */
    fun getSignUpMissingRatePlansActionableErrorPrimaryInteraction(): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "signup_missing_rate_plans_alert",
            "fa_event_action" to "confirmation",
        ),
    )

    /**
     * Same shape as the other focus builders, with the object signup_password.
     */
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
     * Shares the object signup_password with the focus builder above and differs by the action
     * toggle and a nullable Boolean.
     */
    fun getSignUpPasswordToggleButtonClicked(faEventBoolean: Boolean?): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "signup_password",
            "fa_event_action" to "toggle",
            "fa_event_boolean" to faEventBoolean,
        ),
    )

    /**
     * Focus on the repeated email field. It carries subType and freemium like the first email
     * field.
     */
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
     * Unlike the other focus builders, this one takes no subscription type or freemium flag.
     */
    fun getSignUpReEnterPasswordFocusGained(): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "signup_repeat_password",
            "fa_event_action" to "focus",
        ),
    )

    /**
     * Toggle on the repeated password field, with the same nullable Boolean as the first password
     * toggle.
     */
    fun getSignUpReenterPasswordToggleButtonClicked(faEventBoolean: Boolean?): MobileEvent = MobileEvent(
        "user_interaction",
        mapOf(
            "fa_event_object" to "signup_repeat_password",
            "fa_event_action" to "toggle",
            "fa_event_boolean" to faEventBoolean,
        ),
    )

    /**
     * subType is required and freemium is nullable. The event name signup_result groups sign-up
     * outcomes.
     */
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
     * The event name and the object are the same literal. The action is typed, and the error code
     * is optional.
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

    /**
     * Fixed screen view reporting sports_view.
     */
    fun getSportsScreenNameSet(): MobileEvent = MobileEvent(
        "screen_view",
        mapOf("screen_name" to "sports_view"),
    )

    /**
     * Fixed click in the action_name and label layout; the label is app_upgrade.
     */
    fun getStartupAlertForceUpgradeClicked(): MobileEvent = MobileEvent(
        "click_app_upgrade",
        mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "app_upgrade",
        ),
    )

    /**
     * Fixed click on the startup alert retry button.
     */
    fun getStartupAlertRetryClicked(): MobileEvent = MobileEvent(
        "click_startup_alert_retry",
        mapOf(
            "action_name" to "Click",
            "action_category" to "Button",
            "action_label" to "startup_alert_retry",
        ),
    )

    /**
     * Fixed screen view for the startup alert.
     */
    fun getStartupAlertScreenNameSet(): MobileEvent = MobileEvent(
        "screen_view",
        mapOf("screen_name" to "startup_alert_view"),
    )

    /**
     * Fixed screen view for startup itself.
     */
    fun getStartupScreenNameSet(): MobileEvent = MobileEvent(
        "screen_view",
        mapOf("screen_name" to "startup_view"),
    )

    /**
     * Offer-level mirror of the add-on failure builder, with the same debug object and
     * SubscribeError domain and offer_sku_id in place of addon_sku_id.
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

    /**
     * Offer-level mirror of the add-on success builder, under the event name subscribed.
     */
    fun getSubscribeSucceed(faEventDesc: String, offerSkuId: String): MobileEvent = MobileEvent(
        "subscribed",
        mapOf(
            "fa_event_object" to "debug",
            "fa_event_desc" to faEventDesc,
            "offer_sku_id" to offerSkuId,
        ),
    )

    /**
     * Twelve arguments become twelve keys. event_origin and sub_type always come from typed
     * values, and restore_type does only when restoreType is non-null, because ?. yields null
     * otherwise. Eight inputs are nullable, so a call with no offer or price data still emits all
     * twelve keys, eight of them null.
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
     * value is a Number stored unconverted. The object and action are capitalized literals
     * (UserEntitlements and UpdateDuration), unlike the lowercase values elsewhere.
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
     * Shares the payment_result event name with the add-on payment builder but has no itemType
     * key; the offer_* keys, sub_type and action_origin mark it instead. Sixteen arguments map to
     * sixteen keys, five of them nullable.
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
     * Same map as the plan decision and sign-in error builders: three required codes and no object
     * key, so these events can only be told apart by their values.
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

    /**
     * The description is nullable, and the object sign_in and the action dalsalio_profiling are
     * fixed.
     */
    fun getDalsaLioSignIn(faEventDesc: String?): MobileEvent = MobileEvent(
        "dazn_app_event",
        mapOf(
            "fa_event_object" to "sign_in",
            "fa_event_action" to "dalsalio_profiling",
            "fa_event_desc" to faEventDesc,
        ),
    )

    /**
     * subscriptionType here is a nullable String, not the SubscriptionType value other builders
     * take, and it is stored under subscription_type.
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

    /**
     * Carries value but no price, unlike the payment result builders. errorCode is the only
     * nullable input among twelve.
     */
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

    /**
     * All five inputs are required. It has the same subscription_type and entitlement_set_id keys
     * as the tier dialog builder, but subscriptionType is non-null here.
     */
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
     * The object and action are fixed. The tier rank is a Number, and itemName uses a camelCase
     * key.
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


    /**
     * The object timeout_screen is fixed and the action is typed.
     */
    fun getTimeoutScreenUserInteraction(faEventAction: TimeoutScreenUserInteractionFaEventAction): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "timeout_screen",
            "fa_event_action" to faEventAction.enumValue
        )
    )
    
    /**
     * Popup impression with fa_event_desc fixed to impression and event_category to Page error.
     * Only the user status and viewer id vary.
     */
    fun getTivusatChannelConcurrencyErrorPopup(userStatus: String, viewerId: String): MobileEvent = MobileEvent(
        name = "dialog",
        rawParameters = mapOf(
            "fa_event_object" to "app_tracking_tivusat_channel_concurrency_error_popup_presented",
            "fa_event_desc" to "impression",
            "event_category" to "Page error",
            "user_status" to userStatus,
            "viewer_id" to viewerId
        )
    )
    
    /**
     * Carries both a typed fa_event_action and a free-text event_action. They are separate keys
     * and both are stored, so callers supply the action twice in two forms.
     */
    fun getTivusatChannelConcurrencyErrorPopupInteraction(userStatus: String, viewerId: String, faEventAction: TivusatChannelConcurrencyErrorActionType, eventAction: String, buttonTitle: String): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "tivusat_channel_concurency_error",
            "event_category" to "Error Action",
            "user_status" to userStatus,
            "viewer_id" to viewerId,
            "fa_event_action" to faEventAction.enumValue,
            "event_action" to eventAction,
            "button_title" to buttonTitle
        )
    )
    
    /**
     * Reminder popup impression with five caller Strings, including screen title, country and
     * language. Its event_category differs from the error popup's.
     */
    fun getTivusatChannelConcurrencyPopup(userStatus: String, viewerId: String, screenTitle: String, country: String, language: String): MobileEvent = MobileEvent(
        name = "dialog",
        rawParameters = mapOf(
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
     * Interaction for the reminder popup. Unlike the error-popup interaction it has no
     * event_category key, and its object literal is camelCase.
     */
    fun getTivusatChannelConcurrencyPopupInteraction(userStatus: String, viewerId: String, faEventAction: TivusatChannelConcurrencyActionType, buttonTitle: String): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "tivusatChannelConcurency",
            "user_status" to userStatus,
            "viewer_id" to viewerId,
            "fa_event_action" to faEventAction.enumValue,
            "button_title" to buttonTitle
        )
    )
    
    /**
     * faEventAction is an untyped String here, so whatever the caller passes goes out as the
     * action, and no set of allowed values is enforced.
     */
    fun getTvMenuNavigationItemSelected(faEventAction: String): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "left_menu_nav",
            "fa_event_action" to faEventAction
        )
    )
    
    /**
     * Same free-String action as the menu builder above, with the object tv_settings.
     */
    fun getTvSettingsItemSelected(faEventAction: String): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "tv_settings",
            "fa_event_action" to faEventAction
        )
    )
    
    /**
     * Fixed screen view reporting upgrade_view.
     */
    fun getUpgradeScreenNameSet(): MobileEvent = MobileEvent(
        name = "screen_view",
        rawParameters = mapOf(
            "screen_name" to "upgrade_view"
        )
    )
    
    /**
     * The action is typed and the description is a required free String.
     */
    fun getUserMessageAction(faEventAction: UserMessageActionType, faEventDesc: String): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "user_message",
            "fa_event_action" to faEventAction.enumValue,
            "fa_event_desc" to faEventDesc
        )
    )
    
    /**
     * The picker click and the dialog opened builder take the same origin type, while the closed
     * builder takes a separate closed-origin type.
     */
    fun getVideoTypePickerClicked(actionOrigin: VideoTypePickerDialogOrigin, eventId: String): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "video_type_picker",
            "fa_event_action" to "click",
            "action_origin" to actionOrigin.enumValue,
            "event_id" to eventId
        )
    )
    
    /**
     * Dismissal under the dialog event name, with its own origin type and the event id.
     */
    fun getVideoTypePickerDialogClosed(actionOrigin: VideoTypePickerDialogClosedActionOrigin, eventId: String): MobileEvent = MobileEvent(
        name = "dialog",
        rawParameters = mapOf(
            "fa_event_object" to "video_type_picker_dialog",
            "fa_event_action" to "dismissed",
            "action_origin" to actionOrigin.enumValue,
            "event_id" to eventId
        )
    )
    
    /**
     * Three typed values fill the object, the description and the origin, and the action
     * switch_video is fixed.
     */
    fun getVideoTypePickerDialogInteraction(faEventObject: VideoTypePickerEventObject, faEventDesc: TileType, actionOrigin: VideoTypePickerDialogOrigin, eventId: String): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_action" to "switch_video",
            "fa_event_object" to faEventObject.enumValue,
            "fa_event_desc" to faEventDesc.enumValue,
            "action_origin" to actionOrigin.enumValue,
            "event_id" to eventId
        )
    )
    
    /**
     * Opened counterpart of the closed builder, sharing the dialog object and the event id key.
     */
    fun getVideoTypePickerDialogOpened(actionOrigin: VideoTypePickerDialogOrigin, eventId: String): MobileEvent = MobileEvent(
        name = "dialog",
        rawParameters = mapOf(
            "fa_event_object" to "video_type_picker_dialog",
            "fa_event_action" to "opened",
            "action_origin" to actionOrigin.enumValue,
            "event_id" to eventId
        )
    )
    
    /**
     * Same keys as the live ad error builder, with vod_ad_error as both event name and object, and
     * errorCodeType passed as a String.
     */
    fun getVodAdError(assetId: String, errorCause: String, errorCodeType: String, daznSessionId: String, bandwidth: Number): MobileEvent = MobileEvent(
        name = "vod_ad_error",
        rawParameters = mapOf(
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
     * Added and removed share the same keys. actionOrigin and expirationDate are optional and
     * become null entries when absent.
     */
    fun getWatchLaterAdded(eventId: String, actionOrigin: String?, expirationDate: String?): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_action" to "add",
            "fa_event_object" to "watch_later",
            "event_id" to eventId,
            "action_origin" to actionOrigin,
            "expiration_date" to expirationDate
        )
    )
    
    /**
     * Removal counterpart of the added builder; only the action literal differs.
     */
    fun getWatchLaterRemoved(eventId: String, actionOrigin: String?, expirationDate: String?): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_action" to "remove",
            "fa_event_object" to "watch_later",
            "event_id" to eventId,
            "action_origin" to actionOrigin,
            "expiration_date" to expirationDate
        )
    )
    
    /**
     * Reported under the shared error event name with the action remove_404 and without the
     * action_origin key.
     */
    fun getWatchLaterRemovedDueTo404Error(eventId: String, expirationDate: String?): MobileEvent = MobileEvent(
        name = "dazn_error",
        rawParameters = mapOf(
            "fa_event_action" to "remove_404",
            "fa_event_object" to "watch_later",
            "event_id" to eventId,
            "expiration_date" to expirationDate
        )
    )
    
    /**
     * Uses its own event name watch_later rather than the error or interaction names, and like the
     * 404 case has no action_origin.
     */
    fun getWatchLaterRemovedDueToExpiration(eventId: String, expirationDate: String?): MobileEvent = MobileEvent(
        name = "watch_later",
        rawParameters = mapOf(
            "fa_event_action" to "remove_expired",
            "fa_event_object" to "watch_later",
            "event_id" to eventId,
            "expiration_date" to expirationDate
        )
    )
    
    /**
     * Fixed close event with no article context.
     */
    fun getWatchNextClosed(): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "watch_next",
            "fa_event_action" to "close"
        )
    )
    
    /**
     * Impression under screen_element with the article id and name.
     */
    fun getWatchNextTileDisplayed(articleId: String, articleName: String): MobileEvent = MobileEvent(
        name = "screen_element",
        rawParameters = mapOf(
            "fa_event_object" to "watch_next",
            "fa_event_action" to "impression",
            "article_id" to articleId,
            "article_name" to articleName
        )
    )
    
    /**
     * Selection counterpart of the impression builder above, under user_interaction.
     */
    fun getWatchNextTileSelected(articleId: String, articleName: String): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "watch_next",
            "fa_event_action" to "click",
            "article_id" to articleId,
            "article_name" to articleName
        )
    )
    
    /**
     * The transition gets its own event name, separate from the interaction and impression events,
     * with the same article keys.
     */
    fun getWatchNextTransition(articleId: String, articleName: String): MobileEvent = MobileEvent(
        name = "watch_next_transition",
        rawParameters = mapOf(
            "fa_event_object" to "watch_next",
            "fa_event_action" to "transition",
            "article_id" to articleId,
            "article_name" to articleName
        )
    )
    
    /**
     * The action and the alert type are typed values, and roomId is a free String stored under
     * room_id.
     */
    fun getWatchPartyAlertsAction(faEventAction: WatchPartyAlertActionType, articleId: String, articleName: String, roomId: String, alertType: WatchPartyAlertType): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "watchparty_alerts",
            "fa_event_action" to faEventAction.enumValue,
            "article_id" to articleId,
            "article_name" to articleName,
            "room_id" to roomId,
            "alert_type" to alertType.enumValue
        )
    )
    
    /**
     * The action is typed, and the concurrency error is a required free String.
     */
    fun getWatchPartyConcurrencyErrorAction(faEventAction: WatchPartyConcurrencyErrorActionType, articleId: String, articleName: String, concurrencyError: String): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "watch_party_concurrency_error",
            "fa_event_action" to faEventAction.enumValue,
            "article_id" to articleId,
            "article_name" to articleName,
            "concurrency_error" to concurrencyError
        )
    )
    
    /**
     * The youth-protection builders use three event names: youth_protection for verification
     * states, user_interaction for user actions and dialog for the two dialogs. All but the error
     * builder take no arguments or a single typed action.
     */
    fun getYouthProtectionAgeVerificationProcessCompleted(): MobileEvent = MobileEvent(
        name = "youth_protection",
        rawParameters = mapOf(
            "fa_event_object" to "youth_protection",
            "fa_event_action" to "verification_completed"
        )
    )
    
    /**
     * Fixed confirmation for setting the id PIN, separate from the plain PIN confirmation below.
     */
    fun getYouthProtectionConfirmIdPinSet(): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "youth_protection",
            "fa_event_action" to "confirm_id_pin_set"
        )
    )
    
    /**
     * Fixed confirmation with the action confirm_pin_set.
     */
    fun getYouthProtectionConfirmPinSet(): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "youth_protection",
            "fa_event_action" to "confirm_pin_set"
        )
    )
    
    /**
     * There is no object key, so this map has the same shape as getError and carries nothing that
     * marks it as youth protection.
     */
    fun getYouthProtectionError(errorCodeCat: Number, errorCodeType: Number, errorCodeResponse: Number?): MobileEvent = MobileEvent(
        name = "dazn_error",
        rawParameters = mapOf(
            "error_code_cat" to errorCodeCat,
            "error_code_type" to errorCodeType,
            "error_code_response" to errorCodeResponse
        )
    )
    
    /**
     * The PIN outcomes pin_not_valid and pin_valid come from two separate fixed builders rather
     * than one Boolean.
     */
    fun getYouthProtectionPinNotValid(): MobileEvent = MobileEvent(
        name = "youth_protection",
        rawParameters = mapOf(
            "fa_event_object" to "youth_protection",
            "fa_event_action" to "pin_not_valid"
        )
    )
    
    /**
     * The object is shared with the opened builder below, and the action comes from the typed
     * value.
     */
    fun getYouthProtectionPinStillNotSetInteraction(faEventAction: YouthProtectionPinStillNotSetInteractionFaEventAction): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "youth_protection_pin_still_not_set",
            "fa_event_action" to faEventAction.enumValue
        )
    )
    
    /**
     * Opening of the PIN-not-set dialog under the dialog event name.
     */
    fun getYouthProtectionPinStillNotSetOpened(): MobileEvent = MobileEvent(
        name = "dialog",
        rawParameters = mapOf(
            "fa_event_object" to "youth_protection_pin_still_not_set",
            "fa_event_action" to "opened"
        )
    )
    
    /**
     * Valid-PIN counterpart of the not-valid builder above, under the same event name.
     */
    fun getYouthProtectionPinVerified(): MobileEvent = MobileEvent(
        name = "youth_protection",
        rawParameters = mapOf(
            "fa_event_object" to "youth_protection",
            "fa_event_action" to "pin_valid"
        )
    )
    
    /**
     * The verification object and the action submit_pin are fixed.
     */
    fun getYouthProtectionSubmitPinStarted(): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "youth_protection_verification",
            "fa_event_action" to "submit_pin"
        )
    )
    
    /**
     * Uses the same object and action dismissed as the dialog builder further down. The two differ
     * only in event name, user_interaction here versus dialog there.
     */
    fun getYouthProtectionUserDismissedVerificationDialog(): MobileEvent = MobileEvent(
        name = "user_interaction",
        rawParameters = mapOf(
            "fa_event_object" to "youth_protection_verification",
            "fa_event_action" to "dismissed"
        )
    )
    
    /**
     * Fixed state event with the action id_verified.
     */
    fun getYouthProtectionUserIdConfigured(): MobileEvent = MobileEvent(
        name = "youth_protection",
        rawParameters = mapOf(
            "fa_event_object" to "youth_protection",
            "fa_event_action" to "id_verified"
        )
    )
    
    /**
     * Fixed state event with the action id_not_set.
     */
    fun getYouthProtectionUserIdNotConfigured(): MobileEvent = MobileEvent(
        name = "youth_protection",
        rawParameters = mapOf(
            "fa_event_object" to "youth_protection",
            "fa_event_action" to "id_not_set"
        )
    )
    
    /**
     * Fixed state event with the action pin_not_set.
     */
    fun getYouthProtectionUserPinNotConfigured(): MobileEvent = MobileEvent(
        name = "youth_protection",
        rawParameters = mapOf(
            "fa_event_object" to "youth_protection",
            "fa_event_action" to "pin_not_set"
        )
    )
    
    /**
     * Dialog dismissal for verification. It has the same object and action as the user-dismissed
     * builder above, and only its event name differs.
     */
    fun getYouthProtectionVerificationDialogDismissed(): MobileEvent = MobileEvent(
        name = "dialog",
        rawParameters = mapOf(
            "fa_event_object" to "youth_protection_verification",
            "fa_event_action" to "dismissed"
        )
    )
    
    /**
     * Opened counterpart of the dialog dismissal above, with the same object.
     */
    fun getYouthProtectionVerificationDialogOpened(): MobileEvent = MobileEvent(
        name = "dialog",
        rawParameters = mapOf(
            "fa_event_object" to "youth_protection_verification",
            "fa_event_action" to "opened"
        )
    )
}
