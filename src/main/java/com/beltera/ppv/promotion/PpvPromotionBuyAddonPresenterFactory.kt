/*
 * Creates PpvPromotionBuyAddonPresenter objects, one per PpvPromotionOpeningContext, for the
 * promotion buy add-on flow. Hilt fills the factory's constructor with the presenter's
 * collaborators, which span payments, add-on entitlement, tile playback dispatch, navigation,
 * messaging and analytics. The create method only adds the opening context and passes everything
 * on. All presenters built by one factory share those injected objects, so shared ones such as the
 * Activity or CloseableDialog belong to the factory's injecting scope, not to a single presenter.
 */
package com.beltera.ppv.promotion

import android.app.Activity
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.features.Exit3ppAvailabilityApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.messages.ui.MessagesView
import com.beltera.messages.ui.error.ActionableErrorViewTypeFactory
import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.navigation.api.Navigator
import com.beltera.payments.api.BuyAddonUseCase
import com.beltera.payments.api.GetAddonPurchaseUseCase
import com.beltera.payments.api.GetSubscriptionPurchaseUseCase
import com.beltera.payments.api.RegisterAddonUseCase
import com.beltera.payments.api.offers.OffersApi
import com.beltera.ppv.AddonApi
import com.beltera.ppv.AddonEntitlementApi
import com.beltera.ppv.TilePlayBackDeepLinkUseCase
import com.beltera.ppv.addon.AddonPaymentsAnalyticsSenderApi
import com.beltera.ppv.addon.MultipleAddonsViewTypesConverterApi
import com.beltera.resources.api.StyledIconProvider
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.signup.api.googlebilling.StartPaymentsNavigator
import com.beltera.startup.api.links.StartUpLinksApi
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.ui.base.CloseableDialog
import javax.inject.Inject

/**
 * Dependencies reach the factory through Hilt, so each parameter type needs a binding in the
 * component that injects it; Activity, MessagesView, CloseableDialog and
 * PlaybackDispatchSource.Origin must come from that enclosing graph. Some inputs are unscoped,
 * such as GetPpvPromotionOpeningContextTileUseCase, GetScanQrCodeDataUseCase and
 * PpvPromotionAnalyticsSenderApi, so this factory holds its own instances of them. Others, such as
 * GetPurchaseFlowTypeUseCase and AddonApi, are application singletons.
 */
class PpvPromotionBuyAddonPresenterFactory @Inject constructor(
    private val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    private val offersApi: OffersApi,
    private val scheduler: ApplicationScheduler,
    private val messagesView: MessagesView,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val getAddonPurchaseUseCase: GetAddonPurchaseUseCase,
    private val buyAddonUseCase: BuyAddonUseCase,
    private val registerAddonUseCase: RegisterAddonUseCase,
    private val activity: Activity,
    private val closeableDialog: CloseableDialog,
    private val styledIconProvider: StyledIconProvider,
    private val addonEntitlementApi: AddonEntitlementApi,
    private val tilePlaybackDispatcher: TilePlaybackDispatcher,
    private val localPreferencesApi: LocalPreferencesApi,
    private val ppvPromotionAnalyticsSenderApi: PpvPromotionAnalyticsSenderApi,
    private val addonPaymentsAnalyticsSenderApi: AddonPaymentsAnalyticsSenderApi,
    private val addonApi: AddonApi,
    private val navigator: Navigator,
    private val startUpLinksApi: StartUpLinksApi,
    private val dispatchOrigin: PlaybackDispatchSource.Origin,
    private val userSubscriptionApi: UserSubscriptionApi,
    private val getSubscriptionPurchaseUseCase: GetSubscriptionPurchaseUseCase,
    private val environmentApi: EnvironmentApi,
    private val actionableErrorViewTypeFactory: ActionableErrorViewTypeFactory,
    private val multipleAddonsViewTypesConverter: MultipleAddonsViewTypesConverterApi,
    private val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase,
    private val getPpvLandingPageModelRequest: GetPpvLandingPageModelRequest,
    private val getContentfulPpvLandingContentAvailabilityUseCase: ContentfulPpvLandingContentAvailabilityUseCase,
    private val getPurchaseFlowTypeUseCase: GetPurchaseFlowTypeUseCase,
    private val startPaymentsNavigator: StartPaymentsNavigator,
    private val getTileFromContext: GetPpvPromotionOpeningContextTileUseCase,
    private val deepLinkUseCase: TilePlayBackDeepLinkUseCase,
    private val exit3ppAvailabilityApi: Exit3ppAvailabilityApi,
    private val getScanQrCodeData: GetScanQrCodeDataUseCase,
) : PromotionBuyAddonContract.Presenter.Factory {

    // Each call constructs a fresh presenter. The opening context is inserted positionally after
    // addonEntitlementApi and before tilePlaybackDispatcher, so this argument list must mirror the
    // presenter constructor's order exactly; reordering parameters of matching types there would
    // compile yet wire them wrongly. The declared return type is the
    // PromotionBuyAddonContract.Presenter interface, so callers see only that type.
    override fun create(openingContext: PpvPromotionOpeningContext): PromotionBuyAddonContract.Presenter =
        PpvPromotionBuyAddonPresenter(
            signUpStepsFormatterApi,
            offersApi,
            scheduler,
            messagesView,
            translatedStringsResourceApi,
            getAddonPurchaseUseCase,
            buyAddonUseCase,
            registerAddonUseCase,
            activity,
            closeableDialog,
            styledIconProvider,
            addonEntitlementApi,
            openingContext,
            tilePlaybackDispatcher,
            localPreferencesApi,
            ppvPromotionAnalyticsSenderApi,
            addonPaymentsAnalyticsSenderApi,
            addonApi,
            navigator,
            startUpLinksApi,
            dispatchOrigin,
            userSubscriptionApi,
            getSubscriptionPurchaseUseCase,
            environmentApi,
            actionableErrorViewTypeFactory,
            multipleAddonsViewTypesConverter,
            showSafeModeBeforeErrorUseCase,
            getPpvLandingPageModelRequest,
            getContentfulPpvLandingContentAvailabilityUseCase,
            getPurchaseFlowTypeUseCase,
            startPaymentsNavigator,
            getTileFromContext,
            deepLinkUseCase,
            exit3ppAvailabilityApi,
            getScanQrCodeData,
        )
}
