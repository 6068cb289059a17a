/*
 * Builds presenters for the tiered-pricing playback-error screen. Hilt injects the long-lived
 * collaborators once into the factory; each call to create adds the per-screen values, the error
 * details and a QR code size in pixels, and hands everything to a new
 * TieredPricingPlaybackErrorPresenter. The factory holds nothing besides these references, so
 * every presenter it creates shares the same collaborator instances.
 * TieredPricingPlaybackErrorPresenterFactoryModule binds it as the contract's factory in the
 * fragment component, so fragments reach it through the interface.
 */
package com.beltera.tieredpricing.implementation.playbackerror

import androidx.annotation.Px
import com.beltera.environment.api.EnvironmentApi
import com.beltera.event.actions.tivusat.TivusatEventActionsPublisher
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.messages.ui.MessagesView
import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.navigation.api.Navigator
import com.beltera.payments.api.offers.OffersApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.token.GetUserTypeUseCase
import com.beltera.session.api.token.TokenEntitlementsApi
import com.beltera.startup.api.links.StartUpLinksApi
import com.beltera.tieredpricing.api.IpLimitConcurrencyStringUseCase
import com.beltera.tieredpricing.api.IpLimitRemoteVariableApi
import com.beltera.tieredpricing.api.TierStringsApi
import com.beltera.tieredpricing.api.TieredPricingAnalyticsSenderApi
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorScreenDetails
import com.beltera.tieredpricing.api.playbackerror.TieredPricingPlaybackErrorDetailsFactoryApi
import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeApi
import com.beltera.tieredpricing.implementation.tierchange.navigator.TierUpgradeOpenConfirmationScreenNavigator
import com.beltera.tieredpricing.implementation.tivusat.api.TivuSatChannelApi
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.ui.base.CloseableDialog
import com.beltera.watchparty.api.WatchPartyButtonParentContract
import com.beltera.watchparty.api.WatchPartyConcurrencyErrorAnalyticsSenderApi
import com.beltera.watchparty.api.WatchPartyRoomApi
import javax.inject.Inject

/**
 * Its dependencies span subscriptions, entitlements, offers, watch party, TivuSat, IP-limit and
 * string services, yet the factory calls none of them and only forwards them. Adding a presenter
 * dependency therefore means adding a constructor parameter here and passing it in create at the
 * matching position.
 */
class TieredPricingPlaybackErrorPresenterFactory @Inject constructor(
    private val userSubscriptionApi: UserSubscriptionApi,
    private val tokenEntitlementsApi: TokenEntitlementsApi,
    private val startUpLinksApi: StartUpLinksApi,
    private val environmentApi: EnvironmentApi,
    private val tieredPricingAnalyticsSenderApi: TieredPricingAnalyticsSenderApi,
    private val watchPartyRoomApi: WatchPartyRoomApi,
    private val tierUpgradeNavigator: TierUpgradeOpenConfirmationScreenNavigator,
    private val navigator: Navigator,
    private val closeableDialog: CloseableDialog,
    private val offersApi: OffersApi,
    private val scheduler: ApplicationScheduler,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val watchPartyButtonParentPresenter: WatchPartyButtonParentContract.Presenter,
    private val watchPartyConcurrencyErrorAnalyticsSenderApi: WatchPartyConcurrencyErrorAnalyticsSenderApi,
    private val tierStringsApi: TierStringsApi,
    private val playbackAvailabilityApi: PlaybackAvailabilityApi,
    private val tivuSatChannelService: TivuSatChannelApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val tivusatEventActionsPublisher: TivusatEventActionsPublisher,
    private val dispatchOrigin: PlaybackDispatchSource.Origin,
    private val messagesView: MessagesView,
    private val tieredPricingUpgradeApi: TieredPricingUpgradeApi,
    private val tieredPricingPlaybackErrorDetailsFactory: TieredPricingPlaybackErrorDetailsFactoryApi,
    private val ipLimitConcurrencyStringUseCase: IpLimitConcurrencyStringUseCase,
    private val ipLimitRemoteVariableApi: IpLimitRemoteVariableApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val getUserTypeUseCase: GetUserTypeUseCase,
) : TieredPricingPlaybackErrorContract.Presenter.Factory {

    // Returns a fresh presenter on every call; nothing is cached, so two calls with the same error
    // details give two independent presenters. errorDetails and qrCodeSize come first, then the
    // injected services in constructor order. The arguments are positional, so reordering one list
    // without the other either fails to compile or, where neighbouring types match, passes a
    // service into the wrong parameter. qrCodeSize is marked @Px, a raw pixel count rather than
    // dp, so a caller holding a dp size converts it first.
    override fun create(errorDetails: TieredPricingPlaybackErrorScreenDetails, @Px qrCodeSize: Int): TieredPricingPlaybackErrorContract.Presenter =
        TieredPricingPlaybackErrorPresenter(
            errorDetails,
            qrCodeSize,
            userSubscriptionApi,
            tokenEntitlementsApi,
            startUpLinksApi,
            environmentApi,
            tieredPricingAnalyticsSenderApi,
            watchPartyRoomApi,
            tierUpgradeNavigator,
            navigator,
            closeableDialog,
            offersApi,
            scheduler,
            translatedStringsResourceApi,
            watchPartyButtonParentPresenter,
            watchPartyConcurrencyErrorAnalyticsSenderApi,
            tierStringsApi,
            playbackAvailabilityApi,
            tivuSatChannelService,
            featureAvailabilityApi,
            tivusatEventActionsPublisher,
            dispatchOrigin,
            messagesView,
            tieredPricingUpgradeApi,
            tieredPricingPlaybackErrorDetailsFactory,
            ipLimitConcurrencyStringUseCase,
            ipLimitRemoteVariableApi,
            localPreferencesApi,
            getUserTypeUseCase,
        )
}
