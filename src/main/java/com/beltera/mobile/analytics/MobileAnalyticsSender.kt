/*
 * Turns analytics callbacks from the app into built events and dispatches them. Each on-prefixed
 * method passes its arguments unchanged, and in the same order, to the get-prefixed builder of the
 * same name on mobileAnalytics. It then hands whatever that builder returns to
 * mobileEventSender.sendMobileEvent through let. The class keeps no state beyond its two injected
 * collaborators, so the order in which these methods are called does not matter at this level; any
 * batching, ordering or threading rules belong to those collaborators. Building always comes
 * before sending, so if a builder throws, nothing is dispatched for that call.
 */
package com.beltera.mobile.analytics

import com.beltera.mobile.analytics.model.MobileEvent
import com.beltera.playback.api.home.view.ClosePlaybackOrigin
import com.beltera.mobile.analytics.model.MobileEventSender
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MobileAnalyticsSender @Inject constructor(
        @JvmField val mobileEventSender: MobileEventSender,
        @JvmField val mobileAnalytics: MobileAnalytics
) {
    /**
     * With no arguments, the builder's result is the only input. let passes that result as the
     * single argument of the bound reference mobileEventSender::sendMobileEvent, and the method
     * returns whatever that call returns. Its return type is inferred, so a change to
     * sendMobileEvent's signature changes every method in this class at once.
     */
    fun onActivityBackPressed() = mobileAnalytics.getActivityBackPressed().let(mobileEventSender::sendMobileEvent)

    /**
     * For example, (true, "desc", "sku-1") reaches the builder as exactly (true, "desc", "sku-1").
     * Nothing here rejects an empty description or sku id, so any validation has to live in the
     * builder.
     */
    fun onAddonDiscountIneligibilityMessage(faEventBoolean: Boolean, faEventDesc: String, addonSkuId: String) = mobileAnalytics.getAddonDiscountIneligibilityMessage(faEventBoolean, faEventDesc, addonSkuId).let(mobileEventSender::sendMobileEvent)

    /**
     * Eleven arguments are forwarded by position. price and value are both Number, so an Int, a
     * Long or a Double fits either slot, and the compiler will not catch the two being swapped;
     * named arguments at the call site prevent that. Only errorCode may be null. The enum-like
     * parameter types are not imported, so they resolve from this package.
     */
    fun onAddonPaymentResult(faEventObject: AddonPaymentResultFaEventObject,
                             faEventAction: AddonPaymentResultFaEventAction,
                             addonId: String,
                             addonSkuId: String,
                             addonType: AddonPaymentResultAddonType,
                             price: Number,
                             value: Number,
                             currency: String,
                             errorCode: String?,
                             itemId: String,
                             itemName: String) = mobileAnalytics.getAddonPaymentResult(faEventObject, faEventAction, addonId, addonSkuId, addonType, price, value, currency, errorCode, itemId, itemName).let(mobileEventSender::sendMobileEvent)

    /**
     * errorInternalMsg is required while errorLocalizedDescription may be null. A caller that has
     * only an internal message passes null for the localized text rather than an empty string.
     */
    fun onAddonSubscribeFailed(faEventDesc: String, addonSkuId: String,
                               errorInternalMsg: String,
                               errorLocalizedDescription: String?) = mobileAnalytics.getAddonSubscribeFailed(faEventDesc, addonSkuId, errorInternalMsg, errorLocalizedDescription).let(mobileEventSender::sendMobileEvent)

    /**
     * Takes the same pair as the before-start variant below, so one description and sku id can tag
     * both ends of an addon purchase attempt.
     */
    fun onAddonSubscribeSucceed(faEventDesc: String, addonSkuId: String) = mobileAnalytics.getAddonSubscribeSucceed(faEventDesc, addonSkuId).let(mobileEventSender::sendMobileEvent)

    /**
     * trackingId is required, but all four error fields accept null, so a call can pass (result,
     * id, null, null, null, null). Here errorCode and errorDomain are numeric, while
     * errorInternalMsg stays text.
     */
    fun onAutologin(faEventAction: AutologinResult,
                    trackingId: String,
                    errorCode: Number?,
                    errorDomain: Number?,
                    errorInternalMsg: String?,
                    errorLocalizedDescription: String?) = mobileAnalytics.getAutologin(faEventAction, trackingId, errorCode, errorDomain, errorInternalMsg, errorLocalizedDescription).let(mobileEventSender::sendMobileEvent)

    /**
     * Same two-string shape as onAddonSubscribeSucceed. The only difference is which builder
     * receives the values.
     */
    fun onBeforeAddonSubscribeStart(faEventDesc: String, addonSkuId: String) = mobileAnalytics.getBeforeAddonSubscribeStart(faEventDesc, addonSkuId).let(mobileEventSender::sendMobileEvent)

    /**
     * Mirrors onBeforeAddonSubscribeStart, but the second slot is an offer sku id rather than an
     * addon sku id. Both are plain Strings, so the type system does not tell the two apart.
     */
    fun onBeforeSubscribeStart(faEventDesc: String, offerSkuId: String) = mobileAnalytics.getBeforeSubscribeStart(faEventDesc, offerSkuId).let(mobileEventSender::sendMobileEvent)

    /**
     * Takes no arguments, so every call yields an event built from the builder's own inputs alone.
     */
    fun onBillingsChangeRatePlanClicked() = mobileAnalytics.getBillingsChangeRatePlanClicked().let(mobileEventSender::sendMobileEvent)

    /**
     * Unlike onError, all three codes are non-null here, so a caller without a response code must
     * supply some Number. Only the internal message may be null.
     */
    fun onBillingsError(errorCodeCat: Number,
                        errorCodeType: Number,
                        errorCodeResponse: Number,
                        errorInternalMsg: String?) = mobileAnalytics.getBillingsError(errorCodeCat, errorCodeType, errorCodeResponse, errorInternalMsg).let(mobileEventSender::sendMobileEvent)

    /**
     * The first six parameters line up with the successful and unsuccessful payment variants
     * below, so one set of product, price, currency, plan, type and sku values can feed all three.
     * Only this variant ends with a SubscriptionType.
     */
    fun onBillingsGooglePaymentRegistered(productId: String,
                                          price: Number,
                                          currency: String,
                                          paymentPlan: String,
                                          paymentType: String,
                                          skuId: String,
                                          subType: SubscriptionType) = mobileAnalytics.getBillingsGooglePaymentRegistered(productId, price, currency, paymentPlan, paymentType, skuId, subType).let(mobileEventSender::sendMobileEvent)

    /**
     * Takes no arguments. Showing the dialog and its outcome are reported by separate calls, and
     * nothing here links the two.
     */
    fun onBillingsShowGooglePaymentDialog() = mobileAnalytics.getBillingsShowGooglePaymentDialog().let(mobileEventSender::sendMobileEvent)

    /**
     * Ends with userStatusBeforeSubscription as a required String, where the registered variant
     * takes a SubscriptionType. Passing the wrong trailing value is caught by the compiler only
     * because the types differ.
     */
    fun onBillingsSuccessfulGooglePayment(productId: String,
                                          price: Number,
                                          currency: String,
                                          paymentPlan: String,
                                          paymentType: String,
                                          skuId: String,
                                          userStatusBeforeSubscription: String) = mobileAnalytics.getBillingsSuccessfulGooglePayment(productId, price, currency, paymentPlan, paymentType, skuId, userStatusBeforeSubscription).let(mobileEventSender::sendMobileEvent)

    /**
     * Success is reported without details, while the failure counterpart below requires an error
     * code String.
     */
    fun onBillingsSuccessfulGoogleSubscriptionRestoration() = mobileAnalytics.getBillingsSuccessfulGoogleSubscriptionRestoration().let(mobileEventSender::sendMobileEvent)

    /**
     * errorCode is non-null here, unlike the nullable errorCode of onAddonPaymentResult, so every
     * unsuccessful store payment must carry some code.
     */
    fun onBillingsUnsuccessfulGooglePayment(productId: String,
                                            price: Number,
                                            currency: String,
                                            paymentPlan: String,
                                            paymentType: String,
                                            skuId: String,
                                            errorCode: String) = mobileAnalytics.getBillingsUnsuccessfulGooglePayment(productId, price, currency, paymentPlan, paymentType, skuId, errorCode).let(mobileEventSender::sendMobileEvent)

    /**
     * The single required String is forwarded as is; an empty string is accepted and passed
     * through.
     */
    fun onBillingsUnsuccessfulGoogleSubscriptionRestoration(errorCode: String) = mobileAnalytics.getBillingsUnsuccessfulGoogleSubscriptionRestoration(errorCode).let(mobileEventSender::sendMobileEvent)

    /**
     * The action is typed as an enum-like class, so only its declared values can be reported. Free
     * text cannot reach this builder.
     */
    fun onBuyAddonCTAClick(faEventAction: BuyAddonCTAClickFaEventAction) = mobileAnalytics.getBuyAddonCTAClick(faEventAction).let(mobileEventSender::sendMobileEvent)

    /**
     * Takes no arguments; the screen name it reports is fixed by the builder chosen, not by the
     * caller.
     */
    fun onBuyAddonScreenNameSet() = mobileAnalytics.getBuyAddonScreenNameSet().let(mobileEventSender::sendMobileEvent)

    /**
     * The reason type restricts callers to its declared cases; a new invalidation cause needs a
     * new case there before it can be sent.
     */
    fun onCacheInvalidation(reason: CacheInvalidationReason) = mobileAnalytics.getCacheInvalidation(reason).let(mobileEventSender::sendMobileEvent)

    /**
     * Five non-null Booleans of the same type are forwarded in order, so a swap is not caught. For
     * example, (true, false, true, true, false) tells the builder that rails, user profile and
     * startup response were cached, and that feature flags and resource strings were not.
     */
    fun onCachedObjects(rails: Boolean,
                        featureFlags: Boolean,
                        userProfile: Boolean,
                        startupResponse: Boolean,
                        resourceStrings: Boolean) = mobileAnalytics.getCachedObjects(rails, featureFlags, userProfile, startupResponse, resourceStrings).let(mobileEventSender::sendMobileEvent)

    /**
     * A failure carries a free-text description. Success below carries nothing.
     */
    fun onCalendarBatchRemoveFailed(faEventDesc: String) = mobileAnalytics.getCalendarBatchRemoveFailed(faEventDesc).let(mobileEventSender::sendMobileEvent)

    /**
     * Takes no arguments and is independent of the failure call; nothing prevents both from being
     * sent for one batch.
     */
    fun onCalendarBatchRemoveSuccess() = mobileAnalytics.getCalendarBatchRemoveSuccess().let(mobileEventSender::sendMobileEvent)

    /**
     * The three cast-session methods take no arguments, and nothing here enforces that a session
     * starts before casting begins or ends after it.
     */
    fun onChromecastCastingStarted() = mobileAnalytics.getChromecastCastingStarted().let(mobileEventSender::sendMobileEvent)

    /**
     * Sends regardless of whether a matching session-started call was made earlier.
     */
    fun onChromecastSessionEnded() = mobileAnalytics.getChromecastSessionEnded().let(mobileEventSender::sendMobileEvent)

    /**
     * Takes no arguments; any session identity must come from the builder's own inputs.
     */
    fun onChromecastSessionStarted() = mobileAnalytics.getChromecastSessionStarted().let(mobileEventSender::sendMobileEvent)

    /**
     * Takes no arguments; the open and close of the tool are reported separately below.
     */
    fun onConnectionSupportButtonClicked() = mobileAnalytics.getConnectionSupportButtonClicked().let(mobileEventSender::sendMobileEvent)

    /**
     * Eleven playback-context fields are forwarded. currentPosition must be a Number, while
     * liveEdge is a nullable Boolean, so true, false and unknown can be reported. The parameter
     * list matches the displayed variant, so one captured context can feed both.
     */
    fun onConnectionSupportNotificationClicked(articleId: String,
                                               articleName: String,
                                               competitionId: String,
                                               competitionName: String,
                                               currentPosition: Number,
                                               eventType: String,
                                               liveEdge: Boolean?,
                                               playerPosition: String,
                                               playbackSessionId: String,
                                               sportId: String,
                                               sportName: String) = mobileAnalytics.getConnectionSupportNotificationClicked(articleId, articleName, competitionId, competitionName, currentPosition, eventType, liveEdge, playerPosition, playbackSessionId, sportId, sportName).let(mobileEventSender::sendMobileEvent)

    /**
     * Same eleven fields as the clicked variant. Unlike the player-bar methods, it takes no
     * ccLanguage and no newPosition.
     */
    fun onConnectionSupportNotificationDisplayed(articleId: String,
                                                 articleName: String,
                                                 competitionId: String,
                                                 competitionName: String,
                                                 currentPosition: Number,
                                                 eventType: String,
                                                 liveEdge: Boolean?,
                                                 playerPosition: String,
                                                 playbackSessionId: String,
                                                 sportId: String,
                                                 sportName: String) = mobileAnalytics.getConnectionSupportNotificationDisplayed(articleId, articleName, competitionId, competitionName, currentPosition, eventType, liveEdge, playerPosition, playbackSessionId, sportId, sportName).let(mobileEventSender::sendMobileEvent)

    /**
     * Nothing pairs this with onConnectionSupportToolOpened; a close can be sent without a prior
     * open.
     */
    fun onConnectionSupportToolClosed() = mobileAnalytics.getConnectionSupportToolClosed().let(mobileEventSender::sendMobileEvent)

    /**
     * Takes no arguments; repeated opens each produce their own event.
     */
    fun onConnectionSupportToolOpened() = mobileAnalytics.getConnectionSupportToolOpened().let(mobileEventSender::sendMobileEvent)

    /**
     * Twenty-one arguments are forwarded by position. Only faEventDesc and tileLocked are
     * non-null, so a tile with no metadata can be reported as long as those two are given. eventId
     * sits between articleId and articleName, and the rail and tile positions are all Number?, so
     * named arguments help avoid shifting a value into the wrong slot.
     */
    fun onContentTileClick(articleId: String?,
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
                           subscriptionType: String?) = mobileAnalytics.getContentTileClick(articleId, eventId, articleName, comingUp, competitionId, competitionName, entitlementIds, faEventDesc, length, railName, railPositionInView, railPositionOfLoaded, railPositionOfTileStart, railTitle, sportId, sportName, status, tilePositionInView, tilePositionOfLoaded, tileLocked, subscriptionType).let(mobileEventSender::sendMobileEvent)

    /**
     * Takes no arguments and forwards nothing.
     */
    fun onCreateAccountClicked() = mobileAnalytics.getCreateAccountClicked().let(mobileEventSender::sendMobileEvent)

    /**
     * url is forwarded as a plain String; nothing here parses or checks it.
     */
    fun onCswImageDisplaySuccessful(faEventAction: CswImageDisplaySuccessfulFaEventAction,
                                    url: String) = mobileAnalytics.getCswImageDisplaySuccessful(faEventAction, url).let(mobileEventSender::sendMobileEvent)

    /**
     * The first five identifiers are required. The trailing live-stream code, content source,
     * video id and ad type may each be null, for example when only the live or only the on-demand
     * fields apply.
     */
    fun onDaiAdEvent(adEventType: String,
                     adId: String,
                     creativeAdId: String,
                     creativeId: String,
                     eventId: String,
                     daiLiveStreamCode: String?,
                     daiVodContentSource: String?,
                     daiVodVideoId: String?,
                     daiAdType: String?) = mobileAnalytics.getDaiAdEvent(adEventType, adId, creativeAdId, creativeId, eventId, daiLiveStreamCode, daiVodContentSource, daiVodVideoId, daiAdType).let(mobileEventSender::sendMobileEvent)

    /**
     * The same tail of one required event id and three nullable stream fields recurs across this
     * Dai group, so one captured set of stream ids can be passed to each method.
     */
    fun onDaiClickTile(eventId: String,
                       daiLiveStreamCode: String?,
                       daiVodContentSource: String?,
                       daiVodVideoId: String?) = mobileAnalytics.getDaiClickTile(eventId, daiLiveStreamCode, daiVodContentSource, daiVodVideoId).let(mobileEventSender::sendMobileEvent)

    /**
     * All four ad error strings are required, unlike the nullable stream fields that follow them.
     */
    fun onDaiError(adErrorSource: String,
                   adErrorMessage: String,
                   adErrorType: String,
                   adErrorCode: String,
                   eventId: String,
                   daiLiveStreamCode: String?,
                   daiVodContentSource: String?,
                   daiVodVideoId: String?) = mobileAnalytics.getDaiError(adErrorSource, adErrorMessage, adErrorType, adErrorCode, eventId, daiLiveStreamCode, daiVodContentSource, daiVodVideoId).let(mobileEventSender::sendMobileEvent)

    /**
     * Unlike the rest of this group, the live-stream code is non-null here and no on-demand fields
     * exist, so this event only covers a stream that has a live code.
     */
    fun onDaiManifestSwitch(originCdnName: String,
                            eventId: String,
                            daiLiveStreamCode: String) = mobileAnalytics.getDaiManifestSwitch(originCdnName, eventId, daiLiveStreamCode).let(mobileEventSender::sendMobileEvent)

    /**
     * reason is free text, not an enum, so its values are not constrained at compile time.
     */
    fun onDaiNotEligible(reason: String,
                         eventId: String,
                         daiLiveStreamCode: String?,
                         daiVodContentSource: String?,
                         daiVodVideoId: String?) = mobileAnalytics.getDaiNotEligible(reason, eventId, daiLiveStreamCode, daiVodContentSource, daiVodVideoId).let(mobileEventSender::sendMobileEvent)

    /**
     * manifestUrl is forwarded unchanged; nothing here parses or validates it.
     */
    fun onDaiPlayManifest(manifestUrl: String,
                          eventId: String,
                          daiLiveStreamCode: String?,
                          daiVodContentSource: String?,
                          daiVodVideoId: String?) = mobileAnalytics.getDaiPlayManifest(manifestUrl, eventId, daiLiveStreamCode, daiVodContentSource, daiVodVideoId).let(mobileEventSender::sendMobileEvent)

    /**
     * Shares its exact parameter list with the timeout variant below, so a request and its timeout
     * can be tagged with identical ids.
     */
    fun onDaiRequestManifest(eventId: String,
                             daiLiveStreamCode: String?,
                             daiVodContentSource: String?,
                             daiVodVideoId: String?) = mobileAnalytics.getDaiRequestManifest(eventId, daiLiveStreamCode, daiVodContentSource, daiVodVideoId).let(mobileEventSender::sendMobileEvent)

    /**
     * Sends on each call; nothing here tracks whether a matching request event was sent first.
     */
    fun onDaiRequestManifestTimeouting(eventId: String,
                                       daiLiveStreamCode: String?,
                                       daiVodContentSource: String?,
                                       daiVodVideoId: String?) = mobileAnalytics.getDaiRequestManifestTimeouting(eventId, daiLiveStreamCode, daiVodContentSource, daiVodVideoId).let(mobileEventSender::sendMobileEvent)

    /**
     * The first parameter is typed DeeplinkType even though it fills the object slot, and the
     * error type is also enum-like. Only errorMessage is free text.
     */
    fun onDeeplinkError(faEventObject: DeeplinkType,
                        errorType: DeeplinkErrorType,
                        errorMessage: String) = mobileAnalytics.getDeeplinkError(faEventObject, errorType, errorMessage).let(mobileEventSender::sendMobileEvent)

    /**
     * Sixteen values are forwarded, ten of them Number. The codec pair is ordered width then
     * height, but the device pair is ordered height then width, so a codec limit of 1920 by 1080
     * and a 1080 by 1920 screen are passed as (1920, 1080) and (1080, 1920). Swapping them
     * compiles without error.
     */
    fun onDeviceVideoCapabilities(codecName: String,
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
                                  hdrSupport: String) = mobileAnalytics.getDeviceVideoCapabilities(codecName, mimeType, maxBitrate, maxFramerate, maxProfile, maxProfileLevel, codecMaxWidth, codecMaxHeight, isAdaptivePlaybackSupported, isSecurePlaybackSupported, deviceModel, devicePlatform, deviceOs, deviceHeight, deviceWidth, hdrSupport).let(mobileEventSender::sendMobileEvent)

    /**
     * The dismiss and open events take the same DialogType, so one value can mark both ends of a
     * dialog's life.
     */
    fun onDialogDismissed(faEventObject: DialogType) = mobileAnalytics.getDialogDismissed(faEventObject).let(mobileEventSender::sendMobileEvent)

    /**
     * Nothing here checks that a dismiss follows; each open is sent on its own.
     */
    fun onDialogOpened(faEventObject: DialogType) = mobileAnalytics.getDialogOpened(faEventObject).let(mobileEventSender::sendMobileEvent)

    fun onDocomoPinExpiredErrorButtonClick() = mobileAnalytics.getDocomoPinExpiredErrorButtonClick().let(mobileEventSender::sendMobileEvent)

    /**
     * The button type limits callers to the declared offline-screen buttons.
     */
    fun onDownloadsClickOfflineCta(button: DownloadsOfflineScreenButtons) = mobileAnalytics.getDownloadsClickOfflineCta(button).let(mobileEventSender::sendMobileEvent)

    fun onDownloadsOfflinePlaybackTotalRekallExperiment() = mobileAnalytics.getDownloadsOfflinePlaybackTotalRekallExperiment().let(mobileEventSender::sendMobileEvent)

    /**
     * Ending takes only article id and name, while starting also takes a DttStartType. The start
     * kind is therefore not repeated on the end event.
     */
    fun onDttEnd(articleId: String,
                 articleName: String) = mobileAnalytics.getDttEnd(articleId, articleName).let(mobileEventSender::sendMobileEvent)

    /**
     * The start kind is enum-like, so only its declared cases reach the builder.
     */
    fun onDttStart(articleId: String,
                   articleName: String,
                   dttStartType: DttStartType) = mobileAnalytics.getDttStart(articleId, articleName, dttStartType).let(mobileEventSender::sendMobileEvent)

    /**
     * Generic error shape with category and type required and the response code nullable. For
     * example, (3, 7, null) is accepted as is.
     */
    fun onError(errorCodeCat: Number,
                errorCodeType: Number,
                errorCodeResponse: Number?) = mobileAnalytics.getError(errorCodeCat, errorCodeType, errorCodeResponse).let(mobileEventSender::sendMobileEvent)

    /**
     * actionOrigin is enum-like, while trackingId is a free String.
     */
    fun onExternalPurchaseFinished(trackingId: String,
                                   actionOrigin: ExternalPurchaseActionOrigin) = mobileAnalytics.getExternalPurchaseFinished(trackingId, actionOrigin).let(mobileEventSender::sendMobileEvent)

    /**
     * Same three-code shape as onError, so the response code may be null.
     */
    fun onFavouritesError(errorCodeCat: Number,
                          errorCodeType: Number,
                          errorCodeResponse: Number?) = mobileAnalytics.getFavouritesError(errorCodeCat, errorCodeType, errorCodeResponse).let(mobileEventSender::sendMobileEvent)

    /**
     * The internal code may be null; the set and unset failures take the same single argument.
     */
    fun onFavouritesSetError(errorInternalCode: String?) = mobileAnalytics.getFavouritesSetError(errorInternalCode).let(mobileEventSender::sendMobileEvent)

    /**
     * Mirrors onFavouritesSetError; only the builder differs.
     */
    fun onFavouritesUnsetError(errorInternalCode: String?) = mobileAnalytics.getFavouritesUnsetError(errorInternalCode).let(mobileEventSender::sendMobileEvent)

    /**
     * eventId is required, and the description is an enum-like type rather than free text.
     */
    fun onFixturePageCloseButtonClicked(eventId: String,
                                        faEventDesc: FixturePageCloseButtonClickedFaEventDesc) = mobileAnalytics.getFixturePageCloseButtonClicked(eventId, faEventDesc).let(mobileEventSender::sendMobileEvent)

    /**
     * The interaction type restricts which header actions can be reported.
     */
    fun onHeaderInteraction(faEventAction: HeaderIteractions) = mobileAnalytics.getHeaderInteraction(faEventAction).let(mobileEventSender::sendMobileEvent)

    /**
     * Both the error message and the cause may be null, so a non-error action can be sent with
     * (action, null, null).
     */
    fun onKeyMomentEvent(faEventAction: KeyMomentEventFaEventAction,
                         errorMessage: String?,
                         errorCause: String?) = mobileAnalytics.getKeyMomentEvent(faEventAction, errorMessage, errorCause).let(mobileEventSender::sendMobileEvent)

    /**
     * The marker and moment selections share the (assetId, description) shape.
     */
    fun onKeyMomentsMarkerSelected(assetId: String,
                                   faEventDesc: String) = mobileAnalytics.getKeyMomentsMarkerSelected(assetId, faEventDesc).let(mobileEventSender::sendMobileEvent)

    /**
     * Same two Strings as marker selection; swapping which method is called changes only the
     * builder used.
     */
    fun onKeyMomentsMomentSelected(assetId: String,
                                   faEventDesc: String) = mobileAnalytics.getKeyMomentsMomentSelected(assetId, faEventDesc).let(mobileEventSender::sendMobileEvent)

    /**
     * The off and on spoiler toggles each take only the asset id; the state is implied by which
     * method is called.
     */
    fun onKeyMomentsSpoilersOffClicked(assetId: String) = mobileAnalytics.getKeyMomentsSpoilersOffClicked(assetId).let(mobileEventSender::sendMobileEvent)

    /**
     * Mirrors the off variant; there is no Boolean parameter to carry the state.
     */
    fun onKeyMomentsSpoilersOnClicked(assetId: String) = mobileAnalytics.getKeyMomentsSpoilersOnClicked(assetId).let(mobileEventSender::sendMobileEvent)

    /**
     * Each of the five landing-page config methods reports one missing field, and none takes
     * arguments, so a config missing three fields needs three separate calls.
     */
    fun onLandingPageConfigExploreButtonTextMissing() = mobileAnalytics.getLandingPageConfigExploreButtonTextMissing().let(mobileEventSender::sendMobileEvent)

    fun onLandingPageConfigHeaderSubtitleMissing() = mobileAnalytics.getLandingPageConfigHeaderSubtitleMissing().let(mobileEventSender::sendMobileEvent)

    fun onLandingPageConfigHeaderTitleMissing() = mobileAnalytics.getLandingPageConfigHeaderTitleMissing().let(mobileEventSender::sendMobileEvent)

    fun onLandingPageConfigSignInButtonTextMissing() = mobileAnalytics.getLandingPageConfigSignInButtonTextMissing().let(mobileEventSender::sendMobileEvent)

    fun onLandingPageConfigStartButtonTextMissing() = mobileAnalytics.getLandingPageConfigStartButtonTextMissing().let(mobileEventSender::sendMobileEvent)

    /**
     * Three-code error with a nullable response, plus a nullable context. Both may be null, for
     * example (2, 5, null, null).
     */
    fun onLandingPageError(errorCodeCat: Number,
                           errorCodeType: Number,
                           errorCodeResponse: Number?,
                           faEventDesc: LandingPageErrorContext?) = mobileAnalytics.getLandingPageError(errorCodeCat, errorCodeType, errorCodeResponse, faEventDesc).let(mobileEventSender::sendMobileEvent)

    fun onLandingPageSignInClicked() = mobileAnalytics.getLandingPageSignInClicked().let(mobileEventSender::sendMobileEvent)

    /**
     * The action is enum-like, while the description is nullable free text.
     */
    fun onLinkInStringClick(faEventAction: LinkInStringClickFaEventAction,
                            faEventDesc: String?) = mobileAnalytics.getLinkInStringClick(faEventAction, faEventDesc).let(mobileEventSender::sendMobileEvent)

    /**
     * Here errorCodeType is a String, not the Number used by the generic error methods. bandwidth
     * is a Number with no unit enforced at this level.
     */
    fun onLiveAdError(assetId: String,
                      errorCause: String,
                      errorCodeType: String,
                      daznSessionId: String,
                      bandwidth: Number) = mobileAnalytics.getLiveAdError(assetId, errorCause, errorCodeType, daznSessionId, bandwidth).let(mobileEventSender::sendMobileEvent)

    /**
     * duration, position and bandwidth are all Number and adjacent, so their order matters. For
     * example, (asset, 30, 12, 5000) reaches the builder with 30 as duration and 12 as position.
     */
    fun onLivePreRollAbandoned(assetId: String,
                               duration: Number,
                               position: Number,
                               bandwidth: Number) = mobileAnalytics.getLivePreRollAbandoned(assetId, duration, position, bandwidth).let(mobileEventSender::sendMobileEvent)

    /**
     * Same four-field shape as the abandoned variant, so both record where in the pre-roll
     * playback stopped.
     */
    fun onLivePreRollClosed(assetId: String,
                            duration: Number,
                            position: Number,
                            bandwidth: Number) = mobileAnalytics.getLivePreRollClosed(assetId, duration, position, bandwidth).let(mobileEventSender::sendMobileEvent)

    /**
     * Unlike abandoned and closed, no position is taken, since only duration and bandwidth are
     * forwarded.
     */
    fun onLivePreRollCompleted(assetId: String,
                               duration: Number,
                               bandwidth: Number) = mobileAnalytics.getLivePreRollCompleted(assetId, duration, bandwidth).let(mobileEventSender::sendMobileEvent)

    /**
     * cause is free text; bandwidth is still required even on error.
     */
    fun onLivePreRollError(assetId: String,
                           cause: String,
                           bandwidth: Number) = mobileAnalytics.getLivePreRollError(assetId, cause, bandwidth).let(mobileEventSender::sendMobileEvent)

    /**
     * date is forwarded as a String; no date parsing or format check happens here.
     */
    fun onLivePreRollFrequencyCapReset(userId: String,
                                       date: String) = mobileAnalytics.getLivePreRollFrequencyCapReset(userId, date).let(mobileEventSender::sendMobileEvent)

    /**
     * json is passed as raw text; it is neither parsed nor validated here, so malformed input
     * still reaches the builder.
     */
    fun onLivePreRollOptimizelyTagsError(json: String, type: LivePreRollOptimizelyTagsErrorType) = mobileAnalytics.getLivePreRollOptimizelyTagsError(json, type).let(mobileEventSender::sendMobileEvent)

    /**
     * Takes the same three values as the completed variant, so start and completion can carry
     * matching duration and bandwidth.
     */
    fun onLivePreRollStarted(assetId: String,
                             duration: Number,
                             bandwidth: Number) = mobileAnalytics.getLivePreRollStarted(assetId, duration, bandwidth).let(mobileEventSender::sendMobileEvent)

    /**
     * Three-code error with a nullable response; failedCdn may also be null when no specific CDN
     * is known to the caller.
     */
    fun onMulticastNanoCdnError(errorCodeCat: Number,
                                errorCodeType: Number,
                                errorCodeResponse: Number?,
                                failedCdn: String?) = mobileAnalytics.getMulticastNanoCdnError(errorCodeCat, errorCodeType, errorCodeResponse, failedCdn).let(mobileEventSender::sendMobileEvent)

    /**
     * Both manifest values are required Strings and are forwarded unchanged.
     */
    fun onMulticastNanoCdnSuccess(nanoCdnManifest: String,
                                  regularManifestUrl: String) = mobileAnalytics.getMulticastNanoCdnSuccess(nanoCdnManifest, regularManifestUrl).let(mobileEventSender::sendMobileEvent)

    fun onMulticastSessionEnds() = mobileAnalytics.getMulticastSessionEnds().let(mobileEventSender::sendMobileEvent)

    /**
     * The consent action is enum-like; isNative is a required Boolean, so every call must state
     * it.
     */
    fun onNativeTCFuserConsentAction(faEventAction: TcfAdConsentAction,
                                     userId: String,
                                     isNative: Boolean) = mobileAnalytics.getNativeTCFuserConsentAction(faEventAction, userId, isNative).let(mobileEventSender::sendMobileEvent)

    /**
     * All thirteen parameters are nullable, so a call with every value null is accepted here and
     * forwarded as is.
     */
    fun onNavigationTileClick(articleId: String?,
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
                              tileTitle: String?) = mobileAnalytics.getNavigationTileClick(articleId, comingUp, length, navigateTo, railName, railPositionInView, railPositionOfLoaded, railPositionOfTileStart, railTitle, status, tilePositionInView, tilePositionOfLoaded, tileTitle).let(mobileEventSender::sendMobileEvent)

    /**
     * duration comes first as a Number, followed by the seven Strings shared across the pause-ads
     * methods. Those Strings are all of one type, so their order must be kept by the caller.
     */
    fun onPauseAdsAdShowingDuration(duration: Number,
                                    country: String,
                                    vodContentType: String,
                                    rights: String,
                                    events: String,
                                    assetId: String,
                                    daznSessionId: String,
                                    viewerId: String) = mobileAnalytics.getPauseAdsAdShowingDuration(duration, country, vodContentType, rights, events, assetId, daznSessionId, viewerId).let(mobileEventSender::sendMobileEvent)

    /**
     * Shares the seven context Strings with the other pause-ads methods; only the leading action
     * differs.
     */
    fun onPauseAdsDaznAppEvent(faEventAction: PauseAdsDaznAppEventFaEventAction,
                               country: String,
                               vodContentType: String,
                               rights: String,
                               events: String,
                               assetId: String,
                               daznSessionId: String,
                               viewerId: String) = mobileAnalytics.getPauseAdsDaznAppEvent(faEventAction, country, vodContentType, rights, events, assetId, daznSessionId, viewerId).let(mobileEventSender::sendMobileEvent)

    /**
     * Like the other pause-ads methods, but with two nullable trailing fields, so an error without
     * a code or localized text passes (…, null, null).
     */
    fun onPauseAdsError(errorType: PauseAdsErrorErrorType,
                        country: String,
                        vodContentType: String,
                        rights: String,
                        events: String,
                        assetId: String,
                        daznSessionId: String,
                        viewerId: String,
                        errorCode: String?,
                        errorLocalizedDescription: String?) = mobileAnalytics.getPauseAdsError(errorType, country, vodContentType, rights, events, assetId, daznSessionId, viewerId, errorCode, errorLocalizedDescription).let(mobileEventSender::sendMobileEvent)

    /**
     * The interaction action is enum-like; the remaining seven context Strings are required.
     */
    fun onPauseAdsInteraction(faEventAction: PauseAdsInteractionFaEventAction,
                              country: String,
                              vodContentType: String,
                              rights: String,
                              events: String,
                              assetId: String,
                              daznSessionId: String,
                              viewerId: String) = mobileAnalytics.getPauseAdsInteraction(faEventAction, country, vodContentType, rights, events, assetId, daznSessionId, viewerId).let(mobileEventSender::sendMobileEvent)

    /**
     * Each of the three pin-protection methods takes only its own enum-like action type, so an
     * action from one dialog cannot be passed to another.
     */
    fun onPinProtectionEnterPinInteraction(faEventAction: PinProtectionEnterPinInteractionFaEventAction) = mobileAnalytics.getPinProtectionEnterPinInteraction(faEventAction).let(mobileEventSender::sendMobileEvent)

    /**
     * Takes the action type specific to the not-yet-set dialog.
     */
    fun onPinProtectionPinStillNotSetInteraction(faEventAction: PinProtectionPinStillNotSetInteractionFaEventAction) = mobileAnalytics.getPinProtectionPinStillNotSetInteraction(faEventAction).let(mobileEventSender::sendMobileEvent)

    /**
     * Takes the action type specific to the set-protection dialog.
     */
    fun onPinProtectionSetPinProtectionInteraction(faEventAction: PinProtectionSetPinProtectionInteractionFaEventAction) = mobileAnalytics.getPinProtectionSetPinProtectionInteraction(faEventAction).let(mobileEventSender::sendMobileEvent)

    /**
     * All three codes are required here, unlike the generic error form. onSignInError and
     * onDalsaLioError follow the same rule.
     */
    fun onPlanDecisionError(errorCodeCat: Number,
                            errorCodeType: Number,
                            errorCodeResponse: Number) = mobileAnalytics.getPlanDecisionError(errorCodeCat, errorCodeType, errorCodeResponse).let(mobileEventSender::sendMobileEvent)

    /**
     * Two non-null Booleans are separated by the plan String, which lowers the chance of swapping
     * them. isFreemium is required here, unlike the nullable freemium flags elsewhere.
     */
    fun onPlanSelector(subType: SubscriptionType,
                       faEventBoolean: Boolean,
                       paymentPlan: String,
                       isFreemium: Boolean) = mobileAnalytics.getPlanSelector(subType, faEventBoolean, paymentPlan, isFreemium).let(mobileEventSender::sendMobileEvent)

    /**
     * actionOrigin is a free String here, while some other origins in this class are enum-like.
     */
    fun onPlayNowButtonInteraction(actionOrigin: String,
                                   eventId: String) = mobileAnalytics.getPlayNowButtonInteraction(actionOrigin, eventId).let(mobileEventSender::sendMobileEvent)

    /**
     * Fifteen values are forwarded. Both CDN indexes are Strings, the error code is a Number, and
     * the two DAI flags are Booleans in different positions; the session id String sits between
     * eventName and the origin flag.
     */
    fun onPlaybackCDNSwitch(currentCdnDaiEnabled: Boolean,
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
                            cdnRotatorType: String) = mobileAnalytics.getPlaybackCDNSwitch(currentCdnDaiEnabled, currentCdnIndex, eventId, assetId, competitionId, originCdnName, cdn, errorType, errorMessage, errorCode, eventName, daznSessionId, originCdnDaiEnabled, originCdnIndex, cdnRotatorType).let(mobileEventSender::sendMobileEvent)

    /**
     * Opens with actionOrigin, followed by the thirteen-field player context used by the bar,
     * skip, help and pause methods. newPosition may be null, while currentPosition may not.
     */
    fun onPlaybackStart(actionOrigin: String,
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
                        sportName: String) = mobileAnalytics.getPlaybackStart(actionOrigin, articleId, articleName, ccLanguage, competitionId, competitionName, currentPosition, eventType, liveEdge, newPosition, playerPosition, playbackSessionId, sportId, sportName).let(mobileEventSender::sendMobileEvent)

    /**
     * The four player-bar methods share one parameter list, so a caller can build the arguments
     * once and pick the method by gesture and direction.
     */
    fun onPlayerBarClickBackward(articleId: String,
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
                                 sportName: String) = mobileAnalytics.getPlayerBarClickBackward(articleId, articleName, ccLanguage, competitionId, competitionName, currentPosition, eventType, liveEdge, newPosition, playerPosition, playbackSessionId, sportId, sportName).let(mobileEventSender::sendMobileEvent)

    /**
     * Identical parameters to the backward click; the direction is carried only by the choice of
     * method.
     */
    fun onPlayerBarClickForward(articleId: String,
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
                                sportName: String) = mobileAnalytics.getPlayerBarClickForward(articleId, articleName, ccLanguage, competitionId, competitionName, currentPosition, eventType, liveEdge, newPosition, playerPosition, playbackSessionId, sportId, sportName).let(mobileEventSender::sendMobileEvent)

    /**
     * Same thirteen fields as the click variants; a drag is distinguished from a click only by the
     * builder called.
     */
    fun onPlayerBarDragBackward(articleId: String,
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
                                sportName: String) = mobileAnalytics.getPlayerBarDragBackward(articleId, articleName, ccLanguage, competitionId, competitionName, currentPosition, eventType, liveEdge, newPosition, playerPosition, playbackSessionId, sportId, sportName).let(mobileEventSender::sendMobileEvent)

    /**
     * Identical to the backward drag except for the builder.
     */
    fun onPlayerBarDragForward(articleId: String,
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
                               sportName: String) = mobileAnalytics.getPlayerBarDragForward(articleId, articleName, ccLanguage, competitionId, competitionName, currentPosition, eventType, liveEdge, newPosition, playerPosition, playbackSessionId, sportId, sportName).let(mobileEventSender::sendMobileEvent)

    /**
     * The video-starting methods take no arguments, so which kind of video started is encoded only
     * by the method name.
     */
    fun onPlayerCatchupVideoStarting() = mobileAnalytics.getPlayerCatchupVideoStarting().let(mobileEventSender::sendMobileEvent)

    /**
     * The origin type is the only one imported from the playback API package; the other parameter
     * types in this class resolve from this package.
     */
    fun onPlayerClosedWithOrigin(faEventDescription: ClosePlaybackOrigin) = mobileAnalytics.getPlayerClosedWithOrigin(faEventDescription).let(mobileEventSender::sendMobileEvent)

    fun onPlayerCoachesVideoStarting() = mobileAnalytics.getPlayerCoachesVideoStarting().let(mobileEventSender::sendMobileEvent)

    fun onPlayerCondensedVideoStarting() = mobileAnalytics.getPlayerCondensedVideoStarting().let(mobileEventSender::sendMobileEvent)

    fun onPlayerDelayedVideoStarting() = mobileAnalytics.getPlayerDelayedVideoStarting().let(mobileEventSender::sendMobileEvent)

    /**
     * Same three-code error shape as onError, with a nullable response code.
     */
    fun onPlayerError(errorCodeCat: Number,
                      errorCodeType: Number,
                      errorCodeResponse: Number?) = mobileAnalytics.getPlayerError(errorCodeCat, errorCodeType, errorCodeResponse).let(mobileEventSender::sendMobileEvent)

    fun onPlayerFeatureVideoStarting() = mobileAnalytics.getPlayerFeatureVideoStarting().let(mobileEventSender::sendMobileEvent)

    /**
     * The forward and rewind clicks take no arguments, unlike the skip methods, which carry the
     * full player context.
     */
    fun onPlayerForwardClicked() = mobileAnalytics.getPlayerForwardClicked().let(mobileEventSender::sendMobileEvent)

    /**
     * Help is reported with the full thirteen-field player context, the same as pause and skip.
     */
    fun onPlayerHelp(articleId: String,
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
                     sportName: String) = mobileAnalytics.getPlayerHelp(articleId, articleName, ccLanguage, competitionId, competitionName, currentPosition, eventType, liveEdge, newPosition, playerPosition, playbackSessionId, sportId, sportName).let(mobileEventSender::sendMobileEvent)

    fun onPlayerHighlightsVideoStarting() = mobileAnalytics.getPlayerHighlightsVideoStarting().let(mobileEventSender::sendMobileEvent)

    fun onPlayerLiveVideoStarting() = mobileAnalytics.getPlayerLiveVideoStarting().let(mobileEventSender::sendMobileEvent)

    /**
     * Takes no arguments.
     */
    fun onPlayerMoreClicked() = mobileAnalytics.getPlayerMoreClicked().let(mobileEventSender::sendMobileEvent)

    fun onPlayerNavigationVideoStarting() = mobileAnalytics.getPlayerNavigationVideoStarting().let(mobileEventSender::sendMobileEvent)

    fun onPlayerOnHoldVideoStarting() = mobileAnalytics.getPlayerOnHoldVideoStarting().let(mobileEventSender::sendMobileEvent)

    /**
     * Carries the full player context; the separate onPlayerPauseClicked below takes none, so the
     * two report a pause at different levels of detail.
     */
    fun onPlayerPause(articleId: String,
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
                      sportName: String) = mobileAnalytics.getPlayerPause(articleId, articleName, ccLanguage, competitionId, competitionName, currentPosition, eventType, liveEdge, newPosition, playerPosition, playbackSessionId, sportId, sportName).let(mobileEventSender::sendMobileEvent)

    /**
     * Takes no arguments.
     */
    fun onPlayerPauseClicked() = mobileAnalytics.getPlayerPauseClicked().let(mobileEventSender::sendMobileEvent)

    /**
     * Both data-cap flags are required Booleans, and since they are adjacent a swap compiles. For
     * example, (true, false) means the wifi cap is on and the cellular cap is off.
     */
    fun onPlayerPlayClicked(dataCapWifiOn: Boolean,
                            dataCapCellularOn: Boolean) = mobileAnalytics.getPlayerPlayClicked(dataCapWifiOn, dataCapCellularOn).let(mobileEventSender::sendMobileEvent)

    fun onPlayerPostponedVideoStarting() = mobileAnalytics.getPlayerPostponedVideoStarting().let(mobileEventSender::sendMobileEvent)

    fun onPlayerPromoVideoStarting() = mobileAnalytics.getPlayerPromoVideoStarting().let(mobileEventSender::sendMobileEvent)

    fun onPlayerRestartClicked() = mobileAnalytics.getPlayerRestartClicked().let(mobileEventSender::sendMobileEvent)

    fun onPlayerRewindClicked() = mobileAnalytics.getPlayerRewindClicked().let(mobileEventSender::sendMobileEvent)

    /**
     * The two user-agent parts are required Strings passed in order, and the internal code may be
     * null.
     */
    fun onPlayerRotateToLowerProvisioningLevel(userAgentPart_1: String,
                                               userAgentPart_2: String,
                                               errorInternalCode: String?) = mobileAnalytics.getPlayerRotateToLowerProvisioningLevel(userAgentPart_1, userAgentPart_2, errorInternalCode).let(mobileEventSender::sendMobileEvent)

    fun onPlayerRoundupVideoStarting() = mobileAnalytics.getPlayerRoundupVideoStarting().let(mobileEventSender::sendMobileEvent)

    /**
     * Skip backward and skip forward share the player context shape; newPosition may be null when
     * no target position is known.
     */
    fun onPlayerSkipBackward(articleId: String,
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
                             sportName: String) = mobileAnalytics.getPlayerSkipBackward(articleId, articleName, ccLanguage, competitionId, competitionName, currentPosition, eventType, liveEdge, newPosition, playerPosition, playbackSessionId, sportId, sportName).let(mobileEventSender::sendMobileEvent)

    /**
     * Mirrors the backward skip; only the builder differs.
     */
    fun onPlayerSkipForward(articleId: String,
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
                            sportName: String) = mobileAnalytics.getPlayerSkipForward(articleId, articleName, ccLanguage, competitionId, competitionName, currentPosition, eventType, liveEdge, newPosition, playerPosition, playbackSessionId, sportId, sportName).let(mobileEventSender::sendMobileEvent)

    fun onPlayerUpcomingEstimatedVideoStarting() = mobileAnalytics.getPlayerUpcomingEstimatedVideoStarting().let(mobileEventSender::sendMobileEvent)

    fun onPlayerUpcomingVideoStarting() = mobileAnalytics.getPlayerUpcomingVideoStarting().let(mobileEventSender::sendMobileEvent)

    /**
     * The zoom in and out methods take no arguments, so the zoom level is not reported.
     */
    fun onPlayerZoomIn() = mobileAnalytics.getPlayerZoomIn().let(mobileEventSender::sendMobileEvent)

    fun onPlayerZoomOut() = mobileAnalytics.getPlayerZoomOut().let(mobileEventSender::sendMobileEvent)

    /**
     * All four promotion methods take the same actionOrigin type, so one origin value can tag the
     * opened, interaction, error and dismissed events.
     */
    fun onPpvPromotionDismissed(actionOrigin: PpvPromotionActionOrigin) = mobileAnalytics.getPpvPromotionDismissed(actionOrigin).let(mobileEventSender::sendMobileEvent)

    /**
     * Three-code error with a nullable response, plus the required promotion origin.
     */
    fun onPpvPromotionError(errorCodeCat: Number,
                            errorCodeType: Number,
                            errorCodeResponse: Number?,
                            actionOrigin: PpvPromotionActionOrigin) = mobileAnalytics.getPpvPromotionError(errorCodeCat, errorCodeType, errorCodeResponse, actionOrigin).let(mobileEventSender::sendMobileEvent)

    /**
     * Takes an enum-like action and the shared origin.
     */
    fun onPpvPromotionInteraction(faEventAction: PpvPromotionInteractionFaEventAction,
                                  actionOrigin: PpvPromotionActionOrigin) = mobileAnalytics.getPpvPromotionInteraction(faEventAction, actionOrigin).let(mobileEventSender::sendMobileEvent)

    /**
     * Nothing here requires a dismissed or interaction event to follow.
     */
    fun onPpvPromotionOpened(actionOrigin: PpvPromotionActionOrigin) = mobileAnalytics.getPpvPromotionOpened(actionOrigin).let(mobileEventSender::sendMobileEvent)

    /**
     * The description is free text and is required.
     */
    fun onPrivacyConsentError(faEventDesc: String) = mobileAnalytics.getPrivacyConsentError(faEventDesc).let(mobileEventSender::sendMobileEvent)

    fun onPrivacyConsentForceReConsentInJapan() = mobileAnalytics.getPrivacyConsentForceReConsentInJapan().let(mobileEventSender::sendMobileEvent)

    /**
     * Takes no arguments.
     */
    fun onRailsScreenNameSet() = mobileAnalytics.getRailsScreenNameSet().let(mobileEventSender::sendMobileEvent)

    /**
     * Same three-code shape with a nullable response code.
     */
    fun onRemindersError(errorCodeCat: Number,
                         errorCodeType: Number,
                         errorCodeResponse: Number?) = mobileAnalytics.getRemindersError(errorCodeCat, errorCodeType, errorCodeResponse).let(mobileEventSender::sendMobileEvent)

    /**
     * Only the action is required; the sku id, internal code and Boolean may each be null, so
     * (action, null, null, null) is accepted.
     */
    fun onRestore(faEventAction: RestoreFaEventAction,
                  addonSkuId: String?,
                  errorInternalCode: String?,
                  faEventBoolean: Boolean?) = mobileAnalytics.getRestore(faEventAction, addonSkuId, errorInternalCode, faEventBoolean).let(mobileEventSender::sendMobileEvent)

    fun onScheduleScreenNameSet() = mobileAnalytics.getScheduleScreenNameSet().let(mobileEventSender::sendMobileEvent)

    /**
     * scheduleDate is a Number, not a date type, so its unit is up to the caller and the builder.
     * items is forwarded without being copied at this level.
     */
    fun onScheduleShowDay(scheduleDate: Number,
                          filters: String,
                          items: List<MobileAnalyticsScheduleItem>) = mobileAnalytics.getScheduleShowDay(scheduleDate, filters, items).let(mobileEventSender::sendMobileEvent)

    /**
     * Same three values as the show-day variant, so one schedule snapshot can feed both.
     */
    fun onScheduleTileClick(scheduleDate: Number,
                            filters: String,
                            items: List<MobileAnalyticsScheduleItem>) = mobileAnalytics.getScheduleTileClick(scheduleDate, filters, items).let(mobileEventSender::sendMobileEvent)

    /**
     * Both subType and freemium may be null, unlike the sign-up methods, where subType is
     * required.
     */
    fun onScreenNameSet(screenName: ScreenName,
                        subType: SubscriptionType?,
                        freemium: Boolean?) = mobileAnalytics.getScreenNameSet(screenName, subType, freemium).let(mobileEventSender::sendMobileEvent)

    /**
     * errorCode is a required String, even for actions that have no error.
     */
    fun onSeamlessSwitchingUserInteraction(faEventAction: SeamlessSwitchingUserInteractionFaEventAction,
                                           errorCode: String) = mobileAnalytics.getSeamlessSwitchingUserInteraction(faEventAction, errorCode).let(mobileEventSender::sendMobileEvent)

    /**
     * actionOrigin is a free String.
     */
    fun onSearchButtonClicked(actionOrigin: String) = mobileAnalytics.getSearchButtonClicked(actionOrigin).let(mobileEventSender::sendMobileEvent)

    fun onSettingsScreenNameSet() = mobileAnalytics.getSettingsScreenNameSet().let(mobileEventSender::sendMobileEvent)

    /**
     * Takes a required free-text description of the chosen application.
     */
    fun onShareApplicationSelected(faEventDesc: String) = mobileAnalytics.getShareApplicationSelected(faEventDesc).let(mobileEventSender::sendMobileEvent)

    fun onShareDialogOpened() = mobileAnalytics.getShareDialogOpened().let(mobileEventSender::sendMobileEvent)

    /**
     * Both the share page and the event id are required Strings.
     */
    fun onSharePlayback(sharePage: String,
                        eventId: String) = mobileAnalytics.getSharePlayback(sharePage, eventId).let(mobileEventSender::sendMobileEvent)

    /**
     * Same shape as onSharePlayback, but the second String is a competition id.
     */
    fun onShareStandingsForCompetition(sharePage: String,
                                       competitionId: String) = mobileAnalytics.getShareStandingsForCompetition(sharePage, competitionId).let(mobileEventSender::sendMobileEvent)

    /**
     * subType is required, while freemium may be null.
     */
    fun onSignInClickInSignUpFlow(faEventObject: SignUpFlowStep,
                                  subType: SubscriptionType,
                                  freemium: Boolean?) = mobileAnalytics.getSignInClickInSignUpFlow(faEventObject, subType, freemium).let(mobileEventSender::sendMobileEvent)

    fun onSignInCreateFreeToViewAccountSignInButtonClick() = mobileAnalytics.getSignInCreateFreeToViewAccountSignInButtonClick().let(mobileEventSender::sendMobileEvent)

    fun onSignInError(errorCodeCat: Number,
                      errorCodeType: Number,
                      errorCodeResponse: Number) = mobileAnalytics.getSignInError(errorCodeCat, errorCodeType, errorCodeResponse).let(mobileEventSender::sendMobileEvent)

    /**
     * Takes no arguments; the QR flow's later outcomes are reported by the separate expired, error
     * and successful methods.
     */
    fun onSignInGenerateQrCodeClick() = mobileAnalytics.getSignInGenerateQrCodeClick().let(mobileEventSender::sendMobileEvent)

    fun onSignInPickerDocomoSignInClicked() = mobileAnalytics.getSignInPickerDocomoSignInClicked().let(mobileEventSender::sendMobileEvent)

    fun onSignInPickerRegularSignInClicked() = mobileAnalytics.getSignInPickerRegularSignInClicked().let(mobileEventSender::sendMobileEvent)

    fun onSignInPickerScreenNameSet() = mobileAnalytics.getSignInPickerScreenNameSet().let(mobileEventSender::sendMobileEvent)

    fun onSignInQrCodeExpired() = mobileAnalytics.getSignInQrCodeExpired().let(mobileEventSender::sendMobileEvent)

    fun onSignInQrErrorButtonClick() = mobileAnalytics.getSignInQrErrorButtonClick().let(mobileEventSender::sendMobileEvent)

    fun onSignInQrResultSuccessful() = mobileAnalytics.getSignInQrResultSuccessful().let(mobileEventSender::sendMobileEvent)

    /**
     * duration may be null, so a success without timing can still be reported.
     */
    fun onSignInResultSuccessful(duration: Number?) = mobileAnalytics.getSignInResultSuccessful(duration).let(mobileEventSender::sendMobileEvent)

    /**
     * Same nullable-duration shape as the plain success variant.
     */
    fun onSignInResultSuccessfulByDocomoPin(duration: Number?) = mobileAnalytics.getSignInResultSuccessfulByDocomoPin(duration).let(mobileEventSender::sendMobileEvent)

    /**
     * Same single nullable duration.
     */
    fun onSignInResultSuccessfulByRestore(duration: Number?) = mobileAnalytics.getSignInResultSuccessfulByRestore(duration).let(mobileEventSender::sendMobileEvent)

    /**
     * All four values are nullable, unlike onSignInError, so (null, null, null, null) is accepted.
     */
    fun onSignInResultUnsuccessful(duration: Number?,
                                   errorCodeCat: Number?,
                                   errorCodeType: Number?,
                                   errorCodeResponse: Number?) = mobileAnalytics.getSignInResultUnsuccessful(duration, errorCodeCat, errorCodeType, errorCodeResponse).let(mobileEventSender::sendMobileEvent)

    /**
     * Mirrors the plain unsuccessful variant with every field nullable.
     */
    fun onSignInResultUnsuccessfulByRestore(duration: Number?,
                                            errorCodeCat: Number?,
                                            errorCodeType: Number?,
                                            errorCodeResponse: Number?) = mobileAnalytics.getSignInResultUnsuccessfulByRestore(duration, errorCodeCat, errorCodeType, errorCodeResponse).let(mobileEventSender::sendMobileEvent)

    /**
     * The sign-up step is the only argument.
     */
    fun onSignOutClickInSignUpFlow(faEventObject: SignUpFlowStep) = mobileAnalytics.getSignOutClickInSignUpFlow(faEventObject).let(mobileEventSender::sendMobileEvent)

    /**
     * The action is enum-like.
     */
    fun onSignOutConfirmationInteraction(faEventAction: SignOutConfirmationInteractionFaEventAction) = mobileAnalytics.getSignOutConfirmationInteraction(faEventAction).let(mobileEventSender::sendMobileEvent)

    /**
     * The cause category is required and the three codes are nullable, so a sign-out with no error
     * passes (cause, null, null, null).
     */
    fun onSignOutResult(faEventAction: SignOutCauseCategory,
                        errorCodeCat: Number?,
                        errorCodeType: Number?,
                        errorCodeResponse: Number?) = mobileAnalytics.getSignOutResult(faEventAction, errorCodeCat, errorCodeType, errorCodeResponse).let(mobileEventSender::sendMobileEvent)

    /**
     * Three-code shape with a nullable response code.
     */
    fun onSignUpBackendError(errorCodeCat: Number,
                             errorCodeType: Number,
                             errorCodeResponse: Number?) = mobileAnalytics.getSignUpBackendError(errorCodeCat, errorCodeType, errorCodeResponse).let(mobileEventSender::sendMobileEvent)

    /**
     * Requires a non-null Boolean, whereas the marketing checkbox method below accepts null.
     */
    fun onSignUpBettingCheckboxStateChanged(faEventBoolean: Boolean) = mobileAnalytics.getSignUpBettingCheckboxStateChanged(faEventBoolean).let(mobileEventSender::sendMobileEvent)

    fun onSignUpChangeRatePlanLinkClicked() = mobileAnalytics.getSignUpChangeRatePlanLinkClicked().let(mobileEventSender::sendMobileEvent)

    /**
     * The screen is typed as ScreenName in the object slot; tierRank is a Number and subType is
     * required.
     */
    fun onSignUpChangeTierClicked(faEventObject: ScreenName,
                                  entitlementSetId: String,
                                  tierRank: Number,
                                  itemName: String,
                                  subType: SubscriptionType) = mobileAnalytics.getSignUpChangeTierClicked(faEventObject, entitlementSetId, tierRank, itemName, subType).let(mobileEventSender::sendMobileEvent)

    fun onSignUpClicked() = mobileAnalytics.getSignUpClicked().let(mobileEventSender::sendMobileEvent)

    /**
     * Takes only the required subscription type.
     */
    fun onSignUpContinueButtonClicked(subType: SubscriptionType) = mobileAnalytics.getSignUpContinueButtonClicked(subType).let(mobileEventSender::sendMobileEvent)

    fun onSignUpCreateFreeToViewAccountWatchButtonClick() = mobileAnalytics.getSignUpCreateFreeToViewAccountWatchButtonClick().let(mobileEventSender::sendMobileEvent)

    fun onSignUpDaznScreenNameSet() = mobileAnalytics.getSignUpDaznScreenNameSet().let(mobileEventSender::sendMobileEvent)

    /**
     * The focus-gained methods for email, first name, last name, password and re-entered email
     * take a required subType and a nullable freemium.
     */
    fun onSignUpEmailFocusGained(subType: SubscriptionType, freemium: Boolean?) = mobileAnalytics.getSignUpEmailFocusGained(subType, freemium).let(mobileEventSender::sendMobileEvent)

    fun onSignUpFirstNameFocusGained(subType: SubscriptionType, freemium: Boolean?) = mobileAnalytics.getSignUpFirstNameFocusGained(subType, freemium).let(mobileEventSender::sendMobileEvent)

    fun onSignUpFooterLinkClicked(faEventDesc: String) = mobileAnalytics.getSignUpFooterLinkClicked(faEventDesc).let(mobileEventSender::sendMobileEvent)

    fun onSignUpFtvDaznScreenNameSet() = mobileAnalytics.getSignUpFtvDaznScreenNameSet().let(mobileEventSender::sendMobileEvent)

    fun onSignUpLastNameFocusGained(subType: SubscriptionType, freemium: Boolean?) = mobileAnalytics.getSignUpLastNameFocusGained(subType, freemium).let(mobileEventSender::sendMobileEvent)

    /**
     * Nullable Boolean, so an unknown checkbox state can be forwarded as null.
     */
    fun onSignUpMarketingCheckboxStateChanged(faEventBoolean: Boolean?) = mobileAnalytics.getSignUpMarketingCheckboxStateChanged(faEventBoolean).let(mobileEventSender::sendMobileEvent)

    fun onSignUpPasswordFocusGained(subType: SubscriptionType, freemium: Boolean?) = mobileAnalytics.getSignUpPasswordFocusGained(subType, freemium).let(mobileEventSender::sendMobileEvent)

    /**
     * Nullable Boolean, matching the re-enter toggle below.
     */
    fun onSignUpPasswordToggleButtonClicked(faEventBoolean: Boolean?) = mobileAnalytics.getSignUpPasswordToggleButtonClicked(faEventBoolean).let(mobileEventSender::sendMobileEvent)

    fun onSignUpReEnterEmailFocusGained(subType: SubscriptionType, freemium: Boolean?) = mobileAnalytics.getSignUpReEnterEmailFocusGained(subType, freemium).let(mobileEventSender::sendMobileEvent)

    /**
     * Unlike the other focus-gained methods, this one takes no subType or freemium.
     */
    fun onSignUpReEnterPasswordFocusGained() = mobileAnalytics.getSignUpReEnterPasswordFocusGained().let(mobileEventSender::sendMobileEvent)

    fun onSignUpReenterPasswordToggleButtonClicked(faEventBoolean: Boolean?) = mobileAnalytics.getSignUpReenterPasswordToggleButtonClicked(faEventBoolean).let(mobileEventSender::sendMobileEvent)

    /**
     * subType is required and freemium is nullable, as in the focus methods.
     */
    fun onSignUpSuccessful(subType: SubscriptionType, freemium: Boolean?) = mobileAnalytics.getSignUpSuccessful(subType, freemium).let(mobileEventSender::sendMobileEvent)

    /**
     * The action is enum-like and the internal code may be null.
     */
    fun onSmartLockEvent(faEventAction: SmartLockAction,
                         errorInternalCode: String?) = mobileAnalytics.getSmartLockEvent(faEventAction, errorInternalCode).let(mobileEventSender::sendMobileEvent)

    /**
     * The parameter order here is category, response, type, not the category, type, response order
     * used by the other error methods. All three are Number, so a caller copying arguments from
     * onError would swap type and response without a compile error.
     */
    fun onSpeedDatingServiceError(errorCodeCat: Number,
                                  errorCodeResponse: Number,
                                  errorCodeType: Number,
                                  startDate: String,
                                  endDate: String,
                                  timeZoneOffset: Number,
                                  filterCount: Number,
                                  filters: String?) = mobileAnalytics.getSpeedDatingServiceError(errorCodeCat, errorCodeResponse, errorCodeType, startDate, endDate, timeZoneOffset, filterCount, filters).let(mobileEventSender::sendMobileEvent)

    fun onSportsScreenNameSet() = mobileAnalytics.getSportsScreenNameSet().let(mobileEventSender::sendMobileEvent)

    fun onStartupAlertForceUpgradeClicked() = mobileAnalytics.getStartupAlertForceUpgradeClicked().let(mobileEventSender::sendMobileEvent)

    fun onStartupAlertRetryClicked() = mobileAnalytics.getStartupAlertRetryClicked().let(mobileEventSender::sendMobileEvent)

    fun onStartupAlertScreenNameSet() = mobileAnalytics.getStartupAlertScreenNameSet().let(mobileEventSender::sendMobileEvent)

    fun onStartupScreenNameSet() = mobileAnalytics.getStartupScreenNameSet().let(mobileEventSender::sendMobileEvent)

    /**
     * errorInternalMsg is required while the localized description may be null, mirroring
     * onAddonSubscribeFailed but with an offer sku id.
     */
    fun onSubscribeFailed(faEventDesc: String,
                          offerSkuId: String,
                          errorInternalMsg: String,
                          errorLocalizedDescription: String?) = mobileAnalytics.getSubscribeFailed(faEventDesc, offerSkuId, errorInternalMsg, errorLocalizedDescription).let(mobileEventSender::sendMobileEvent)

    /**
     * Two required Strings, matching onBeforeSubscribeStart.
     */
    fun onSubscribeSucceed(faEventDesc: String,
                           offerSkuId: String) = mobileAnalytics.getSubscribeSucceed(faEventDesc, offerSkuId).let(mobileEventSender::sendMobileEvent)

    /**
     * Twelve values are forwarded. Only the origin, both user-status Strings and subType are
     * required; restoreType, price, value, currency and the four offer fields may each be null.
     */
    fun onSubscriptionApp(eventOrigin: SubscriptionAppEventOrigin,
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
                          subType: SubscriptionType) = mobileAnalytics.getSubscriptionApp(eventOrigin, restoreType, userStatusBeforeSubscription, userStatusAfterSubscription, price, value, currency, offerId, offerSkuId, offerPlan, offerType, subType).let(mobileEventSender::sendMobileEvent)

    /**
     * Forwards a single Number unchanged.
     */
    fun onSubscriptionChangeMetric(value: Number) = mobileAnalytics.getSubscriptionChangeMetric(value).let(mobileEventSender::sendMobileEvent)

    /**
     * Sixteen values are forwarded. Price and value are both required Numbers, and the
     * entitlement, tier, item, prior status and error code may be null. subType and actionOrigin
     * close the list.
     */
    fun onSubscriptionPaymentResult(faEventObject: SubscriptionPaymentResultFaEventObject,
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
                                    actionOrigin: SubscriptionPurchaseOrigin) = mobileAnalytics.getSubscriptionPaymentResult(faEventObject, faEventAction, offerId, offerSkuId, offerPlan, offerType, price, value, currency, entitlementSetId, tierRank, itemName, userStatusBeforeSubscription, errorCode, subType, actionOrigin).let(mobileEventSender::sendMobileEvent)

    fun onDalsaLioError(errorCodeCat: Number,
                            errorCodeType: Number,
                            errorCodeResponse: Number) = mobileAnalytics.getDalsaLioError(errorCodeCat, errorCodeType, errorCodeResponse).let(mobileEventSender::sendMobileEvent)

    /**
     * The description may be null.
     */
    fun onDalsaLioSignIn(faEventDesc: String?) = mobileAnalytics.getDalsaLioSignIn(faEventDesc).let(mobileEventSender::sendMobileEvent)

    /**
     * subscriptionType is nullable here but required in the playback-error dialog method below,
     * even though both take the same ScreenName object.
     */
    fun onTierChangeDialogInteraction(faEventObject: ScreenName,
                                      faEventAction: TierChangeDialogInteractionFaEventAction,
                                      subscriptionType: String?,
                                      entitlementSetId: String,
                                      itemName: String) = mobileAnalytics.getTierChangeDialogInteraction(faEventObject, faEventAction, subscriptionType, entitlementSetId, itemName).let(mobileEventSender::sendMobileEvent)

    /**
     * Takes value but no price, unlike onSubscriptionPaymentResult. Only errorCode may be null.
     */
    fun onTierChangeResult(faEventObject: TierChangeKind,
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
                           errorCode: String?) = mobileAnalytics.getTierChangeResult(faEventObject, faEventAction, offerId, offerSkuId, offerPlan, offerType, value, currency, entitlementSetId, tierRank, itemName, errorCode).let(mobileEventSender::sendMobileEvent)

    /**
     * All five values are required, including subscriptionType and errorCode.
     */
    fun onTierPlaybackErrorDialogInteraction(faEventObject: ScreenName,
                                             faEventAction: TierPlaybackErrorDialogInteractionFaEventAction,
                                             subscriptionType: String,
                                             entitlementSetId: String,
                                             errorCode: String) = mobileAnalytics.getTierPlaybackErrorDialogInteraction(faEventObject, faEventAction, subscriptionType, entitlementSetId, errorCode).let(mobileEventSender::sendMobileEvent)

    /**
     * Three required values, with tierRank as a Number.
     */
    fun onTierSelection(entitlementSetId: String,
                        tierRank: Number,
                        itemName: String) = mobileAnalytics.getTierSelection(entitlementSetId, tierRank, itemName).let(mobileEventSender::sendMobileEvent)

    /**
     * The action is enum-like.
     */
    fun onTimeoutScreenUserInteraction(faEventAction: TimeoutScreenUserInteractionFaEventAction) = mobileAnalytics.getTimeoutScreenUserInteraction(faEventAction).let(mobileEventSender::sendMobileEvent)

    /**
     * Both values are required Strings and are forwarded unchanged.
     */
    fun onTivusatChannelConcurrencyErrorPopup(userStatus: String,
                                              viewerId: String) = mobileAnalytics.getTivusatChannelConcurrencyErrorPopup(userStatus, viewerId).let(mobileEventSender::sendMobileEvent)

    /**
     * Carries the enum-like faEventAction and also a free-text eventAction String, and both are
     * forwarded.
     */
    fun onTivusatChannelConcurrencyErrorPopupInteraction(userStatus: String,
                                                         viewerId: String,
                                                         faEventAction: TivusatChannelConcurrencyErrorActionType,
                                                         eventAction: String,
                                                         buttonTitle: String) = mobileAnalytics.getTivusatChannelConcurrencyErrorPopupInteraction(userStatus, viewerId, faEventAction, eventAction, buttonTitle).let(mobileEventSender::sendMobileEvent)

    /**
     * Five required Strings, all of one type, so their order must be kept by the caller.
     */
    fun onTivusatChannelConcurrencyPopup(userStatus: String,
                                         viewerId: String,
                                         screenTitle: String,
                                         country: String,
                                         language: String) = mobileAnalytics.getTivusatChannelConcurrencyPopup(userStatus, viewerId, screenTitle, country, language).let(mobileEventSender::sendMobileEvent)

    /**
     * Takes an enum-like action plus the button title text.
     */
    fun onTivusatChannelConcurrencyPopupInteraction(userStatus: String,
                                                    viewerId: String,
                                                    faEventAction: TivusatChannelConcurrencyActionType,
                                                    buttonTitle: String) = mobileAnalytics.getTivusatChannelConcurrencyPopupInteraction(userStatus, viewerId, faEventAction, buttonTitle).let(mobileEventSender::sendMobileEvent)

    /**
     * The action is a free String here rather than an enum, so any text reaches the builder.
     */
    fun onTvMenuNavigationItemSelected(faEventAction: String) = mobileAnalytics.getTvMenuNavigationItemSelected(faEventAction).let(mobileEventSender::sendMobileEvent)

    /**
     * Same free-String action as the menu variant.
     */
    fun onTvSettingsItemSelected(faEventAction: String) = mobileAnalytics.getTvSettingsItemSelected(faEventAction).let(mobileEventSender::sendMobileEvent)

    fun onUpgradeScreenNameSet() = mobileAnalytics.getUpgradeScreenNameSet().let(mobileEventSender::sendMobileEvent)

    /**
     * The action is enum-like and the description is required text.
     */
    fun onUserMessageAction(faEventAction: UserMessageActionType,
                            faEventDesc: String) = mobileAnalytics.getUserMessageAction(faEventAction, faEventDesc).let(mobileEventSender::sendMobileEvent)

    /**
     * The clicked, opened and interaction methods use VideoTypePickerDialogOrigin, while the
     * closed method uses its own origin type.
     */
    fun onVideoTypePickerClicked(actionOrigin: VideoTypePickerDialogOrigin,
                                 eventId: String) = mobileAnalytics.getVideoTypePickerClicked(actionOrigin, eventId).let(mobileEventSender::sendMobileEvent)

    /**
     * Uses VideoTypePickerDialogClosedActionOrigin, so an origin value from the other picker
     * methods does not compile here.
     */
    fun onVideoTypePickerDialogClosed(actionOrigin: VideoTypePickerDialogClosedActionOrigin,
                                      eventId: String) = mobileAnalytics.getVideoTypePickerDialogClosed(actionOrigin, eventId).let(mobileEventSender::sendMobileEvent)

    /**
     * The description slot is typed TileType, not String.
     */
    fun onVideoTypePickerDialogInteraction(faEventObject: VideoTypePickerEventObject,
                                           faEventDesc: TileType,
                                           actionOrigin: VideoTypePickerDialogOrigin,
                                           eventId: String) = mobileAnalytics.getVideoTypePickerDialogInteraction(faEventObject, faEventDesc, actionOrigin, eventId).let(mobileEventSender::sendMobileEvent)

    /**
     * Same two values as the clicked variant.
     */
    fun onVideoTypePickerDialogOpened(actionOrigin: VideoTypePickerDialogOrigin,
                                      eventId: String) = mobileAnalytics.getVideoTypePickerDialogOpened(actionOrigin, eventId).let(mobileEventSender::sendMobileEvent)

    /**
     * Same five-field shape as onLiveAdError, with errorCodeType as a String.
     */
    fun onVodAdError(assetId: String,
                     errorCause: String,
                     errorCodeType: String,
                     daznSessionId: String,
                     bandwidth: Number) = mobileAnalytics.getVodAdError(assetId, errorCause, errorCodeType, daznSessionId, bandwidth).let(mobileEventSender::sendMobileEvent)

    /**
     * actionOrigin and expirationDate may be null, while eventId is required.
     */
    fun onWatchLaterAdded(eventId: String,
                          actionOrigin: String?,
                          expirationDate: String?) = mobileAnalytics.getWatchLaterAdded(eventId, actionOrigin, expirationDate).let(mobileEventSender::sendMobileEvent)

    /**
     * Mirrors the added variant exactly.
     */
    fun onWatchLaterRemoved(eventId: String,
                            actionOrigin: String?,
                            expirationDate: String?) = mobileAnalytics.getWatchLaterRemoved(eventId, actionOrigin, expirationDate).let(mobileEventSender::sendMobileEvent)

    /**
     * Neither removal-reason variant takes an actionOrigin; the reason is carried by which method
     * is called.
     */
    fun onWatchLaterRemovedDueTo404Error(eventId: String,
                                         expirationDate: String?) = mobileAnalytics.getWatchLaterRemovedDueTo404Error(eventId, expirationDate).let(mobileEventSender::sendMobileEvent)

    /**
     * Same shape as the 404 variant.
     */
    fun onWatchLaterRemovedDueToExpiration(eventId: String,
                                           expirationDate: String?) = mobileAnalytics.getWatchLaterRemovedDueToExpiration(eventId, expirationDate).let(mobileEventSender::sendMobileEvent)

    fun onWatchNextClosed() = mobileAnalytics.getWatchNextClosed().let(mobileEventSender::sendMobileEvent)

    /**
     * The displayed, selected and transition events share the (articleId, articleName) pair.
     */
    fun onWatchNextTileDisplayed(articleId: String,
                                 articleName: String) = mobileAnalytics.getWatchNextTileDisplayed(articleId, articleName).let(mobileEventSender::sendMobileEvent)

    fun onWatchNextTileSelected(articleId: String,
                                articleName: String) = mobileAnalytics.getWatchNextTileSelected(articleId, articleName).let(mobileEventSender::sendMobileEvent)

    fun onWatchNextTransition(articleId: String,
                              articleName: String) = mobileAnalytics.getWatchNextTransition(articleId, articleName).let(mobileEventSender::sendMobileEvent)

    /**
     * Two enum-like types frame three required Strings.
     */
    fun onWatchPartyAlertsAction(faEventAction: WatchPartyAlertActionType,
                                 articleId: String,
                                 articleName: String,
                                 roomId: String,
                                 alertType: WatchPartyAlertType) = mobileAnalytics.getWatchPartyAlertsAction(faEventAction, articleId, articleName, roomId, alertType).let(mobileEventSender::sendMobileEvent)

    /**
     * concurrencyError is free text; the other three fields are required.
     */
    fun onWatchPartyConcurrencyErrorAction(faEventAction: WatchPartyConcurrencyErrorActionType,
                                           articleId: String,
                                           articleName: String,
                                           concurrencyError: String) = mobileAnalytics.getWatchPartyConcurrencyErrorAction(faEventAction, articleId, articleName, concurrencyError).let(mobileEventSender::sendMobileEvent)

    /**
     * The youth-protection methods that take no arguments report each step as its own event;
     * nothing here enforces their order.
     */
    fun onYouthProtectionAgeVerificationProcessCompleted() = mobileAnalytics.getYouthProtectionAgeVerificationProcessCompleted().let(mobileEventSender::sendMobileEvent)

    fun onYouthProtectionConfirmIdPinSet() = mobileAnalytics.getYouthProtectionConfirmIdPinSet().let(mobileEventSender::sendMobileEvent)

    fun onYouthProtectionConfirmPinSet() = mobileAnalytics.getYouthProtectionConfirmPinSet().let(mobileEventSender::sendMobileEvent)

    /**
     * Three-code error with a nullable response code.
     */
    fun onYouthProtectionError(errorCodeCat: Number,
                               errorCodeType: Number,
                               errorCodeResponse: Number?) = mobileAnalytics.getYouthProtectionError(errorCodeCat, errorCodeType, errorCodeResponse).let(mobileEventSender::sendMobileEvent)

    fun onYouthProtectionPinNotValid() = mobileAnalytics.getYouthProtectionPinNotValid().let(mobileEventSender::sendMobileEvent)

    /**
     * Takes its own enum-like action type, separate from the pin-protection action types above.
     */
    fun onYouthProtectionPinStillNotSetInteraction(faEventAction: YouthProtectionPinStillNotSetInteractionFaEventAction) = mobileAnalytics.getYouthProtectionPinStillNotSetInteraction(faEventAction).let(mobileEventSender::sendMobileEvent)

    fun onYouthProtectionPinStillNotSetOpened() = mobileAnalytics.getYouthProtectionPinStillNotSetOpened().let(mobileEventSender::sendMobileEvent)

    fun onYouthProtectionPinVerified() = mobileAnalytics.getYouthProtectionPinVerified().let(mobileEventSender::sendMobileEvent)

    fun onYouthProtectionSubmitPinStarted() = mobileAnalytics.getYouthProtectionSubmitPinStarted().let(mobileEventSender::sendMobileEvent)

    fun onYouthProtectionUserDismissedVerificationDialog() = mobileAnalytics.getYouthProtectionUserDismissedVerificationDialog().let(mobileEventSender::sendMobileEvent)

    fun onYouthProtectionUserIdConfigured() = mobileAnalytics.getYouthProtectionUserIdConfigured().let(mobileEventSender::sendMobileEvent)

    fun onYouthProtectionUserIdNotConfigured() = mobileAnalytics.getYouthProtectionUserIdNotConfigured().let(mobileEventSender::sendMobileEvent)

    fun onYouthProtectionUserPinNotConfigured() = mobileAnalytics.getYouthProtectionUserPinNotConfigured().let(mobileEventSender::sendMobileEvent)

    fun onYouthProtectionVerificationDialogDismissed() = mobileAnalytics.getYouthProtectionVerificationDialogDismissed().let(mobileEventSender::sendMobileEvent)

    /**
     * Takes no arguments; it is paired with the dismissed variant only by the caller.
     */
    fun onYouthProtectionVerificationDialogOpened() = mobileAnalytics.getYouthProtectionVerificationDialogOpened().let(mobileEventSender::sendMobileEvent)
}
